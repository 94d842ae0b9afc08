/*
 * Runnable that performs four steps in fixed order. It applies new consent settings and optionally
 * resets AppService state. It then records the consent and optionally compares it with the initial
 * settings. Two timestamps are kept: timestamp goes to resetState and timestampMillis goes to
 * updateConsent.
 */
package app.config;

import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.R4_2;

public final class ResetTask implements Runnable {
    public final ConsentSettings state;
    public final long timestamp;
    public final long timestampMillis;
    public final boolean flag;
    public final ConsentSettings initial;

    public final AppService service;

    public ResetTask(AppService service, ConsentSettings state, long timestamp, long timestampMillis, boolean flag, ConsentSettings initial) {
        this.state = state;
        this.timestamp = timestamp;
        this.timestampMillis = timestampMillis;
        this.flag = flag;
        this.initial = initial;
        this.service = service;
    }

    @Override
    public final void run() {
        AppService svc = this.service;
        ConsentSettings cond = this.state;
        svc.applyConsent(cond);
        K3_2.a();
        // The reset is skipped when SKIP_RESET is enabled; it passes false as the second argument,
        // whereas SessionTimeoutTask passes true.
        if (!svc.getSettings().isEnabled(null, FlagRegistry.SKIP_RESET)) {
            svc.resetState(this.timestamp, false);
        }

        AppService.updateConsent(
                this.service,
                this.state,
                timestampMillis,
                true,
                flag);
        R4_2.a();
        // As in ConditionalTask, the comparison runs only when CONSENT_COMPARISON is enabled.
        if (svc.getSettings().isEnabled(null, FlagRegistry.CONSENT_COMPARISON)) {
            AppService.compareConsent(
                    svc,
                    this.state,
                    this.initial);
        }
    }
}
