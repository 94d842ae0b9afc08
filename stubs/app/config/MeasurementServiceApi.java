// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The measurement service as the connector holds it.
package app.config;

public interface MeasurementServiceApi extends IMeasurementService {
}
