// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Device and platform details.
package app.config;

public final class PlatformInfo extends AnalyticsComponent {

    public PlatformInfo(Object owner) {
        super(owner);
    }

    public final void initialize() {
    }
}
