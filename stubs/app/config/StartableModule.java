// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// A hub component that may need starting.
package app.config;

public abstract class StartableModule {
    public final ServiceHub hub;

    public StartableModule(ServiceHub hub) {
        this.hub = hub;
    }

    public abstract boolean needsInitialization();
}
