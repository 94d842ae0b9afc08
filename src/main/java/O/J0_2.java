/*
 * Pairs a WindowInsetsCompat with an H0_2 reader over the same object, both set at construction.
 */
package O;

import androidx.core.view.WindowInsetsCompat;

/** Shrunk name of androidx.core.view.WindowInsetsCompat (a = its Impl). */
public final class J0_2 {
    public final H0_2 a;
    public final WindowInsetsCompat insets;

    public J0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new H0_2(insets);
    }
}
