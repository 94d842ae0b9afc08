/*
 * Calls the five-argument platform overload, which exists from API 26, without ContextCompat's
 * flag checks; the result is the matching sticky broadcast Intent or null.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * ContextCompat's API 33 path: Context.registerReceiver with flags, under the name the task runner
 * calls from API 33.
 */
public final class ReceiverRegistrarApi33 {

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter,
                                  String permission, Handler handler, int flags) {
        return context.registerReceiver(receiver, filter, permission, handler, flags);
    }
}
