// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Measurement settings: flags answer their plain defaults and no manifest values are set.
package app.config;

public final class AnalyticsSettings extends AnalyticsComponent {
    public String debugApp;
    public ConfigStore configStore;

    public AnalyticsSettings(Object owner) {
        super(owner);
    }

    public final boolean isEnabled(String appId, FlagCache flag) {
        return Boolean.TRUE.equals(flag.resolve(null));
    }

    public final Boolean getBoolean(String key) {
        return null;
    }

    public final ConsentStatus getConsentStatus(String key) {
        return ConsentStatus.UNINITIALIZED;
    }

    public final boolean skipsServiceCheck() {
        return false;
    }
}
