// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Coordinates uploads. There is no network here, so nothing is ever uploaded.
package app.config;

import java.util.List;

import app.clock.WallClock;

public final class UploadCoordinator {
    public AnalyticsCore core;
    public List<Runnable> pendingTasks;
    public UploadScheduler uploadScheduler;
    public UploadDatabase database;
    public ConfigStore configStore;
    public UploadPreferences uploadPreferences;
    public EventSampler sampler;
    public SessionStitcher stitcher;
    public ConsentRecorder consentRecorder;
    public UploadNotifier notifier;
    public int componentCount;
    public int initializedComponents;
    public boolean started;

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public final void checkInitialized() {
    }

    public final WorkerScheduler getScheduler() {
        return core.scheduler;
    }

    public final AnalyticsSettings getSettings() {
        return core.settings;
    }

    public final AnalyticsLogger getLogger() {
        return core.logger;
    }

    public final WallClock getClock() {
        return core.clock;
    }

    public final void start() {
    }

    public final void processPendingTasks() {
    }

    public final AppMetadata loadAppMetadata(String appId) {
        return null;
    }

    public final void setConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
    }

    public final void removeConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
    }
}
