// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The binder of the upload worker.
package app.config;

public final class WorkerBinder {
    public UploadCoordinator coordinator;
}
