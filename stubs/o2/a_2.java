// Stand-in for Play Billing AcknowledgePurchaseParams (shrunk to o2.a); b is the purchase token.
package o2;

public class a_2 {
    public String b;

    public a_2(int unused) {
    }
}
