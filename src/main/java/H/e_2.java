/*
 * Copies the four edges of an androidx Insets into the int fields a to d at construction and keeps
 * the original in insets. None of these values change afterwards.
 */
package H;

import androidx.core.graphics.Insets;

/** Shrunk name of androidx.core.graphics.Insets (a left, b top, c right, d bottom). */
public final class e_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final Insets insets;

    public e_2(Insets insets) {
        this.insets = insets;
        this.a = insets.left;
        this.b = insets.top;
        this.c = insets.right;
        this.d = insets.bottom;
    }
}
