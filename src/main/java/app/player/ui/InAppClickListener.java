/*
 * Handles clicks on the purchase screen, where a code fixed at construction picks the branch.
 * Codes 3, 4, 5 and default each select one plan: they write billingPeriod, mark that plan's check
 * image and background, reset the other three, and start the purchase for that plan's product.
 * Code 0 buys whatever billingPeriod currently holds, and codes 1 and 2 both go to MainActivity.
 * Products come from static fields on AppUtils, and each purchase path catches exceptions and only
 * logs them.
 */
package app.player.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.Objects;

import app.ads.ActivityNavigator;
import app.ads.PurchaseHandler;
import app.billing.StoreProduct;
import app.media.AppUtils;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.InAppActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;

public final class InAppClickListener
        implements View.OnClickListener {
    /**
     * 3 selects weekly, 4 month and 5 3month; 0 buys the current selection, and 1 and 2 leave; any
     * other code selects lifetime.
     */
    public final int action;
    public final InAppActivity activity;

    public InAppClickListener(InAppActivity inAppActivity, int n) {
        this.action = n;
        this.activity = inAppActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        InAppActivity inAppActivity = this.activity;
        switch (n) {
            // Default branch: the lifetime plan, bought through the one-time purchase call instead
            // of the subscription one.
            default: {
                int n2 = InAppActivity.defaultIndex;
                try {
                    // billingPeriod and the images are updated before the product check, so the
                    // selection stays shown even when the purchase below fails.
                    inAppActivity.billingPeriod = "lifetime";
                    inAppActivity.binding.weeklyCheck.setImageResource(2131232271);
                    inAppActivity.binding.monthlyCheck.setImageResource(2131232271);
                    inAppActivity.binding.quarterlyCheck.setImageResource(2131232271);
                    inAppActivity.binding.lifetimeCheck.setImageResource(2131231629);
                    inAppActivity.binding.weeklyLayout.setBackground(inAppActivity.getResources().getDrawable(2131232213));
                    inAppActivity.binding.monthlyLayout.setBackground(inAppActivity.getResources().getDrawable(2131232213));
                    inAppActivity.binding.quarterlyLayout.setBackground(inAppActivity.getResources().getDrawable(2131232213));
                    inAppActivity.binding.lifetimeLayout.setBackground(inAppActivity.getResources().getDrawable(2131232212));
                    StoreProduct product = AppUtils.rewardedAd;
                    // A missing product throws NullPointerException here, which the catch below
                    // turns into a printed stack trace with no purchase started.
                    Objects.requireNonNull(product);
                    PurchaseHandler.launchLifetimePurchase(inAppActivity, product);
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
            // Same steps as default for the 3month plan, using the subscription launch.
            case 5: {
                int n3 = InAppActivity.defaultIndex;
                try {
                    inAppActivity.billingPeriod = "3month";
                    inAppActivity.binding.weeklyCheck.setImageResource(2131232271);
                    inAppActivity.binding.monthlyCheck.setImageResource(2131232271);
                    inAppActivity.binding.quarterlyCheck.setImageResource(2131231629);
                    inAppActivity.binding.lifetimeCheck.setImageResource(2131232271);
                    inAppActivity.binding.weeklyLayout.setBackground(inAppActivity.getResources().getDrawable(2131232213));
                    inAppActivity.binding.monthlyLayout.setBackground(inAppActivity.getResources().getDrawable(2131232213));
                    inAppActivity.binding.quarterlyLayout.setBackground(inAppActivity.getResources().getDrawable(2131232212));
                    inAppActivity.binding.lifetimeLayout.setBackground(inAppActivity.getResources().getDrawable(2131232213));
                    StoreProduct product = AppUtils.nativeAd;
                    Objects.requireNonNull(product);
                    PurchaseHandler.launchSubscription(inAppActivity, product);
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
            // month plan; the product is read from the static field at click time, so it must
            // already be loaded by then.
            case 4: {
                int n4 = InAppActivity.defaultIndex;
                try {
                    inAppActivity.billingPeriod = "month";
                    inAppActivity.binding.weeklyCheck.setImageResource(2131232271);
                    inAppActivity.binding.monthlyCheck.setImageResource(2131231629);
                    inAppActivity.binding.quarterlyCheck.setImageResource(2131232271);
                    inAppActivity.binding.lifetimeCheck.setImageResource(2131232271);
                    inAppActivity.binding.weeklyLayout.setBackground(inAppActivity.getResources().getDrawable(2131232213));
                    inAppActivity.binding.monthlyLayout.setBackground(inAppActivity.getResources().getDrawable(2131232212));
                    inAppActivity.binding.quarterlyLayout.setBackground(inAppActivity.getResources().getDrawable(2131232213));
                    inAppActivity.binding.lifetimeLayout.setBackground(inAppActivity.getResources().getDrawable(2131232213));
                    StoreProduct product = AppUtils.interstitialAd;
                    Objects.requireNonNull(product);
                    PurchaseHandler.launchSubscription(inAppActivity, product);
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
            // weekly plan; unlike the other plans, its failure also logs the exception message
            // under a debug tag.
            case 3: {
                int n5 = InAppActivity.defaultIndex;
                try {
                    inAppActivity.billingPeriod = "weekly";
                    inAppActivity.binding.weeklyCheck.setImageResource(2131231629);
                    inAppActivity.binding.monthlyCheck.setImageResource(2131232271);
                    inAppActivity.binding.quarterlyCheck.setImageResource(2131232271);
                    inAppActivity.binding.lifetimeCheck.setImageResource(2131232271);
                    inAppActivity.binding.weeklyLayout.setBackground(inAppActivity.getResources().getDrawable(2131232212));
                    inAppActivity.binding.monthlyLayout.setBackground(inAppActivity.getResources().getDrawable(2131232213));
                    inAppActivity.binding.quarterlyLayout.setBackground(inAppActivity.getResources().getDrawable(2131232213));
                    inAppActivity.binding.lifetimeLayout.setBackground(inAppActivity.getResources().getDrawable(2131232213));
                    StoreProduct product = AppUtils.bannerAd;
                    Objects.requireNonNull(product);
                    PurchaseHandler.launchSubscription(inAppActivity, product);
                    return;
                } catch (Exception exception) {
                    Log.d("skdjfs", String.valueOf(exception.getMessage()));
                    exception.printStackTrace();
                    return;
                }
            }
            // Codes 1 and 2 behave identically. Before AppUtils is initialized, they go through
            // ActivityNavigator with the in-app counter; afterwards, they start MainActivity
            // directly. This activity is not finished in either case.
            case 2: {
                int n6 = InAppActivity.defaultIndex;
                if (!AppUtils.isInitialized) {
                    ActivityNavigator.navigate(inAppActivity, new MainActivity(), "", "", "", "", "finishes", ApplicationClass.inAppCounter);
                    return;
                }

                inAppActivity.startActivity(new Intent(inAppActivity, MainActivity.class));
                return;
            }
            case 1: {
                int n7 = InAppActivity.defaultIndex;
                if (!AppUtils.isInitialized) {
                    ActivityNavigator.navigate(inAppActivity, new MainActivity(), "", "", "", "", "finishes", ApplicationClass.inAppCounter);
                    return;
                }

                inAppActivity.startActivity(new Intent(inAppActivity, MainActivity.class));
                return;

            }

            // Code 0 falls through to the purchase step after the switch.
            case 0:
        }
        int n8 = InAppActivity.defaultIndex;
        // Picks the product from billingPeriod; for example, "month" buys the interstitialAd
        // product. A null or unrecognized value, including "lifetime", falls to the one-time
        // purchase.
        try {
            if ("weekly".equals(inAppActivity.billingPeriod)) {
                StoreProduct product = AppUtils.bannerAd;
                Objects.requireNonNull(product);
                PurchaseHandler.launchSubscription(inAppActivity, product);
                return;
            }
            if ("month".equals(inAppActivity.billingPeriod)) {
                StoreProduct product = AppUtils.interstitialAd;
                Objects.requireNonNull(product);
                PurchaseHandler.launchSubscription(inAppActivity, product);
                return;
            }
            if ("3month".equals(inAppActivity.billingPeriod)) {
                StoreProduct product = AppUtils.nativeAd;
                Objects.requireNonNull(product);
                PurchaseHandler.launchSubscription(inAppActivity, product);
                return;
            }
            StoreProduct product = AppUtils.rewardedAd;
            Objects.requireNonNull(product);
            PurchaseHandler.launchLifetimePurchase(inAppActivity, product);
            return;
        }
        catch (Exception exception) {
            // Failures here, including a missing product, are logged by message only, without a
            // stack trace.
            Log.d("sdklujsf", String.valueOf(exception.getMessage()));
        }
    }
}
