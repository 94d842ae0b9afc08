/*
 * Stand-in for the shrunk dispatcher that TaskExecutors (Firebase's background/blocking workers)
 * keeps as its instance: it hands a task to an executor.
 */
package app.task;

import java.util.concurrent.Executor;

public final class TaskDispatcher {
    public static void dispatch(Runnable task, Executor executor) {
        executor.execute(task);
    }
}
