// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The measurement flags. They have no sources, so each answers its default (off).
package app.config;

import java.util.ArrayList;
import java.util.List;

public class FlagRegistry {
    public static final List<FlagCache> ALL = new ArrayList<>();

    public static final FlagCache CONSENT_COMPARISON = flag("measurement.consent.compare");
    public static final FlagCache SKIP_RESET = flag("measurement.reset.skip");
    public static final FlagCache triggersEnabled = flag("measurement.triggers.enabled");
    public static final FlagCache consentEnumsEnabled = flag("measurement.consent.enums");
    public static final FlagCache consentPersistenceEnabled = flag("measurement.consent.persist");
    public static final FlagCache tcfEnabled = flag("measurement.tcf.enabled");
    public static final FlagCache sessionIdEnabled = flag("measurement.session_id.enabled");
    public static final FlagCache dmaConsentServiceEnabled = flag("measurement.dma_consent.service");

    private static FlagCache flag(String name) {
        FlagCache flag = new FlagCache(name, Boolean.FALSE, Boolean.FALSE, null);
        ALL.add(flag);
        return flag;
    }
}
