/*
 * Forwards lifecycle events to ApplicationClass, reacting only to ON_START, which calls
 * application.onStart(); every other event does nothing.
 */
package com.ralledor.audio.video.player.ads;

import lifecyclelog.LifecycleExtras;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

public class ApplicationClass_LifecycleAdapter implements GeneratedAdapter {
    public final ApplicationClass application;

    public ApplicationClass_LifecycleAdapter(ApplicationClass applicationClass) {
        this.application = applicationClass;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny, LifecycleExtras lifecycleExtras) {
        boolean hasLogger = lifecycleExtras != null;
        // The onAny pass returns at once, so nothing is dispatched for ON_ANY.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Bit 1 in the "onStart" entry marks that onStart already ran. With no entry, n is
                // 0: the entry becomes 1 and onStart runs. A second pass on the same record sees
                // bit 1 set and returns.
                Integer calls = (Integer)((Map)lifecycleExtras.calledMethods).get("onStart");
                int n = calls != null ? calls : 0;
                boolean alreadyCalled = (1 & n) != 0;
                ((Map)lifecycleExtras.calledMethods).put("onStart", n | 1);
                if (alreadyCalled) return;
            }
            application.onStart();
        }
    }

    /**
     * What Lifecycle calls for the application's @OnLifecycleEvent methods; a logger is only given
     * when several adapters share one event, and then this adapter keeps its own call record.
     */
    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        callMethods(event, onAny, logger != null ? new LifecycleExtras() : null);
    }
}
