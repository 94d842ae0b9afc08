/*
 * Keeps two SnackbarRecord slots, current and next, and times dismissals on the main looper.
 * showNext moves next into current, shows it through its handle and calls scheduleTimeout. That
 * posts a what-0 message carrying the record, and when the message arrives the handler dismisses
 * the record with event 2 (BaseCallback's timeout event). hasFlag dismisses a record at once and
 * drops its pending timeout. The single instance is created on the first getInstance call.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows one snackbar at a time: the current one, and the next one waiting for it to go. A shown
 * snackbar is dismissed when its duration runs out.
 */
public final class SnackbarManager {
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what != 0) {
                return false;
            }
            SnackbarRecord record = (SnackbarRecord) message.obj;
            synchronized (lock) {
                // The record may have left both slots since its timer was posted; then the late
                // message does nothing.
                if (current == record || next == record) {
                    hasFlag(record, 2);
                }
            }
            return true;
        }
    });
    public SnackbarRecord current;
    public SnackbarRecord next;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarRecordHandle handle) {
        return current != null && handle != null && current.handle.get() == handle;
    }

    /**
     * Dismisses the record's snackbar with the given event; false when it is already gone.
     */
    public boolean hasFlag(SnackbarRecord record, int event) {
        SnackbarRecordHandle handle = record.handle.get();
        if (handle == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        handle.dismiss(event);
        return true;
    }

    public void showNext() {
        if (next != null) {
            current = next;
            next = null;
            SnackbarRecordHandle handle = current.handle.get();
            if (handle != null) {
                handle.show();
                scheduleTimeout(current);
            } else {
                // The next record's snackbar was collected, so no slot stays occupied and nothing
                // is shown.
                current = null;
            }
        }
    }

    public void scheduleTimeout(SnackbarRecord record) {
        // Worked values: -2 posts no timer, 4000 waits 4000 ms, -1 waits 1500 ms, and 0 or any
        // other negative waits 2750 ms.
        if (record.duration == -2) {
            return;
        }
        int millis = 2750;
        if (record.duration > 0) {
            millis = record.duration;
        } else if (record.duration == -1) {
            millis = 1500;
        }
        // Clearing first keeps at most one pending timeout per record, so rescheduling restarts
        // the count.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }
}
