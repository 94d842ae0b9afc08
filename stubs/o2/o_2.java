// Stand-in for Play Billing ProductDetailsResponseListener (shrunk to o2.o).
package o2;

import java.util.List;

public interface o_2 {
    void h(i_2 billingResult, List productDetails);
}
