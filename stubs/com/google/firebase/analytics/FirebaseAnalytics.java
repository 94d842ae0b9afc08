// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which cannot be
// had here: one instance per process whose events go only to the log.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.j0_2;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final j0_2 a;

    private FirebaseAnalytics(j0_2 measurement) {
        this.a = measurement;
    }

    /**
     * The context is ignored here, unlike the real getInstance, which uses it to set up the
     * measurement client.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(new j0_2());
                }
            }
        }
        return instance;
    }
}
