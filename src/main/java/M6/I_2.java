/*
 * Exposes the coroutine IO dispatcher as a static field, read once when the class initializes.
 */
package M6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Shrunk name of kotlinx.coroutines' DefaultIoScheduler: a is Dispatchers.IO. */
public final class I_2 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private I_2() {
    }
}
