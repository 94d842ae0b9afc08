/*
 * Stand-in for Crashlytics' Utils: the executor that timeout continuations run on.
 */
package reports;

import java.util.concurrent.Executor;

public final class ReportUtils {
    /**
     * Runs each continuation at once on the calling thread, unlike Crashlytics, whose timeout
     * executor is a single background thread.
     */
    public static final Executor timeoutExecutor = Runnable::run;
}
