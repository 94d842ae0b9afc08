// Stand-in for Play Billing ProductDetails.OneTimePurchaseOfferDetails.
package billing;

public class PurchaseHandler {
    public final String formattedPrice;

    public PurchaseHandler(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
