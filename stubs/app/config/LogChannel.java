// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// One log level of the measurement log; messages go to android.util.Log (tag FA).
// a and d are the same calls under the names the measurement service helper uses.
package app.config;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public final void log(String message) {
        Log.println(priority, "FA", message);
    }

    public final void log(Object value, String message) {
        logValue(value, message);
    }

    public final void logValue(Object value, String message) {
        Log.println(priority, "FA", message + ": " + value);
    }

    public final void logValues(Object first, String message, Object second) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }

    public final void a(Object value, String message) {
        logValue(value, message);
    }

    public final void d(String message) {
        log(message);
    }
}
