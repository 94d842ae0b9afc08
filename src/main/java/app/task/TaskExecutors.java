/*
 * Wraps two executor services in three ExecutorWrapper fields and offers a static warm-up hook.
 * warmUp passes an E_2 built from the shared TaskDispatcher instance to TaskDispatcher.dispatch on
 * IoExecutor.INSTANCE. Both services are null-checked before any wrapper is built.
 */
package app.task;

import androidx.activity.E_2;
import app.tasks.ExecutorWrapper;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class TaskExecutors {
    public static final TaskDispatcher instance = new TaskDispatcher();
    public final ExecutorWrapper backgroundExecutor;
    public final ExecutorWrapper blockingExecutor;
    public final ExecutorWrapper serialExecutor;

    public TaskExecutors(ExecutorService executorService, ExecutorService executorService2) {
        Intrinsics.checkNotNullParameter(executorService, "backgroundExecutorService");
        Intrinsics.checkNotNullParameter(executorService2, "blockingExecutorService");
        this.backgroundExecutor = new ExecutorWrapper(executorService);
        // Wraps the same service as backgroundExecutor, so both wrappers submit to one service;
        // only blockingExecutor uses the second.
        this.serialExecutor = new ExecutorWrapper(executorService);
        Tasks.forResult(null);
        this.blockingExecutor = new ExecutorWrapper(executorService2);
    }

    public static final void warmUp() {
        TaskDispatcher taskDispatcher = instance;
        E_2 e2 = new E_2(taskDispatcher, 2);
        TaskDispatcher.dispatch(e2, IoExecutor.INSTANCE);
    }
}
