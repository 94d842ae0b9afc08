// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The store of downloaded measurement configuration.
package app.config;

public final class ConfigStore {
}
