/*
 * Wraps a provider so its value is computed once and then reused. On first use, get calls the
 * delegate under the instance lock, stores the result and drops the delegate; UNSET marks the
 * not-yet-computed state. wrap returns an existing LazyScopedProvider unchanged.
 */
package provider;

public final class LazyScopedProvider implements inject.Provider {
    /**
     * A private sentinel is used instead of null, so a delegate that returns null still has its
     * null result cached.
     */
    public static final Object UNSET = new Object();
    public volatile inject.Provider delegate;
    public volatile Object value;

    public static inject.Provider wrap(ScopedProvider provider) {
        if ((Object) provider instanceof LazyScopedProvider) {
            return provider;
        }
        LazyScopedProvider lazy = new LazyScopedProvider();
        lazy.value = UNSET;
        lazy.delegate = provider;
        return lazy;
    }

    @Override
    public final Object get() {
        Object result = this.value;
        // Double-checked initialization; a re-entrant call that produced another value is an error.
        if (result == UNSET) {
            synchronized (this) {
                result = this.value;
                if (result == UNSET) {
                    // A re-entrant call on the same thread already holds the lock and may set
                    // value first; the outer result is accepted only if it is the identical
                    // object.
                    result = delegate.get();
                    Object existing = this.value;
                    boolean valid;
                    if (existing != UNSET && existing != result) {
                        valid = false;
                    } else {
                        valid = true;
                    }
                    if (valid) {
                        this.value = result;
                        delegate = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + result + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return result;
    }
}
