/*
 * Reads Dispatchers.Main once, when the class initialises, and keeps it in a static field so every
 * user shares that one instance.
 */
package coroutines;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holds the main-thread dispatcher, Dispatchers.Main (kotlinx.coroutines' MainDispatcherLoader).
 */
public final class MainDispatcherHolder {

    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
