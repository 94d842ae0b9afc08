// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// A task queued on the service connector.
package app.config;

public final class ConnectorTask implements Runnable {
    public final ServiceConnector connector;
    public final int kind;

    public ConnectorTask(ServiceConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
