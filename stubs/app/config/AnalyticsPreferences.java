// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The measurement's stored values: a SharedPreferences file plus values kept in memory.
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import app.prefs.StringPreference;

public final class AnalyticsPreferences extends AnalyticsComponent {
    public SharedPreferences rawPreferences;
    public final LongPreference firstOpenTime = new LongPreference();
    public final LongPreference sessionId = new LongPreference();
    public final LongPreference sessionTimeout = new LongPreference();
    public final LongPreference lastActivityTime = new LongPreference();
    public final StringPreference appInstanceIdPref = new StringPreference();
    public final StringPreference rolloutsPref = new StringPreference();
    public final StringPreference pendingConsentPref = new StringPreference();
    public final StringPreference personalizedAdsPref = new StringPreference();
    public final BooleanPreference startupCompletePref = new BooleanPreference();
    public final BundlePreference defaultParamsPref = new BundlePreference();
    private final SparseArray<Long> triggerTimestamps = new SparseArray<>();
    private ConsentSettings storedConsent = new ConsentSettings(null, null, 100);

    public AnalyticsPreferences(Object owner) {
        super(owner);
    }

    public final SharedPreferences getSharedPreferences() {
        if (rawPreferences == null) {
            rawPreferences = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return rawPreferences;
    }

    public final SharedPreferences getDefaultSharedPreferences() {
        return getContext().getSharedPreferences(getContext().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public final ConsentSettings getStoredConsent() {
        return storedConsent;
    }

    public final boolean canApplyConsentSource(int source) {
        return ConsentSettings.canOverride(source, storedConsent.source);
    }

    public final void setDeferredCollection(boolean deferred) {
        getSharedPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public final boolean isSessionExpired(long now) {
        return now - lastActivityTime.get() > sessionTimeout.get();
    }

    public final SparseArray<Long> getTriggerTimestamps() {
        return triggerTimestamps;
    }
}
