// Stand-in for Play Billing BillingResult as the license-tester override builds it; same fields as
// o2.i_2.
package app.billing;

import o2.i_2;

public class BillingOutcome extends i_2 {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
