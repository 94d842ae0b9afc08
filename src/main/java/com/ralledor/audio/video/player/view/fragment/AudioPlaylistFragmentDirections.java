/*
 * Gives AudioPlaylistFragment's navigation code one NavDirections object per action it can take.
 * Each wraps only an action id from R, so the nav graph resolves the destination and no arguments
 * are passed.
 */
package com.ralledor.audio.video.player.view.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.ralledor.audio.video.player.R;

/** The Safe Args directions of AudioPlaylistFragment: one per navigation action, no arguments. */
public class AudioPlaylistFragmentDirections {
    /**
     * Private so the class holds only static factories and is never instantiated.
     */
    private AudioPlaylistFragmentDirections() {
    }

    public static NavDirections actionPlaylistToPlaylistSongs() {
        return new ActionOnlyNavDirections(R.id.action_playlist_to_playlist_songs);
    }

    public static NavDirections actionAudioPlaylistToAudioLibrariesFragment() {
        return new ActionOnlyNavDirections(R.id.action_audio_playlist_to_audio_libraries_fragment);
    }

    public static NavDirections actionAudioPlaylistToFavFragment() {
        return new ActionOnlyNavDirections(R.id.action_audio_playlist_to_fav_fragment);
    }
}
