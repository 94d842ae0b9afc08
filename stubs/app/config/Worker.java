// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The measurement worker as the hub names it.
package app.config;

public final class Worker extends WorkerScheduler {

    public Worker(Object owner) {
        super(owner);
    }
}
