// Stand-in for Play Billing BillingClient (shrunk to o2.d). No Play Store: the client answers from
// its own product list and is never paid. launchBillingFlow ends as if the user canceled; the only
// purchases it reports are those a test sets with setPurchases. Answers arrive on the main thread.
package o2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.billing.StoreProduct;

public class d_2 {
    /** The stand-in's products: id, type, title, price, billing period. */
    private static final String[][] PRODUCTS = {
            {"weekly", "subs", "Weekly", "$1.99", "P1W"},
            {"monthly", "subs", "Monthly", "$4.99", "P1M"},
            {"quarterly", "subs", "3 Months", "$9.99", "P3M"},
            {"weekly_offer", "subs", "Weekly", "$0.99", "P1W"},
            {"monthly_offer", "subs", "Monthly", "$2.99", "P1M"},
            {"quarterly_offer", "subs", "3 Months", "$6.99", "P3M"},
            {"lifetime", "inapp", "Lifetime", "$19.99", ""},
            {"lifetime_offer", "inapp", "Lifetime", "$14.99", ""},
    };

    private static volatile List<Purchase> testPurchases = Collections.emptyList();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final p_2 purchasesUpdatedListener;

    public d_2(Context context, p_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Test hook: the purchases queryPurchasesAsync reports from now on. */
    public static void setPurchases(List<Purchase> purchases) {
        testPurchases = purchases == null ? Collections.emptyList() : new ArrayList<>(purchases);
    }

    /** Connects to the (absent) store; ready at once. */
    public void startConnection(Runnable onReady) {
        // Takes a plain Runnable, so the caller gets no setup BillingResult and no disconnect
        // callback, unlike the library's BillingClientStateListener.
        mainHandler.post(onReady);
    }

    /** Acknowledges a purchase. */
    public void a(a_2 params, b_2 listener) {
        // Always answers OK for any token, without asking the store.
        mainHandler.post(() -> listener.e(new i_2(0, "")));
    }

    public void queryProductDetailsAsync(String productType, List<String> productIds, o_2 listener) {
        List<n_2> found = new ArrayList<>();
        for (String[] p : PRODUCTS) {
            if (p[1].equals(productType) && productIds.contains(p[0])) {
                found.add(new n_2(p[0], p[1], p[2], p[3], p[4]));
            }
        }
        mainHandler.post(() -> listener.h(new i_2(0, ""), found));
    }

    public void queryPurchasesAsync(String productType, p_2 listener) {
        // productType is ignored: every purchase set through setPurchases comes back, whereas Play
        // Billing returns only purchases of the requested type.
        List<Purchase> purchases = new ArrayList<>(testPurchases);
        mainHandler.post(() -> listener.j(new i_2(0, ""), purchases));
    }

    /** Opens the (absent) purchase screen; it closes unpaid, as a canceled purchase. */
    public i_2 launchBillingFlow(Activity activity, StoreProduct product, String offerToken) {
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.j(new i_2(1, "Purchase canceled"), null));
        }
        return new i_2(0, "");
    }
}
