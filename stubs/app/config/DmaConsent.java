// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The DMA consent (ad_user_data) and its source; serialized as "source;status".
package app.config;

import android.os.Bundle;

import java.util.EnumMap;

public final class DmaConsent {
    public final EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
    public final int source;
    public final Boolean personalizedAds;
    public final String cpsDisplayString;
    public final String serialized;

    public DmaConsent(EnumMap<ConsentType, ConsentStatus> statuses, int source, Boolean personalizedAds, String cpsDisplayString) {
        if (statuses != null) {
            this.statuses.putAll(statuses);
        }
        this.source = source;
        this.personalizedAds = personalizedAds;
        this.cpsDisplayString = cpsDisplayString;
        ConsentStatus adUserData = this.statuses.get(ConsentType.AD_USER_DATA);
        this.serialized = source + ";" + (adUserData == null ? ConsentStatus.UNINITIALIZED : adUserData).name();
    }

    public DmaConsent(int source, Boolean adUserData, Boolean personalizedAds, String cpsDisplayString) {
        this(mapOf(ConsentSettings.toStatus(adUserData)), source, personalizedAds, cpsDisplayString);
    }

    private static EnumMap<ConsentType, ConsentStatus> mapOf(ConsentStatus adUserData) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_USER_DATA, adUserData);
        return map;
    }

    // Nothing stored parses as an unset consent with source 100.
    public static DmaConsent parse(String serialized) {
        if (serialized == null) {
            return new DmaConsent(100, null, null, null);
        }
        String[] parts = serialized.split(";");
        return new DmaConsent(mapOf(ConsentStatus.valueOf(parts[1])), Integer.parseInt(parts[0]), null, null);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(mapOf(ConsentSettings.readStatus(bundle, ConsentType.AD_USER_DATA)), source, readPersonalizedAds(bundle), null);
    }

    public static Boolean readPersonalizedAds(Bundle bundle) {
        String value = bundle.getString("ad_personalization");
        if ("granted".equals(value)) {
            return Boolean.TRUE;
        }
        if ("denied".equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
