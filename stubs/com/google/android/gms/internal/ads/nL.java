// Stand-in for a shrunk measurement task (internal.ads.nL) that hands the default event parameters
// to the measurement service. There is no service here, so it does nothing.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class nL implements Runnable {
    public final Object serviceConnector;
    public final Object metadata;
    public final Bundle defaultParams;
    public final int kind;

    public nL(Object serviceConnector, Object metadata, Bundle defaultParams, int kind) {
        this.serviceConnector = serviceConnector;
        this.metadata = metadata;
        this.defaultParams = defaultParams;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
