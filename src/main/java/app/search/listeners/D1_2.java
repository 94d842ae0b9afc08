/*
 * a is true only when the view's resolved layout direction, read through ViewCompat, is
 * right-to-left.
 */
package app.search.listeners;

import android.view.View;

import androidx.core.view.ViewCompat;

/** AppCompat's ViewUtils under its shrunk name (a = isLayoutRtl). */
public final class D1_2 {

    private D1_2() {
    }

    public static boolean a(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
