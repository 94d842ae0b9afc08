/*
 * Returns the color as a packed ARGB int, resolved against the context's theme on API 23 and up;
 * an unknown id throws Resources.NotFoundException.
 */
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getColor under the name the span helpers use. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
