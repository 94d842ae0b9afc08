/*
 * Lets the splash screen run the same ActivityNavigator path as InterstitialAdHelper.show, but
 * with its own finishText, so navigation follows the ad.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The splash screen's interstitial: showAd shows the cached ad, if any, and then goes on into the
 * app (finishText "splash", see PurchaseHandler.onInterstitialClosed).
 */
public final class InterstitialLoader {
    private InterstitialLoader() {
    }

    public static void showAd(AppCompatActivity activity, String finishText) {
        ActivityNavigator.navigate(activity, activity, "", "", "", "", finishText, 1);
    }
}
