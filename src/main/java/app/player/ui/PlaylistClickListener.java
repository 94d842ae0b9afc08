/*
 * Handles clicks on the video playlist screen. actionId 0 builds a BottomSheetDialog tagged
 * "videoItemPlaylist" from the intent's "title" and "id" extras. Any other value passes the
 * activity, a new MainActivity, "videoPlaylist", "finishes" and
 * ApplicationClass.videoPlaylistAdCounter to ActivityNavigator.navigate.
 */
package app.player.ui;

import android.view.View;

import app.ads.ActivityNavigator;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.VideoPlaylistActivity;
import com.ralledor.audio.video.player.view.fragment.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistClickListener implements View.OnClickListener {
    public final int actionId;
    public final VideoPlaylistActivity activity;

    public PlaylistClickListener(VideoPlaylistActivity videoPlaylistActivity, int actionId) {
        this.actionId = actionId;
        this.activity = videoPlaylistActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        VideoPlaylistActivity videoPlaylistActivity = this.activity;
        switch (action) {
            case 0:
                int position = VideoPlaylistActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                String stringExtra = videoPlaylistActivity.getIntent().getStringExtra("title");
                String string = videoPlaylistActivity.getIntent().getStringExtra("id");
                // A missing id falls back to "0". A non-numeric id such as "abc" makes parseInt
                // throw, and with no catch here, unlike the audio playlist listener, the exception
                // leaves onClick.
                if (string == null) {
                    string = "0";
                }
                // Throws when the intent carries no "title" extra, before any dialog is built.
                Intrinsics.checkNotNull(stringExtra);
                new BottomSheetDialog("", stringExtra, "", 0, "videoItemPlaylist", Integer.parseInt(string), "").d0(videoPlaylistActivity.getSupportFragmentManager(), "ModalBottomSheet");
                return;
            default:
                int backPosition = VideoPlaylistActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                ActivityNavigator.navigate(videoPlaylistActivity, new MainActivity(), "videoPlaylist", "", "", "", "finishes", ApplicationClass.videoPlaylistAdCounter);
                return;
        }
    }
}
