// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Consent state per type and the source it came from. A lower source number takes
// precedence; 100 means nothing was set.
package app.config;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentSettings {
    public final EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
        if (statuses != null) {
            this.statuses.putAll(statuses);
        }
        this.source = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        statuses.put(ConsentType.AD_STORAGE, toStatus(adStorage));
        statuses.put(ConsentType.ANALYTICS_STORAGE, toStatus(analyticsStorage));
        this.source = source;
    }

    static ConsentStatus toStatus(Boolean value) {
        if (value == null) {
            return ConsentStatus.UNINITIALIZED;
        }
        return value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    // Reads "granted"/"denied" for each consent type from the bundle.
    static ConsentStatus readStatus(Bundle bundle, ConsentType type) {
        String value = bundle.getString(type.key);
        if ("granted".equals(value)) {
            return ConsentStatus.GRANTED;
        }
        if ("denied".equals(value)) {
            return ConsentStatus.DENIED;
        }
        return ConsentStatus.UNINITIALIZED;
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_STORAGE, readStatus(bundle, ConsentType.AD_STORAGE));
        map.put(ConsentType.ANALYTICS_STORAGE, readStatus(bundle, ConsentType.ANALYTICS_STORAGE));
        return new ConsentSettings(map, source);
    }

    public static boolean canOverride(int newSource, int storedSource) {
        return newSource <= storedSource;
    }

    public final boolean hasAnySetting() {
        for (ConsentStatus status : statuses.values()) {
            if (status != ConsentStatus.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    // Only an explicit denial withholds consent.
    public final boolean isGranted(ConsentType type) {
        return statuses.get(type) != ConsentStatus.DENIED;
    }
}
