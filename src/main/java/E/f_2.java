/*
 * Static permission check through ContextCompat, plus one shared object with no state.
 */
package E;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Shrunk name of androidx.core.content.ContextCompat: field a is its lock, a(...) checkSelfPermission. */
public final class f_2 {
    /**
     * Holds no data; only its identity matters, as something a synchronized block could lock on.
     */
    public static final Object a = new Object();

    private f_2() {
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the named permission.
     */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
