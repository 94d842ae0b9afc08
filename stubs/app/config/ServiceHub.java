// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The measurement hub that BaseMeasurementHelper's components belong to.
package app.config;

import app.consent.ConsentTracker;

public final class ServiceHub {
    public AppService appService;
    public EventQueue eventQueue;
    public UserPropertyStore userPropertyStore;
    public Worker worker;
    public ConsentTracker consentTracker;
    public AnalyticsPreferences preferences;
    public AnalyticsSettings settings;
    public EventLog log;
    public MeasurementConfig measurementConfig;
    public SessionManager sessionManager;

    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkWorker(Worker worker) {
        if (worker == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public final MeasurementConfig getMeasurementConfig() {
        return measurementConfig;
    }

    public final SessionManager getSessionManager() {
        return sessionManager;
    }
}
