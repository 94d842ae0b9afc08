// Stand-in for Firebase Analytics / measurement internals (com.google.android.gms.internal.measurement),
// which cannot be had here.
// The "log event" action: the event goes only to the log (tag FA), never to a server.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class t0_2 implements Runnable {
    public final j0_2 owner;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public t0_2(j0_2 owner, String origin, String name, Bundle params, boolean flag) {
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
