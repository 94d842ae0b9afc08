// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Identifies the app in calls to the measurement service.
package app.config;

public final class AppInfo {
}
