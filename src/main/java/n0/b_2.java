/*
 * Sends intents to receivers within the same app through the process-wide LocalBroadcastManager
 * for a context.
 */
package n0;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** LocalBroadcastManager under its shrunk name (a = getInstance, b = sendBroadcast). */
public final class b_2 {
    private final LocalBroadcastManager manager;

    private b_2(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static b_2 a(Context context) {
        return new b_2(LocalBroadcastManager.getInstance(context));
    }

    /**
     * Returns true when at least one registered receiver matched the intent, and false otherwise.
     */
    public final boolean b(Intent intent) {
        return this.manager.sendBroadcast(intent);
    }
}
