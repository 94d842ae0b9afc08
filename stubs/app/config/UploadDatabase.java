// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The upload database; the stand-in stores nothing.
package app.config;

public final class UploadDatabase extends UploadComponent {

    public UploadDatabase(UploadCoordinator coordinator) {
        super(coordinator);
    }

    public final void prepare() {
    }
}
