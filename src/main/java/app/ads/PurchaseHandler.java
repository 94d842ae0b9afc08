/*
 * Holds the static interstitial cache and the billing client, and the steps around them.
 * loadInterstitial fills interstitialAd in the background. onInterstitialClosed runs after an
 * interstitial and either stays, continues from the splash screen or starts a screen. startBilling
 * connects and then queries, and the launch methods open purchase flows. All billing goes through
 * client, which builds the shared client once and sends purchase updates to
 * CallbackDispatcher.handlePurchases.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.StoreProduct;
import app.media.AppUtils;
import app.player.ui.CallbackDispatcher;

import com.android.billingclient.api.Purchase;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.InAppActivity;

import java.util.Arrays;
import java.util.Collections;

import adcallbacks.AdShowError;
import interstitial.LoadedInterstitial;
import o2.d_2;
import o2.i_2;

/**
 * The app's purchase and interstitial helper. It keeps the one cached interstitial, finishes a
 * navigation once the interstitial is gone, and talks to the billing client kept in
 * AppUtils.analytics (products, purchases, purchase flows).
 */
public final class PurchaseHandler {
    /**
     * The cached interstitial, or null. It stays after it was shown until the next one arrives; a
     * failed show clears it (InterstitialCallback).
     */
    public static LoadedInterstitial interstitialAd;
    /**
     * True from the request until either callback runs; while it is set, loadInterstitial returns
     * at once, so at most one request is in flight.
     */
    public static boolean isLoadingInterstitial;

    private PurchaseHandler() {
    }

    /** Requests an interstitial unless one is on its way or the user has purchased. */
    public static void loadInterstitial(Context context) {
        if (AppUtils.isInitialized || isLoadingInterstitial) {
            return;
        }
        // Set before the request, so a call that arrives before any callback is ignored; both
        // callbacks clear it, so a failed load allows a retry on the next call.
        isLoadingInterstitial = true;
        LoadedInterstitial.load(context, ApplicationClass.hexKeyI, new LoadedInterstitial.LoadCallback() {
            @Override
            public void onAdLoaded(LoadedInterstitial ad) {
                isLoadingInterstitial = false;
                // Replaces any cached ad, whether it was shown or not.
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(AdShowError error) {
                isLoadingInterstitial = false;
                // The cached ad, if any, is left as it was.
                Log.d("ContentValues.TAG", "Interstitial failed to load: " + error);
            }
        });
    }

    /**
     * Goes on after the interstitial (or straight away when there was none). finishText "fragment"
     * stays on the screen, "splash" continues into the app from the splash screen; otherwise the
     * target activity's screen starts with the extras, and "finish" closes the current screen while
     * "finishes" closes it and every screen below it in the task.
     */
    public static void onInterstitialClosed(Activity activity, AppCompatActivity context, String finishText,
            String value1, String value2, String value1Detail, String value2Detail) {
        // For example, finishText "finish" with value1 "path" and value1Detail "/a.mp4" starts a
        // new instance of activity's class with the extra path=/a.mp4 and then closes context.
        if ("fragment".equals(finishText)) {
            return;
        }
        if ("splash".equals(finishText)) {
            AppUtils.launchNextScreen(context);
            return;
        }
        Intent intent = new Intent(context, activity.getClass());
        // A null or empty key adds no extra, so "" skips a pair; the detail value itself may be
        // null.
        if (value1 != null && value1.length() > 0) {
            intent.putExtra(value1, value1Detail);
        }
        if (value2 != null && value2.length() > 0) {
            intent.putExtra(value2, value2Detail);
        }
        context.startActivity(intent);
        // Any finishText other than the two below leaves the current screen in the back stack.
        if ("finish".equals(finishText)) {
            context.finish();
        } else if ("finishes".equals(finishText)) {
            context.finishAffinity();
        }
    }

    /** The billing client, made on first use. */
    private static d_2 client(Context context) {
        // Created once and kept in AppUtils.analytics, so later calls share it; it is built on the
        // application context, so it keeps no activity alive.
        if (AppUtils.analytics == null) {
            if (AppUtils.appContext == null) {
                AppUtils.appContext = context.getApplicationContext();
            }
            d_2 analytics = new d_2(context.getApplicationContext(), CallbackDispatcher::handlePurchases);
            AppUtils.analytics = analytics;
        }
        return AppUtils.analytics;
    }

    /**
     * Connects billing and asks for the products (the six plans and the two one-time products)
     * and for the purchases already made.
     */
    public static void startBilling(Context context) {
        d_2 analytics = client(context);
        // The queries are issued inside the connection callback, so they start only after
        // startConnection reports back.
        analytics.startConnection(() -> {
            // Each query gets a CallbackDispatcher with its own int: 10 for subscription details,
            // 8 for subscription purchases, and 1 for both one-time queries.
            analytics.queryProductDetailsAsync("subs", Arrays.asList(AppUtils.languageCode, AppUtils.countryCode,
                    AppUtils.audioPath, AppUtils.playlistName, AppUtils.roomName, AppUtils.folderName), new CallbackDispatcher(10));
            analytics.queryProductDetailsAsync("inapp", Arrays.asList(AppUtils.videoPath, AppUtils.sourceName), new CallbackDispatcher(1));
            analytics.queryPurchasesAsync("subs", new CallbackDispatcher(8));
            analytics.queryPurchasesAsync("inapp", new CallbackDispatcher(1));
        });
    }

    /** Handles one purchase the store reported as purchased, as a purchase update would. */
    public static void processPurchase(Purchase purchase, Context context) {
        if (AppUtils.appContext == null) {
            AppUtils.appContext = context.getApplicationContext();
        }
        // Goes to the same handler the client's update listener uses, with the purchase as a
        // one-item list, so it takes the same path as a live update.
        CallbackDispatcher.handlePurchases(new i_2(0, ""), Collections.singletonList(purchase));
    }

    /** Opens the store's purchase screen for the first offer of a subscription plan. */
    public static void launchSubscription(InAppActivity activity, StoreProduct product) {
        // product must have at least one plan item; an empty planItems makes get(0) throw.
        String offerToken = product.planItems.get(0).offerToken;
        client(activity).launchBillingFlow(activity, product, offerToken);
    }

    /** Opens the store's purchase screen for a one-time product. */
    public static void launchLifetimePurchase(InAppActivity activity, StoreProduct product) {
        client(activity).launchBillingFlow(activity, product, null);
    }
}
