// Stand-in for Play Billing ProductDetails.SubscriptionOfferDetails: phase holds its pricing phases.
package billing;

import pricing.PricingPhase;

public class PricingOffer {
    public final String offerToken;
    public final PricingPhase phase;

    public PricingOffer(String offerToken, PricingPhase phase) {
        this.offerToken = offerToken;
        this.phase = phase;
    }
}
