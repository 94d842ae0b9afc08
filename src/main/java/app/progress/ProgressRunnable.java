/*
 * run casts listener.secondRef.element to ProgressBar and sets percent, which ProgressBar clamps
 * to its range. It is a Runnable so the update can be posted to the main thread that owns the
 * view.
 */
package app.progress;

import android.widget.ProgressBar;

import app.media.FileTransferParams;

/**
 * Main-thread step of a conversion: shows how far it got, in percent, on the dialog's progress
 * view (kind 6).
 */
public final class ProgressRunnable implements Runnable {
    public final FileTransferParams listener;
    public final int percent;
    public final int kind;

    public ProgressRunnable(FileTransferParams listener, int percent, int kind) {
        this.listener = listener;
        this.percent = percent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ProgressBar) this.listener.secondRef.element).setProgress(this.percent);
    }
}
