// Stand-in for Play Billing's bundled Guava ListenableFuture (shrunk to play_billing.G0).
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Future;

public interface G0_2<V> extends Future<V> {
}
