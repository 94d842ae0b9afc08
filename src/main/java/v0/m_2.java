/*
 * Wraps a PlaybackException, either given directly or built as an unexpected-type
 * ExoPlaybackException from the inner exception of an L_2 cause plus an error code. toString
 * prints the wrapped exception, or "null" when none was given.
 */
package v0;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

/** Shrunk name of Media3's ExoPlaybackException; it carries the real playback error. */
public final class m_2 {
    public final PlaybackException exception;

    public m_2(PlaybackException exception) {
        this.exception = exception;
    }

    /** Type 2 is TYPE_UNEXPECTED: ExoPlaybackException.createForUnexpected(cause, errorCode). */
    public m_2(int type, L_2 cause, int errorCode) {
        this.exception = ExoPlaybackException.createForUnexpected(cause.exception, errorCode);
    }

    @Override
    public String toString() {
        return String.valueOf(exception);
    }
}
