// Stand-in for Play Billing's bundled Guava AbstractFuture.Failure (shrunk to play_billing.e0).
package com.google.android.gms.internal.play_billing;

public final class e0_2 {
    public final Throwable a;

    public e0_2(Throwable exception) {
        this.a = exception;
    }
}
