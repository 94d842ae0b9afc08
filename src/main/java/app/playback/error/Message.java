/*
 * Copies the message, cause and error code of an existing PlaybackException into a new one of this
 * type.
 */
package app.playback.error;

import androidx.media3.common.PlaybackException;

/** A player error as the app's PlayerEventListener receives it (Media3's PlaybackException). */
public class Message extends PlaybackException {

    public Message(PlaybackException error) {
        super(error.getMessage(), error.getCause(), error.errorCode);
    }
}
