// Stand-in for Google Mobile Ads' internal logger.
package adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
