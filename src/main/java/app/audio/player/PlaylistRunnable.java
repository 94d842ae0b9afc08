/*
 * Two steps share one fragment. The worker step only resolves the library and hands off, and the
 * UI step reads library.videos to fill the label.
 */
package app.audio.player;

import androidx.fragment.app.FragmentActivity;

import com.ralledor.audio.video.player.view.fragment.PlaylistFragment;

import java.util.ArrayList;

import app.injection.modules.MediaLibrary;

/**
 * Counts the videos for the playlist tab. Action 0 runs on a worker thread, where resolving the
 * media library runs its MediaStore query, then posts action 1 to the UI thread, which writes the
 * count into the first count label.
 */
public final class PlaylistRunnable implements Runnable {
    /**
     * 0 for the worker step, any other value for the UI step.
     */
    public final int action;
    public final PlaylistFragment fragment;

    public PlaylistRunnable(PlaylistFragment playlistFragment, int i) {
        this.action = i;
        this.fragment = playlistFragment;
    }

    @Override
    public final void run() {
        PlaylistFragment fragment = this.fragment;
        // Both steps resolve the library through the same Kotlin Lazy, so the UI step gets the
        // instance the worker step resolved.
        MediaLibrary library = (MediaLibrary) fragment.getViewModelLazy().getValue();
        switch (this.action) {
            case 0:
                FragmentActivity activity = fragment.n();
                // Nothing is posted once the fragment has left its activity.
                if (activity != null) {
                    activity.runOnUiThread(new PlaylistRunnable(fragment, 1));
                }
                return;
            default:
                ArrayList videos = library.videos;
                // A null list counts as 0; five videos, for example, give "5 " followed by the
                // string resource.
                int count = videos != null ? videos.size() : 0;
                fragment.bindPlaylistBinding.primaryCountText.setText(count + " " + fragment.Q().getString(2131951728));
                return;
        }
    }
}
