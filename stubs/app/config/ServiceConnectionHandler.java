// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Handles the service connection of a connector.
package app.config;

public final class ServiceConnectionHandler {
    public ServiceConnector connector;
}
