/*
 * Called by the manager: show on promotion, dismiss with an event code.
 */
package app.handlers;

/**
 * What SnackbarManager shows and dismisses: one snackbar.
 */
public interface SnackbarRecordHandle {
    void show();

    void dismiss(int event);
}
