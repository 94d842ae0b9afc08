// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The base of a component owned by the upload coordinator.
package app.config;

public abstract class UploadComponent {
    public final UploadCoordinator coordinator;

    public UploadComponent(UploadCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public void register() {
    }
}
