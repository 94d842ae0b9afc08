/*
 * Wraps a Kotlin lazy value so that it satisfies s6.c_2; every call goes to the stdlib lazy built
 * from the initializer.
 */
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * What kotlin's lazy(initializer) returns, as one type for every name the shrunk callers give a
 * Lazy: it is a kotlin.Lazy (through s6.c_2) and hands on to the synchronized lazy of the stdlib.
 */
public final class LazyValue implements s6.c_2 {

    private final kotlin.Lazy delegate;

    public LazyValue(Function0 initializer) {
        // LazyKt.lazy uses synchronized mode, so the initializer runs at most once, even when
        // threads race on the first getValue.
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
