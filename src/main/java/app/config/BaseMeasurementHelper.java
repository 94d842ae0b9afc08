/*
 * Gives subclasses typed access to services held by the shared ServiceHub, which the base class
 * keeps in its hub field and every getter casts back. The getters for the app service, event
 * queue, user property store and consent tracker read a hub field and pass it through
 * ServiceHub.checkReady before returning it. The measurement config and session manager come
 * straight from hub accessors with no such check. checkOnWorkerThread validates the hub's worker
 * with ServiceHub.checkWorker and then asks that worker to verify the current thread.
 */
package app.config;

import app.consent.ConsentTracker;

public abstract class BaseMeasurementHelper extends base.HubComponent {

    /**
     * The hub must be a ServiceHub, since each getter below casts it to that type.
     */
    public BaseMeasurementHelper(ServiceHub serviceHub) {
        super(serviceHub);
    }

    public final AppService getAppService() {
        AppService appService = ((ServiceHub) hub).appService;
        ServiceHub.checkReady(appService);
        return appService;
    }

    public final EventQueue getEventQueue() {
        EventQueue eventQueue = ((ServiceHub) hub).eventQueue;
        ServiceHub.checkReady(eventQueue);
        return eventQueue;
    }

    public final MeasurementConfig getMeasurementConfig() {
        return ((ServiceHub) hub).getMeasurementConfig();
    }

    public final SessionManager getSessionManager() {
        return ((ServiceHub) hub).getSessionManager();
    }

    public final UserPropertyStore getUserPropertyStore() {
        UserPropertyStore userPropertyStore = ((ServiceHub) hub).userPropertyStore;
        ServiceHub.checkReady(userPropertyStore);
        return userPropertyStore;
    }

    @Override
    public final void checkOnWorkerThread() {
        Worker worker = ((ServiceHub) hub).worker;
        ServiceHub.checkWorker(worker);
        worker.checkOnWorkerThread();
    }

    public final ConsentTracker getConsentState() {
        ServiceHub serviceHub = (ServiceHub) this.hub;
        ServiceHub.checkReady(serviceHub.consentTracker);
        return serviceHub.consentTracker;
    }
}
