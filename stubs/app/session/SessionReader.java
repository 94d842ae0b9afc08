// Stand-in for Firebase Analytics / measurement internals: reads the current session through the
// core's settings, preferences, log and clock (all inherited getters).
package app.session;

import app.config.AnalyticsComponent;

public final class SessionReader extends AnalyticsComponent {

    public SessionReader(Object owner) {
        super(owner);
    }
}
