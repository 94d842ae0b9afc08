/*
 * Writes an info-level log line with the given tag and message through Media3's Log.
 */
package r0;

import androidx.media3.common.util.Log;

/** Shrunk name of Media3's Log (e = i). */
public final class q_2 {
    private q_2() {
    }

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }
}
