/*
 * INSTANCE is the same singleton object, so identity checks against EmptyCoroutineContext.INSTANCE
 * hold.
 */
package app.context;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * kotlin.coroutines.EmptyCoroutineContext under another name.
 */
public final class EmptyContext {

    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
