// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The base of a component owned by the measurement core (owner); the getters hand on
// to the core's parts. The stand-in has no worker thread, so the thread checks pass everywhere.
package app.config;

import android.content.Context;

import app.clock.WallClock;

public abstract class AnalyticsComponent {
    public final Object owner;
    public boolean initialized;

    public AnalyticsComponent(Object owner) {
        this.owner = owner;
    }

    private AnalyticsCore core() {
        return (AnalyticsCore) owner;
    }

    public void register() {
    }

    public void onInitialize() {
    }

    public void checkInitialized() {
    }

    public void checkOnWorkerThread() {
    }

    public Context getContext() {
        return core().context;
    }

    public AnalyticsLogger getLogger() {
        return core().logger;
    }

    public AnalyticsPreferences getPreferences() {
        return core().preferences;
    }

    public AnalyticsSettings getSettings() {
        return core().settings;
    }

    public AnalyticsUtils getUtils() {
        return core().utils;
    }

    public AppIdentity getMeasurementConfig() {
        return core().appIdentity;
    }

    public WallClock getClock() {
        return core().clock;
    }

    public WorkerScheduler getScheduler() {
        return core().scheduler;
    }

    public ServiceConnector getServiceConnector() {
        return core().serviceConnector;
    }
}
