// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The session the measurement service reports.
package app.config;

public final class SessionInfo {
}
