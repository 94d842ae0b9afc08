/*
 * No fields or behaviour; instances differ only by identity.
 */
package app.dispatch;

/**
 * The process-wide dispatcher object AppUtils keeps; it carries no state of its own.
 */
public final class Dispatcher {
    public Dispatcher() {
    }
}
