// Stand-in for Play Billing com.android.billingclient.api.ProductDetails: the one product type that
// callers name StoreProduct, ProductDetails (billing) and o2.n. c is the product id. A
// subscription ("subs") carries one offer with one pricing phase; a one-time product ("inapp")
// carries its one-time offer.
package app.billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import billing.FragmentRunnable;
import billing.PricingOffer;
import billing.PurchaseHandler;
import pricing.PricingPhase;

public class StoreProduct {
    public final String c;
    public final String productType;
    public final String title;
    /** Subscription offers, or null for a one-time product. */
    public final List<PricingOffer> planItems;
    private final PurchaseHandler oneTimeOffer;

    public StoreProduct(String productId, String productType, String title, String formattedPrice, String billingPeriod) {
        this.c = productId;
        this.productType = productType;
        this.title = title;
        // Any type other than "subs" gets a one-time offer here, while ProductDetails builds its
        // offers from the product's JSON and may carry several subscription offers and phases.
        if ("subs".equals(productType)) {
            List<FragmentRunnable> phases = new ArrayList<>();
            phases.add(new FragmentRunnable(formattedPrice, billingPeriod));
            this.planItems = Collections.singletonList(new PricingOffer(productId + "-offer", new PricingPhase(phases)));
            this.oneTimeOffer = null;
        } else {
            this.planItems = null;
            this.oneTimeOffer = new PurchaseHandler(formattedPrice);
        }
    }

    /** The one-time purchase offer, or null for a subscription. */
    public PurchaseHandler getOffer() {
        return oneTimeOffer;
    }
}
