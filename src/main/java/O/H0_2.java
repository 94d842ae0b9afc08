/*
 * Reads inset values from a WindowInsetsCompat; f returns the insets for a type mask, wrapped in
 * H.e_2 so the edges can be read as fields.
 */
package O;

import androidx.core.view.WindowInsetsCompat;

/** Shrunk name of WindowInsetsCompat.Impl (f = getInsets(typeMask)). */
public final class H0_2 {
    public final WindowInsetsCompat insets;

    public H0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public final H.e_2 f(int typeMask) {
        return new H.e_2(insets.getInsets(typeMask));
    }
}
