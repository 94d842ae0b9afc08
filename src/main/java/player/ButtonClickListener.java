/*
 * Handles one row of the video playlist tab, choosing the action by the fixed position. Row 0
 * calls AppUtils.showConfirmDialog; every other row starts a video list activity.
 */
package player;

import android.content.Intent;
import android.view.View;

import com.ralledor.audio.video.player.view.activities.FavoriteVideoActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyAddedVideoActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyVideoPlayActivity;
import com.ralledor.audio.video.player.view.fragment.PlaylistFragment;

import app.audio.player.BooleanUnitLambda;
import app.media.AppUtils;

/**
 * The four rows of the video playlist tab, the video counterpart of AudioPlaylistClickListener:
 * 0 asks for a new playlist's name (stored in "playlist_db"), 1 opens the recently played videos,
 * 2 the favourite videos and any other position the recently added videos.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final PlaylistFragment fragment;
    public final int position;

    public ButtonClickListener(PlaylistFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PlaylistFragment fragment = this.fragment;
        // The position is fixed when the listener is made, so each row needs its own listener.
        switch (this.position) {
            case 0:
                // Passes fragment.P(), the "playlist_db" key and BooleanUnitLambda.noopFirst as
                // the callback.
                AppUtils.showConfirmDialog(fragment.P(), "playlist_db", "", BooleanUnitLambda.noopFirst);
                return;
            case 1:
                fragment.W(new Intent(fragment.P(), RecentlyVideoPlayActivity.class));
                return;
            case 2:
                fragment.W(new Intent(fragment.P(), FavoriteVideoActivity.class));
                return;
            // Any position other than 0, 1 or 2, including a negative one, opens the recently
            // added videos.
            default:
                fragment.W(new Intent(fragment.P(), RecentlyAddedVideoActivity.class));
                return;
        }
    }
}
