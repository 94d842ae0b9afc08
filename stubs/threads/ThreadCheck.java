/*
 * Stand-in for the Play services thread helper: is the caller on the main thread.
 */
package threads;

import android.os.Looper;

public final class ThreadCheck {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
