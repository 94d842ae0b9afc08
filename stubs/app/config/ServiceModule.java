// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// A hub component that the hub's tasks run against.
package app.config;

public abstract class ServiceModule extends BaseMeasurementHelper {

    public ServiceModule(ServiceHub serviceHub) {
        super(serviceHub);
    }
}
