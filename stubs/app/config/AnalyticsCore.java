// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The measurement core: its parts and start-up state. Nothing is uploaded.
package app.config;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import app.clock.WallClock;

public final class AnalyticsCore {
    public Context context;
    public String customAppId;
    public long startTimestamp;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public boolean started;

    public WallClock clock;
    public WorkerScheduler scheduler;
    public AnalyticsLogger logger;
    public AnalyticsSettings settings;
    public AnalyticsPreferences preferences;
    public AnalyticsUtils utils;
    public PlatformInfo platformInfo;
    public AppIdentity appIdentity;
    public LocalStore localStore;
    public ServiceConnector serviceConnector;
    public EventRecorder recorder;
    public ActivityMonitor activityMonitor;

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireStarted(Object component) {
        requireInitialized(component);
    }

    public static void requireLoaded(Object component) {
        requireInitialized(component);
    }

    public final void ensureReady() {
    }

    public final AppIdentity getAppIdentity() {
        return appIdentity;
    }

    public final ServiceConnector getServiceConnector() {
        return serviceConnector;
    }

    // There is no network here: uploading is never possible.
    public final boolean isUploadPossible() {
        return false;
    }

    public final boolean isMeasurementEnabled() {
        return preferences.getSharedPreferences().getBoolean("measurement_enabled", true);
    }
}
