// Stand-in for Firebase Analytics / measurement internals: the receiver registered for measurement
// broadcasts (such as TRIGGERS_AVAILABLE). There are no triggers here, so it does nothing.
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DispatchingReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public DispatchingReceiver(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
