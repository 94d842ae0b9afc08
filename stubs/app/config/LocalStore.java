// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The local event store; the stand-in keeps nothing.
package app.config;

public final class LocalStore extends AnalyticsComponent {

    public LocalStore(Object owner) {
        super(owner);
    }

    public final void clearData() {
    }
}
