// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Notifies about uploads; there are none.
package app.config;

public final class UploadNotifier {
    public final UploadCoordinator coordinator;

    public UploadNotifier(UploadCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
