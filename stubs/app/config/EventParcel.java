// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// One event as the measurement service receives it.
package app.config;

public final class EventParcel {
}
