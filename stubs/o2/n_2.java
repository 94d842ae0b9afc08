// Stand-in for Play Billing ProductDetails as the client builds it (shrunk to o2.n); its members
// are those of the one product type, app.billing.StoreProduct.
package o2;

import billing.ProductDetails;

public class n_2 extends ProductDetails {
    public n_2(String productId, String productType, String title, String formattedPrice, String billingPeriod) {
        super(productId, productType, title, formattedPrice, billingPeriod);
    }
}
