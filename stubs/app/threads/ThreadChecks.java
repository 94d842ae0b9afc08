// Stand-in for Firebase Analytics / measurement internals: the main-thread check under the name the
// task runner uses; it hands on to threads.ThreadCheck.
package app.threads;

public final class ThreadChecks {

    public static boolean isMainThread() {
        return threads.ThreadCheck.isMainThread();
    }
}
