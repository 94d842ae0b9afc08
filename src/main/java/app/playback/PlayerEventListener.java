/*
 * Implementers override only the Message overload. The default PlaybackException method wraps each
 * error and resolves to that overload, since Message is the more specific type.
 */
package app.playback;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import app.playback.error.Message;

/** Media3's Player.Listener under the app's name: player errors arrive as Message. */
public interface PlayerEventListener extends Player.Listener {

    void onPlayerError(Message error);

    @Override
    default void onPlayerError(PlaybackException error) {
        onPlayerError(new Message(error));
    }
}
