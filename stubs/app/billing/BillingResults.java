// Stand-in for Play Billing's BillingResult factory.
package app.billing;

public final class BillingResults {
    private BillingResults() {
    }

    public static BillingOutcome create(int responseCode, String debugMessage) {
        return new BillingOutcome(responseCode, debugMessage);
    }
}
