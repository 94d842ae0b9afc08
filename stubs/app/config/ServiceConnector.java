// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The connection to the measurement service. No service is ever bound, so queued work is dropped.
package app.config;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceConnector extends AnalyticsComponent {
    public MeasurementServiceApi service;

    public ServiceConnector(Object owner) {
        super(owner);
    }

    public final boolean isRemoteService() {
        return false;
    }

    public final void enqueue(Runnable task) {
    }

    public final void sendConsentState(boolean flag) {
    }

    public final void recordConnectionUse() {
    }

    public final void reconnect() {
    }

    public final void resetAnalyticsData() {
    }

    public final void requestAppInstanceId(AtomicReference<String> result) {
    }

    public final AppMetadata buildAppMetadata(boolean flag) {
        return new AppMetadata();
    }
}
