// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Schedules uploads; there are none.
package app.config;

public final class UploadScheduler {
    public final UploadCoordinator coordinator;

    public UploadScheduler(UploadCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
