/*
 * Reads edge insets for a type mask from the held WindowInsetsCompat, giving each call a new
 * EdgeInsets built from androidx's Insets.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

import graphics.EdgeInsets;

/** WindowInsetsCompat.Impl as ModeCallback names it. */
public final class WindowInsetsImpl {
    public final WindowInsetsCompat insets;

    public WindowInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public final EdgeInsets getInsets(int typeMask) {
        return new EdgeInsets(insets.getInsets(typeMask));
    }
}
