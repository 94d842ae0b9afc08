// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The upload side's stored values.
package app.config;

public final class UploadPreferences extends UploadComponent {
    public final LongPreference firstOpenTime = new LongPreference();

    public UploadPreferences(UploadCoordinator coordinator) {
        super(coordinator);
    }
}
