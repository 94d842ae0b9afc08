/*
 * Static helper that resolves a color resource to an ARGB int through ContextCompat, which picks
 * the lookup that suits the platform version.
 */
package E;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Shrunk name of androidx.core.content.ContextCompat's color helper (a = getColor). */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
