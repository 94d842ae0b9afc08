/*
 * Resolves a flag's value by checking, in order, an explicit override, the static g1_2.a field,
 * the thread and the flag sources. resolve returns its argument when it is non-null, and returns
 * the default when g1_2.a is null. On the main thread it returns the cached value or the default,
 * read under LOCK. Off the main thread it refreshes cachedValue for every flag in FlagRegistry.ALL
 * from that flag's source, then reads this flag's own source directly.
 */
package app.config;

import java.util.Iterator;
import java.util.List;

public final class FlagCache {
    public static final Object LOCK = new Object();
    public final Object defaultValue;
    public final String name;
    public final FlagSource source;
    public final Object fallbackValue;
    public final Object refreshLock = new Object();
    /**
     * Written under LOCK during a refresh and read by main-thread callers; null means no value, so
     * those callers fall back to defaultValue.
     */
    public volatile Object cachedValue = null;

    public FlagCache(String name,
                     Object defaultValue,
                     Object fallbackValue,
                     FlagSource source) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.source = source;
    }

    public final Object resolve(Object value) {
        synchronized (this.refreshLock) {
        }

        if (value != null) {
            return value;
        } else if (com.google.android.gms.internal.play_billing.g1_2.a == null) {
            return this.defaultValue;
        } else {
            synchronized (LOCK) {
                if (threads.ThreadCheck.isMainThread()) {
                    return this.cachedValue == null ?
                            this.defaultValue :
                            this.cachedValue;
                }
            }

            // Refresh every registered flag's cached value from its source.
            try {
                Iterator<FlagCache> allFlags = ((List<FlagCache>) FlagRegistry.ALL).iterator();
                while (allFlags.hasNext()) {
                    FlagCache flag = allFlags.next();
                    if (threads.ThreadCheck.isMainThread()) {
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    }

                    // A flag whose source is null or throws IllegalStateException gets null
                    // cached, which clears any earlier value.
                    Object workerResult = null;
                    try {
                        FlagSource flagSource = flag.source;
                        if (flagSource != null) {
                            workerResult = flagSource.getValue();
                        }
                    } catch (IllegalStateException ignored) { }
                    synchronized (LOCK) {
                        flag.cachedValue = workerResult;
                    }
                }
            } catch (SecurityException ignored) { }

            // The value returned comes from this flag's source rather than from cachedValue; a
            // null source, a SecurityException or an IllegalStateException yields defaultValue.
            FlagSource flagSource = this.source;
            if (flagSource == null) {
                return this.defaultValue;
            } else {
                try {
                    return flagSource.getValue();
                } catch (SecurityException ignored) {
                    return this.defaultValue;
                } catch (IllegalStateException ignored) {
                    return this.defaultValue;
                }
            }
        }
    }
}
