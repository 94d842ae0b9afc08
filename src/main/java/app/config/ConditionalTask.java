/*
 * Runnable carrying one of two deferred calls, chosen by the kind each constructor fixes. Kind 0
 * applies consent settings to an AppService, records them and may compare them with the initial
 * settings. Kind 1 asks an EventQueue to replace one EventSpan with another. Both constructors
 * pack their arguments into the shared first, second and target fields, and run casts them back
 * according to kind.
 */
package app.config;

import com.google.android.gms.internal.measurement.R4_2;

public final class ConditionalTask implements Runnable {

    public final boolean flag;
    /**
     * 0 selects the AppService path and 1 the EventQueue path; run sends any value other than 1
     * down the AppService path.
     */
    public final int kind;
    public final Object first;
    public final ServiceModule target;
    public final Object second;
    public final long timestamp;

    public ConditionalTask(AppService service,
                           ConsentSettings cond,
                           long timestamp,
                           boolean flag,
                           ConsentSettings initial) {
        this.kind = 0;
        this.first = cond;
        this.timestamp = timestamp;
        this.flag = flag;
        this.second = initial;
        this.target = service;
    }

    public ConditionalTask(EventQueue input,
                           EventSpan oldSpan,
                           EventSpan newSpan,
                           long timestamp,
                           boolean flag) {
        this.kind = 1;
        this.first = oldSpan;
        this.second = newSpan;
        this.timestamp = timestamp;
        this.flag = flag;
        this.target = input;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                AppService theService = (AppService) target;
                ConsentSettings theKey = (ConsentSettings) first;
                ConsentSettings theValue = (ConsentSettings) second;
                // The new settings are applied first and then recorded at the stored timestamp,
                // with the caller's flag passed through and false in the fourth position.
                theService.applyConsent(theKey);
                AppService.updateConsent(theService, theKey, timestamp, false, flag);
                R4_2.a();
                // The comparison against the initial settings runs only when the
                // CONSENT_COMPARISON flag is enabled; either way the task ends here.
                if (theService.getSettings().isEnabled(null, FlagRegistry.CONSENT_COMPARISON)) {
                    AppService.compareConsent(theService, theKey, theValue);
                    return;
                }

                return;
            }
            case 1:
                EventQueue theSpan = (EventQueue) target;
                EventSpan oldValue = (EventSpan) first;
                EventSpan newValue = (EventSpan) second;
                boolean flag = this.flag;
                theSpan.replace(oldValue, newValue, timestamp, flag, null);
        }
    }
}
