// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Records consent for upload.
package app.config;

public final class ConsentRecorder extends UploadComponent {

    public ConsentRecorder(UploadCoordinator coordinator) {
        super(coordinator);
    }
}
