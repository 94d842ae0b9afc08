// Stand-in for Play Billing AcknowledgePurchaseResponseListener (shrunk to o2.b).
package o2;

public interface b_2 {
    void e(i_2 billingResult);
}
