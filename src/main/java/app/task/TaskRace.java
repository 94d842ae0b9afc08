/*
 * Joins two Tasks into one returned task. One MultiCallback, built with the completion source, a
 * shared AtomicBoolean and the cancellation token source, is the continuation of both inputs on a
 * DirectExecutor, so both continuations share that state. The returned task belongs to a
 * completion source tied to that token, so cancelling the token before completion cancels it.
 */
package app.task;

import app.ads2.MultiCallback;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.atomic.AtomicBoolean;
import app.concurrent.DirectExecutor;

public abstract class TaskRace {
    public static final DirectExecutor directExecutor = new DirectExecutor(14);

    public static Task race(Task task1, Task task2) {
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        MultiCallback multiCallback = new MultiCallback(5, taskCompletionSource, atomicBoolean, cancellationTokenSource);
        DirectExecutor dExecutor = directExecutor;
        task1.continueWithTask(dExecutor, multiCallback);
        task2.continueWithTask(dExecutor, multiCallback);
        return taskCompletionSource.getTask();
    }
}
