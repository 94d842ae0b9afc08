// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The hub's event queue of screen spans.
package app.config;

import android.os.Bundle;

public final class EventQueue extends ServiceModule {

    public EventQueue(ServiceHub serviceHub) {
        super(serviceHub);
    }

    public final void replace(EventSpan oldSpan, EventSpan newSpan, long timestamp, boolean flag, Bundle params) {
    }
}
