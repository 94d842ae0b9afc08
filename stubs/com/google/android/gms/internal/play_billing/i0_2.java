// Stand-in for Play Billing's bundled Guava AbstractFuture.TrustedFuture (shrunk to play_billing.i0).
package com.google.android.gms.internal.play_billing;

public abstract class i0_2<V> extends m0_2<V> {
}
