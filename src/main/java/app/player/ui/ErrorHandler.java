/*
 * A player event listener that overrides only the error callback and leaves it empty.
 */
package app.player.ui;

import app.playback.PlayerEventListener;
import app.playback.error.Message;

public final class ErrorHandler implements PlayerEventListener {
    // Playback errors are ignored.
    @Override
    public final void onPlayerError(Message error) {
    }
}
