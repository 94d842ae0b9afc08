// Stand-in for Play Billing com.android.billingclient.api.ProductDetails under the name the
// purchase screen reads it by; the one product type is app.billing.StoreProduct.
package billing;

import app.billing.StoreProduct;

public class ProductDetails extends StoreProduct {
    public ProductDetails(String productId, String productType, String title, String formattedPrice, String billingPeriod) {
        super(productId, productType, title, formattedPrice, billingPeriod);
    }
}
