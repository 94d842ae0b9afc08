/*
 * Routes three Media3 player listener callbacks to no-op defaults, so an implementer overrides
 * only the events it needs.
 */
package o0;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/** Shrunk name of Media3's Player.Listener: l onPlaybackStateChanged, n onPlayerError, z onRenderedFirstFrame. */
public interface U_2 extends Player.Listener {
    default void l(int playbackState) {
    }

    default void n(v0.m_2 error) {
    }

    default void z() {
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        l(playbackState);
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        // The error is wrapped in v0.m_2 before it reaches n.
        n(new v0.m_2(error));
    }

    @Override
    default void onRenderedFirstFrame() {
        z();
    }
}
