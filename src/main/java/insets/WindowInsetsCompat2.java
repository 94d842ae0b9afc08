/*
 * Pairs an androidx WindowInsetsCompat with a WindowInsetsImpl over the same object; both fields
 * are set once and never replaced.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

/** androidx.core.view.WindowInsetsCompat as ModeCallback names it (impl = its Impl). */
public final class WindowInsetsCompat2 {
    public final WindowInsetsImpl impl;
    public final WindowInsetsCompat insets;

    public WindowInsetsCompat2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new WindowInsetsImpl(insets);
    }
}
