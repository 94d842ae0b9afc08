// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Samples events for upload.
package app.config;

public final class EventSampler extends UploadComponent {

    public EventSampler(UploadCoordinator coordinator) {
        super(coordinator);
    }
}
