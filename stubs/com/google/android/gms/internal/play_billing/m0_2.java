// Stand-in for Play Billing's bundled Guava AbstractFuture (shrunk to play_billing.m0): b holds its
// state (a value, or an e0_2 failure).
package com.google.android.gms.internal.play_billing;

public abstract class m0_2<V> implements G0_2<V> {
    public volatile Object b;
}
