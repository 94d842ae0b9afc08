/*
 * Handles clicks on the audio playlist screen, choosing a branch by actionId. An actionId of 0
 * builds a BottomSheetDialog tagged "audioItemPlaylist" from the intent's "title" and "id" extras.
 * Any other value passes the activity, a new MainActivity, "audioPlaylist", "finishes" and
 * ApplicationClass.audioPlaylistAdCounter to ActivityNavigator.navigate.
 */
package app.player.ui;

import android.util.Log;
import android.view.View;

import app.ads.ActivityNavigator;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.AudioPlaylistActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.fragment.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPlaylistClickListener implements View.OnClickListener {
    /**
     * Set once at construction; 0 selects the bottom sheet and every other value selects the
     * navigate branch.
     */
    public final int actionId;
    public final AudioPlaylistActivity activity;

    public AudioPlaylistClickListener(AudioPlaylistActivity audioPlaylistActivity, int actionId) {
        this.actionId = actionId;
        this.activity = audioPlaylistActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        AudioPlaylistActivity audioPlaylistActivity = this.activity;
        switch (action) {
            case 0:
                int index = AudioPlaylistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(audioPlaylistActivity, "this$0");
                Log.d("asdhjd", "click");
                try {
                    String stringExtra = audioPlaylistActivity.getIntent().getStringExtra("title");
                    String stringExtra2 = audioPlaylistActivity.getIntent().getStringExtra("id");
                    // A missing "title" throws here and a non-numeric "id" such as "abc" throws in
                    // parseInt; both end in the catch below, which prints the trace and shows no
                    // dialog. A missing "id" becomes 0, while "7" gives 7.
                    Intrinsics.checkNotNull(stringExtra);
                    new BottomSheetDialog("", stringExtra, "", 0, "audioItemPlaylist", stringExtra2 != null ? Integer.parseInt(stringExtra2) : 0, "").d0(audioPlaylistActivity.getSupportFragmentManager(), "ModalBottomSheet");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                int backIndex = AudioPlaylistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(audioPlaylistActivity, "this$0");
                ActivityNavigator.navigate(audioPlaylistActivity, new MainActivity(), "audioPlaylist", "", "", "", "finishes", ApplicationClass.audioPlaylistAdCounter);
                return;
        }
    }
}
