/*
 * Runnable whose single stored long feeds one of two AppService actions. Kind 0 saves the long in
 * preferences as the session timeout and logs it at debug level. Any other kind resets state at
 * that time and then has the session manager fetch into a newly created AtomicReference.
 */
package app.config;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {

    public final int kind;
    public final AppService service;
    public final long timeoutMillis;

    /**
     * The same long is a timeout duration for kind 0 and a reset time for every other kind.
     */
    public SessionTimeoutTask(AppService service, long value, int kind) {
        this.kind = kind;
        this.timeoutMillis = value;
        this.service = service;
    }

    @Override
    public final void run() {
        // Kind 0 stores the session timeout; any other kind resets state at the given time.
        switch (kind) {
            case 0: {
                final long timeoutMillis = this.timeoutMillis;
                final AppService svc = this.service;
                svc.getPreferences().sessionTimeout.set(timeoutMillis);
                EventLog log = svc.getLog();
                Long value = timeoutMillis;
                log.debug.log(value, "Session timeout duration set");
                return;
            }
            default: {
                final long timeMillis = this.timeoutMillis;
                final AppService svc = this.service;
                svc.resetState(timeMillis, true);
                // The reference is created here and not kept, so nothing this task does reads what
                // fetchInto stores.
                svc.getSessionManager().fetchInto(new AtomicReference());
            }
        }
    }
}
