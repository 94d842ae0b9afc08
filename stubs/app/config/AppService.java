// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The hub's event and consent service. Events go nowhere.
package app.config;

import android.os.Bundle;

public final class AppService extends ServiceModule {

    public AppService(ServiceHub serviceHub) {
        super(serviceHub);
    }

    public static void updateConsent(AppService service, ConsentSettings consent, long timestamp, boolean reset, boolean flag) {
    }

    public static void compareConsent(AppService service, ConsentSettings consent, ConsentSettings initial) {
    }

    public final AnalyticsSettings getSettings() {
        return ((ServiceHub) hub).settings;
    }

    public final AnalyticsPreferences getPreferences() {
        return ((ServiceHub) hub).preferences;
    }

    public final EventLog getLog() {
        return ((ServiceHub) hub).log;
    }

    public final void applyConsent(ConsentSettings consent) {
    }

    public final void resetState(long timestamp, boolean flag) {
    }

    public final void handleEvent(String name, String origin, long timestamp, Bundle params, boolean flagOne, boolean flagTwo, boolean value, String sessionName) {
    }
}
