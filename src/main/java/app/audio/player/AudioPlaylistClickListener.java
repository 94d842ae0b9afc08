/*
 * Routes taps on four playlist entries of AudioPlaylistFragment, the entry fixed by the position
 * given at construction. Position 0 calls AppUtils.showConfirmDialog with "audio_playlist_db" and
 * BooleanUnitLambda.noopFirst, whose result is discarded. Positions 1 and 2, and every other
 * value, each start an activity through the fragment's W method, with an Intent built on its P()
 * context.
 */
package app.audio.player;

import android.content.Intent;
import android.view.View;

import app.media.AppUtils;

import com.ralledor.audio.video.player.view.activities.FavoriteAudioActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyAddedAudioActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyAudioPlayActivity;
import com.ralledor.audio.video.player.view.fragment.AudioPlaylistFragment;

public final class AudioPlaylistClickListener implements View.OnClickListener {
    public final int position;
    public final AudioPlaylistFragment fragment;

    public AudioPlaylistClickListener(AudioPlaylistFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        AudioPlaylistFragment fragment = this.fragment;
        // Any position other than 0, 1 or 2 falls to the default and opens
        // RecentlyAddedAudioActivity, so values outside that range still open a screen instead of
        // failing.
        switch (position) {
            case 0:
                int defaultPosition = AudioPlaylistFragment.DEFAULT_POSITION;
                w6.Intrinsics.p(fragment, "this$0");
                // The empty string and a callback that ignores its Boolean are passed as they are,
                // and nothing runs here after the dialog call.
                AppUtils.showConfirmDialog(fragment.P(), "audio_playlist_db", "", BooleanUnitLambda.noopFirst);
                return;
            case 1:
                int defaultPosition2 = AudioPlaylistFragment.DEFAULT_POSITION;
                w6.Intrinsics.p(fragment, "this$0");
                fragment.W(new Intent(fragment.P(), RecentlyAudioPlayActivity.class));
                return;
            case 2:
                int defaultPosition3 = AudioPlaylistFragment.DEFAULT_POSITION;
                w6.Intrinsics.p(fragment, "this$0");
                fragment.W(new Intent(fragment.P(), FavoriteAudioActivity.class));
                return;
            default:
                int defaultPosition4 = AudioPlaylistFragment.DEFAULT_POSITION;
                w6.Intrinsics.p(fragment, "this$0");
                fragment.W(new Intent(fragment.P(), RecentlyAddedAudioActivity.class));
                return;
        }
    }
}
