/*
 * Checked, so callers must catch or declare it; the message is the only detail kept.
 */
package app.errors;

/**
 * Thrown when the dependency container is started a second time, like Koin's
 * KoinAppAlreadyStartedException (a final Kotlin class, so it cannot be extended here).
 */
public final class AppAlreadyStartedException extends Exception {

    /**
     * The int the shrunk caller passes along with the message is not read.
     */
    public AppAlreadyStartedException(String message, int flags) {
        super(message);
    }
}
