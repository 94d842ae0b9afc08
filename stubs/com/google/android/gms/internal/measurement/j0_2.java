// Stand-in for Firebase Analytics / measurement internals (com.google.android.gms.internal.measurement),
// which cannot be had here.
// The measurement SDK entry point that FirebaseAnalytics holds: f runs a queued action at once.
// Nothing is sent anywhere.
package com.google.android.gms.internal.measurement;

public final class j0_2 {

    public final void f(Runnable action) {
        action.run();
    }
}
