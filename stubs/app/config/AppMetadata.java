// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The app's metadata as sent with uploads.
package app.config;

public final class AppMetadata {
}
