// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The measurement worker: post runs tasks one at a time on a background thread.
package app.config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerScheduler extends AnalyticsComponent {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public WorkerScheduler(Object owner) {
        super(owner);
    }

    public final void post(Runnable task) {
        WORKER.execute(task);
    }
}
