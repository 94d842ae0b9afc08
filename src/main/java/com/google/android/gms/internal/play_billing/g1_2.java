// Shrunk name (play_billing.g1) of a static helper class; the shrinker merged Kotlin's closeFinally
// and Math.round into it, and both are handed on to the real library.
package com.google.android.gms.internal.play_billing;

import android.content.Context;

import java.io.Closeable;

public final class g1_2 {
    private g1_2() {
    }

    /** The process context once a measurement client set it; null until then. */
    public static volatile Context a;

    /**
     * Rounds to the nearest int with halves going up, so 2.5f gives 3 and -2.5f gives -2; NaN
     * gives 0 and values beyond the int range clamp to Integer.MIN_VALUE or MAX_VALUE.
     */
    public static int C(float value) {
        return Math.round(value);
    }

    /**
     * Closes closeable; a null closeable is skipped, and with a non-null cause any exception from
     * close is added to cause as suppressed instead of being thrown.
     */
    public static void d(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
