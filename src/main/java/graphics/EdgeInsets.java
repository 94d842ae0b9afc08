/*
 * Copies the four pixel offsets of an androidx Insets into final fields, so later reads see the
 * values as they were at construction.
 */
package graphics;

import androidx.core.graphics.Insets;

/** androidx.core.graphics.Insets as ModeCallback names it. */
public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(Insets insets) {
        this.left = insets.left;
        this.top = insets.top;
        this.right = insets.right;
        this.bottom = insets.bottom;
    }
}
