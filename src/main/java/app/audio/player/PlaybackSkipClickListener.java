package app.audio.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;

import app.media.AppSettings;
import app.media.model.AudioItem;

import com.ralledor.audio.video.player.view.fragment.AudioPlayerFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Next and previous track buttons: classId 0 moves forward and any other id moves back. The
 * ObjectRefs hold views shared with the fragment and are read at click time, not at construction.
 */
public final class PlaybackSkipClickListener implements View.OnClickListener {
    public final int classId;
    public final AudioPlayerFragment fragment;
    public final ObjectRef btnPlay;
    public final ObjectRef playerView;
    public final ObjectRef txtSize;
    public final ObjectRef txtTitle;

    /**
     * Argument order is play button, player view, size text, then title text.
     */
    public PlaybackSkipClickListener(AudioPlayerFragment audioPlayerFragment, ObjectRef objectRef, ObjectRef objectRef2, ObjectRef objectRef3, ObjectRef objectRef4, int i) {
        this.classId = i;
        this.fragment = audioPlayerFragment;
        this.btnPlay = objectRef;
        this.playerView = objectRef2;
        this.txtSize = objectRef3;
        this.txtTitle = objectRef4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                try {
                    AudioPlayerFragment audioPlayerFragment = this.fragment;
                    int i2 = AudioPlayerFragment.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(audioPlayerFragment, "this$0");
                    ObjectRef objectRef = this.btnPlay;
                    Intrinsics.checkNotNullParameter(objectRef, "$btn_play");
                    ObjectRef playerView = this.playerView;
                    Intrinsics.checkNotNullParameter(playerView, "$player_view");
                    ObjectRef txtSize = this.txtSize;
                    Intrinsics.checkNotNullParameter(txtSize, "$txt_size");
                    ObjectRef txtTitle = this.txtTitle;
                    Intrinsics.checkNotNullParameter(txtTitle, "$txt_title");
                    // lastPosition starts at the opened track's position. Example: for a track
                    // opened at position 3, the first click turns it into 4, so index 4 plays.
                    audioPlayerFragment.lastPosition++;
                    ArrayList<AudioItem> arrayList = AppSettings.audioItems;
                    Intrinsics.checkNotNull(arrayList);
                    // Only the upper bound is checked here. Past the end, the increment is undone
                    // and only the toast is shown.
                    if (audioPlayerFragment.lastPosition < arrayList.size()) {
                        Object obj = AppSettings.audioItems.get(audioPlayerFragment.lastPosition);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        AudioItem audioItem = (AudioItem) obj;
                        // isReady is cleared and the current player's f() is called before
                        // preparePlayer receives the new path.
                        audioPlayerFragment.isReady = false;
                        o0.h_2 playerControl = audioPlayerFragment.player;
                        if (playerControl != null) {
                            playerControl.f();
                        }
                        // The play button may be null and is then skipped. The player view and
                        // both text views must be set, or checkNotNullExpressionValue throws.
                        ImageView imageView = (ImageView) objectRef.element;
                        if (imageView != null) {
                            imageView.setImageResource(2131231605);
                        }
                        FragmentActivity activity = audioPlayerFragment.P();
                        String str = audioItem.path;
                        Object element = playerView.element;
                        Intrinsics.checkNotNullExpressionValue(element, "element");
                        PlayerView playerView2 = (PlayerView) element;
                        Object element2 = txtSize.element;
                        Intrinsics.checkNotNullExpressionValue(element2, "element");
                        TextView textView = (TextView) element2;
                        Object element3 = txtTitle.element;
                        Intrinsics.checkNotNullExpressionValue(element3, "element");
                        audioPlayerFragment.initPlayer(activity, str, playerView2, textView, (TextView) element3);
                        ((TextView) txtSize.element).setText(audioItem.size);
                        ((TextView) txtTitle.element).setText(audioItem.name);
                    } else {
                        audioPlayerFragment.lastPosition--;
                        Toast.makeText(audioPlayerFragment.P(), "No more audios", 0).show();
                    }
                    return;
                } catch (Exception e) {
                    // Any exception, including one from a null audioList or from list access, is
                    // printed and ends the click. Steps already run, such as isReady = false and
                    // the f() call, stay applied.
                    e.printStackTrace();
                    return;
                }
            // Previous track follows the same sequence with a decrement; before the first track
            // the decrement is undone and the toast is shown.
            default:
                try {
                    AudioPlayerFragment audioPlayerFragment2 = this.fragment;
                    int i3 = AudioPlayerFragment.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(audioPlayerFragment2, "this$0");
                    ObjectRef objectRef2 = this.btnPlay;
                    Intrinsics.checkNotNullParameter(objectRef2, "$btn_play");
                    ObjectRef playerView3 = this.playerView;
                    Intrinsics.checkNotNullParameter(playerView3, "$player_view");
                    ObjectRef txtSize2 = this.txtSize;
                    Intrinsics.checkNotNullParameter(txtSize2, "$txt_size");
                    ObjectRef txtTitle2 = this.txtTitle;
                    Intrinsics.checkNotNullParameter(txtTitle2, "$txt_title");
                    // Example: for a track opened at position 3, the first click turns
                    // lastPosition 3 into 2, so index 2 plays.
                    audioPlayerFragment2.lastPosition--;
                    ArrayList<AudioItem> arrayList2 = AppSettings.audioItems;
                    Intrinsics.checkNotNull(arrayList2);
                    if (audioPlayerFragment2.lastPosition >= 0 && audioPlayerFragment2.lastPosition < arrayList2.size()) {
                        Object obj2 = AppSettings.audioItems.get(audioPlayerFragment2.lastPosition);
                        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                        AudioItem audioItem2 = (AudioItem) obj2;
                        audioPlayerFragment2.isReady = false;
                        o0.h_2 playerControl2 = audioPlayerFragment2.player;
                        if (playerControl2 != null) {
                            playerControl2.f();
                        }
                        ImageView imageView2 = (ImageView) objectRef2.element;
                        if (imageView2 != null) {
                            imageView2.setImageResource(2131231605);
                        }
                        FragmentActivity activity2 = audioPlayerFragment2.P();
                        String str2 = audioItem2.path;
                        Object element4 = playerView3.element;
                        Intrinsics.checkNotNullExpressionValue(element4, "element");
                        PlayerView playerView4 = (PlayerView) element4;
                        Object element5 = txtSize2.element;
                        Intrinsics.checkNotNullExpressionValue(element5, "element");
                        TextView textView2 = (TextView) element5;
                        Object element6 = txtTitle2.element;
                        Intrinsics.checkNotNullExpressionValue(element6, "element");
                        audioPlayerFragment2.initPlayer(activity2, str2, playerView4, textView2, (TextView) element6);
                        ((TextView) txtSize2.element).setText(audioItem2.size);
                        ((TextView) txtTitle2.element).setText(audioItem2.name);
                    } else {
                        audioPlayerFragment2.lastPosition++;
                        Toast.makeText(audioPlayerFragment2.P(), "No more audios", 0).show();
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
