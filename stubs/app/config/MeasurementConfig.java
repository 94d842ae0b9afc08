// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The measurement configuration of the hub.
package app.config;

public final class MeasurementConfig {
}
