/*
 * Takes no arguments, so the implementer must read AppSettings.selectedPosition itself to find the
 * row.
 */
package app.media.model;

/**
 * A screen that lists database rows; told after the row at AppSettings.selectedPosition was
 * deleted from its table so it can drop that row.
 */
public interface ItemDeleteListener {
    void onItemDeleted();
}
