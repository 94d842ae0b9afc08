// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Records events, consent and user properties. Nothing leaves the device; events go nowhere.
package app.config;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.consent.ConsentTracker;
import app.session.SessionReader;
import app.support.Holder;

public final class EventRecorder extends AnalyticsComponent {
    public SharedPreferences.OnSharedPreferenceChangeListener tcfListener;
    public TcfChangeHandler tcfHandler;
    public ConsentTracker consentTracker;
    public Holder eventInterceptor;
    private final List<TriggerRecord> pendingTriggers = new ArrayList<>();

    public EventRecorder(Object owner) {
        super(owner);
    }

    public final SessionReader getSessionReader() {
        return new SessionReader(owner);
    }

    public final void setConsent(ConsentSettings consent, long timestamp, boolean persist) {
    }

    public final void applyConsent(ConsentSettings consent) {
    }

    public final void setDmaConsent(DmaConsent consent, boolean persist) {
    }

    public final void setUserProperty(String origin, String name, Object value, boolean flag) {
    }

    public final void setAppInstanceId(String appInstanceId) {
    }

    public final void setMeasurementEnabled(Boolean enabled, boolean persist) {
    }

    public final void onCollectionEnabled() {
    }

    public final void refreshTcfData() {
    }

    public final List<TriggerRecord> getPendingTriggers() {
        return pendingTriggers;
    }

    public final void processPendingTriggers() {
    }
}
