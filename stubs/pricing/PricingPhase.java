// Stand-in for Play Billing ProductDetails.PricingPhases: phases is the pricing phase list.
package pricing;

import java.util.List;

import billing.FragmentRunnable;

public class PricingPhase {
    public final List<FragmentRunnable> phases;

    public PricingPhase(List<FragmentRunnable> phases) {
        this.phases = phases;
    }
}
