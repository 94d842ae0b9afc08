// Stand-in for Play Billing PurchasesResponseListener / PurchasesUpdatedListener (shrunk to o2.p).
package o2;

import java.util.List;

public interface p_2 {
    void j(i_2 billingResult, List purchases);
}
