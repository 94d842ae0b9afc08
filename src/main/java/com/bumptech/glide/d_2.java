/*
 * Static one-call helpers for back handling, precondition checks and debug logging; none keeps
 * state.
 */
package com.bumptech.glide;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.jvm.functions.Function1;

/**
 * Shrunk class that merged static helpers of several libraries: d = OnBackPressedDispatcher.addCallback
 * (androidx.activity), r/u = Preconditions.checkNotNull/checkState (play-services-basement),
 * y = transport-runtime's Logging.d.
 */
public final class d_2 {
    private d_2() {
    }

    /** addCallback(dispatcher, owner = null, enabled = true, onBackPressed). */
    @SuppressWarnings("unchecked")
    public static OnBackPressedCallback d(OnBackPressedDispatcher dispatcher, Function1 onBackPressed) {
        // With no lifecycle owner, the callback is not removed when a screen is destroyed; it
        // stays registered until remove() is called on the returned callback.
        return OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, onBackPressed);
    }

    public static Object r(Object reference) {
        // Returns reference unchanged, or throws NullPointerException when it is null.
        return Preconditions.checkNotNull(reference);
    }

    public static void u(boolean expression, String errorMessage) {
        // Throws IllegalStateException carrying errorMessage when expression is false.
        Preconditions.checkState(expression, errorMessage);
    }

    /** Logging.d(tag, format, arg). */
    public static void y(Object arg, String tag, String format) {
        // String.format runs only when debug logging is enabled for the prefixed tag, so the
        // message is not built otherwise.
        if (Log.isLoggable("TRuntime." + tag, Log.DEBUG)) {
            Log.d("TRuntime." + tag, String.format(format, arg));
        }
    }
}
