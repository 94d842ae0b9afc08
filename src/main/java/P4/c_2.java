/*
 * Static helper that resolves a component's Koin scope through koin-android's getKoinScope and
 * wraps the result for callers.
 */
package P4;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * koin-android's ComponentCallbacks extensions under their shrunk names.
 */
public final class c_2 {

    private c_2() {
    }

    /** getKoinScope(): the component's scope, else the root scope of the global Koin. */
    public static n7.b_2 f(ComponentCallbacks component) {
        return new n7.b_2(AndroidKoinScopeExtKt.getKoinScope(component));
    }
}
