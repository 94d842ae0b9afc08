// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Stitches sessions for upload.
package app.config;

public final class SessionStitcher extends UploadComponent {

    public SessionStitcher(UploadCoordinator coordinator) {
        super(coordinator);
    }
}
