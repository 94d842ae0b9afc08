/*
 * Static helper that installs a window-insets listener on a view through ViewCompat.
 */
package O;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Shrunk name of androidx.core.view.ViewCompat (u = setOnApplyWindowInsetsListener). */
public final class O_2 {
    private O_2() {
    }

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        // Replaces any listener set earlier on the view, and passing null removes it.
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
