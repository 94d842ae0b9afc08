/*
 * Stand-in for Crashlytics' Settings: expiry time, session and feature settings, and the
 * on-demand upload rate and backoff.
 */
package crashsettings;

import features.FeatureFlags;
import session.SessionSettings;

/**
 * Unlike Crashlytics' Settings, there is no settings version or cache duration field.
 */
public final class SettingsData {
    public final long expiresAt;
    public final SessionSettings sessionSettings;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SettingsData(long expiresAt, SessionSettings sessionSettings, FeatureFlags featureFlags,
                        double onDemandUploadRatePerMinute, double onDemandBackoffBase,
                        int onDemandBackoffStepDurationSeconds) {
        this.expiresAt = expiresAt;
        this.sessionSettings = sessionSettings;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
