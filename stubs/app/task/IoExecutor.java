/*
 * Stand-in for a shrunk kotlinx.coroutines executor: runs tasks on Dispatchers.IO.
 */
package app.task;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class IoExecutor implements Executor {
    public static final IoExecutor INSTANCE = new IoExecutor();

    private IoExecutor() {
    }

    @Override
    public void execute(Runnable task) {
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, task);
    }
}
