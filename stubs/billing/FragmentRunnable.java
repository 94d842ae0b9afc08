// Stand-in for Play Billing ProductDetails.PricingPhase (one price of a subscription offer).
package billing;

public class FragmentRunnable {
    public final String formattedPrice;
    public final String billingPeriod;

    public FragmentRunnable(String formattedPrice, String billingPeriod) {
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
    }
}
