// Stand-in for Firebase Analytics / measurement internals: tracks consent data waiting to be sent.
// Nothing is ever pending here.
package app.consent;

import app.config.AnalyticsComponent;

public final class ConsentTracker extends AnalyticsComponent {

    public ConsentTracker(Object owner) {
        super(owner);
    }

    public final boolean hasPendingData() {
        return false;
    }

    public final boolean isSupported() {
        return false;
    }
}
