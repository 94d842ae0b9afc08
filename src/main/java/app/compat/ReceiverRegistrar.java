/*
 * ContextCompat requires flags to carry exactly one of RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED
 * and throws IllegalArgumentException otherwise; the returned Intent is the current sticky
 * broadcast matching filter, or null.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat.registerReceiver under the name the task runner calls below API 33.
 */
public final class ReceiverRegistrar {

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter,
                                  String permission, Handler handler, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, permission, handler, flags);
    }
}
