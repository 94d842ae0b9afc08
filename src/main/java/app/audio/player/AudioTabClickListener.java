package app.audio.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.media.model.StringCallback;

import com.ralledor.audio.video.player.view.fragment.AllAudiosFragment;
import com.ralledor.audio.video.player.view.fragment.AudioFolderFragment;
import com.ralledor.audio.video.player.view.fragment.AudioFragment;
import com.ralledor.audio.video.player.view.fragment.AudioPlaylistFragment;
import com.ralledor.audio.video.player.view.fragment.SearchAudioFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for all audio tab controls. Id 0 shows a toast, 1 reports "home", and 2
 * toggles search. Ids 3, 4 and any other id select the All, Folders and Playlists tabs.
 */
public final class AudioTabClickListener implements View.OnClickListener {
    public final int classId;
    public final AudioFragment fragment;

    public AudioTabClickListener(AudioFragment audioFragment, int i) {
        this.classId = i;
        this.fragment = audioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        AudioFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AudioFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.P(), fragment.t(2131951756), 0).show();
                return;
            case 1:
                int i3 = AudioFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StringCallback listener = fragment.listener;
                // An unset listener throws UninitializedPropertyAccessException naming
                // "itemClick". The throw null that follows is never reached.
                if (listener != null) {
                    listener.onResult("home");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemClick");
                    throw null;
                }
            case 2:
                int i4 = AudioFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Toggles between the search screen and the full audio list
                if (!fragment.showPlaylist) {
                    // showPlaylist true means the search screen is showing. The icon changes
                    // together with the flag, so the next click goes the other way.
                    fragment.showPlaylist = true;
                    ((ImageView) fragment.getBinding().searchIcon).setImageResource(2131231633);
                    fragment.showFragment(new SearchAudioFragment());
                    return;
                } else {
                    fragment.showPlaylist = false;
                    ((ImageView) fragment.getBinding().searchIcon).setImageResource(2131232228);
                    fragment.showFragment(new AllAudiosFragment());
                    return;
                }
            case 3:
                int i5 = AudioFragment.defaultValue;
                // In each tab case exactly one tab gets background 2131232051 with text colour
                // 2131100511, and the other two get 2131231623 and 2131099824. Keep these pairs
                // matched across cases 3, 4 and the default.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((ImageView) fragment.getBinding().searchIcon).setVisibility(0);
                ((TextView) fragment.getBinding().tabAll).setBackground(fragment.s().getDrawable(2131232051));
                ((TextView) fragment.getBinding().tabFolders).setBackground(fragment.s().getDrawable(2131231623));
                ((TextView) fragment.getBinding().tabPlaylists).setBackground(fragment.s().getDrawable(2131231623));
                ((TextView) fragment.getBinding().tabAll).setTextColor(fragment.s().getColor(2131100511));
                ((TextView) fragment.getBinding().tabPlaylists).setTextColor(fragment.s().getColor(2131099824));
                ((TextView) fragment.getBinding().tabFolders).setTextColor(fragment.s().getColor(2131099824));
                ((FrameLayout) fragment.getBinding().fragmentContainer).removeAllViews();
                // The container's views are cleared before the new fragment is shown. The playlist
                // branch does not do this.
                fragment.showFragment(new AllAudiosFragment());
                return;
            case 4:
                int i6 = AudioFragment.defaultValue;
                // The search icon stays visible only on the All tab. Folders and Playlists hide it
                // (8 is GONE).
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((ImageView) fragment.getBinding().searchIcon).setVisibility(8);
                ((TextView) fragment.getBinding().tabAll).setBackground(fragment.s().getDrawable(2131231623));
                ((TextView) fragment.getBinding().tabFolders).setBackground(fragment.s().getDrawable(2131232051));
                ((TextView) fragment.getBinding().tabPlaylists).setBackground(fragment.s().getDrawable(2131231623));
                ((TextView) fragment.getBinding().tabAll).setTextColor(fragment.s().getColor(2131099824));
                ((TextView) fragment.getBinding().tabPlaylists).setTextColor(fragment.s().getColor(2131099824));
                ((TextView) fragment.getBinding().tabFolders).setTextColor(fragment.s().getColor(2131100511));
                ((FrameLayout) fragment.getBinding().fragmentContainer).removeAllViews();
                fragment.showFragment(new AudioFolderFragment());
                return;
            // Any id other than 0 to 4 selects the Playlists tab.
            default:
                int i7 = AudioFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((ImageView) fragment.getBinding().searchIcon).setVisibility(8);
                ((TextView) fragment.getBinding().tabAll).setBackground(fragment.s().getDrawable(2131231623));
                ((TextView) fragment.getBinding().tabFolders).setBackground(fragment.s().getDrawable(2131231623));
                ((TextView) fragment.getBinding().tabPlaylists).setBackground(fragment.s().getDrawable(2131232051));
                ((TextView) fragment.getBinding().tabAll).setTextColor(fragment.s().getColor(2131099824));
                ((TextView) fragment.getBinding().tabPlaylists).setTextColor(fragment.s().getColor(2131100511));
                ((TextView) fragment.getBinding().tabFolders).setTextColor(fragment.s().getColor(2131099824));
                fragment.showFragment(new AudioPlaylistFragment());
                return;
        }
    }
}
