/*
 * Stand-in for the Play Billing callback that receives the license tester's billing override
 * value: the logger, the request type, what to do with an override and what to do without one.
 * A failure to read the value counts as no override.
 */
package app.overrides;

public final class OverrideCallback {
    public final Object logger;
    public final int requestType;
    public final Object onOverride;
    public final Object onNoOverride;

    public OverrideCallback(Object logger, int requestType, Object onOverride, Object onNoOverride) {
        this.logger = logger;
        this.requestType = requestType;
        this.onOverride = onOverride;
        this.onNoOverride = onNoOverride;
    }

    public void onFailure(Throwable error) {
        ((Runnable) onNoOverride).run();
    }
}
