/*
 * Because the handle is held weakly, a record never keeps its snackbar alive; once the snackbar is
 * collected, handle.get() returns null and the manager skips the record.
 */
package app.handlers;

import java.lang.ref.WeakReference;

/**
 * A queued snackbar and how long it stays (-2 indefinite, -1 short, 0 long, else milliseconds).
 */
public final class SnackbarRecord {
    public final WeakReference<SnackbarRecordHandle> handle;
    public int duration;

    public SnackbarRecord(int duration, SnackbarRecordHandle handle) {
        this.handle = new WeakReference<>(handle);
        this.duration = duration;
    }
}
