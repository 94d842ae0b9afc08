// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The measurement log as the hub's services name it.
package app.config;

public final class EventLog extends AnalyticsLogger {

    public EventLog(Object owner) {
        super(owner);
    }
}
