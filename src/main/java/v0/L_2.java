/*
 * A RuntimeException that builds an ExoTimeoutException from the operation code at construction
 * and reports that exception's message as its own.
 */
package v0;

import androidx.media3.exoplayer.ExoTimeoutException;

/** Shrunk name of Media3's ExoTimeoutException (the argument is the timed-out operation). */
public final class L_2 extends RuntimeException {
    public final ExoTimeoutException exception;

    public L_2(int timeoutOperation) {
        this.exception = new ExoTimeoutException(timeoutOperation);
    }

    @Override
    public String getMessage() {
        return exception.getMessage();
    }
}
