/*
 * Exposes the inherited compat helper in this package and declares setOnApplyWindowInsetsListener
 * as a static call that forwards the view and listener unchanged to compat.ViewCompatHelper.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/** compat.ViewCompatHelper (ViewCompat) under the name these screens use. */
public final class ViewCompatHelper extends compat.ViewCompatHelper {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        compat.ViewCompatHelper.setOnApplyWindowInsetsListener(view, listener);
    }
}
