/*
 * Listener taking a checked state together with the String value concerned.
 */
package app.media.model;

public interface ToggleCallback {
    void onToggle(boolean checked, String value);
}
