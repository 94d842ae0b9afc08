/*
 * Chooses between showing an interstitial before leaving the current screen and navigating at
 * once. On the ad path a progress dialog that cannot be cancelled appears, and after AD_DELAY_MS a
 * posted InterstitialDismissTask takes over with every navigation argument. Otherwise
 * PurchaseHandler.onInterstitialClosed navigates right away, and a new ad is requested when the
 * setting is 1. The cached PurchaseHandler.interstitialAd is only read here, never changed.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.media.AppUtils;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Moves from one screen to the next, with an interstitial in between when the screen's ad setting
 * is 1, nothing is purchased and an ad is cached. The target activity is only used for its class.
 * value1/value2 are extra keys and value1Detail/value2Detail their values (an empty key adds
 * nothing). finishText says what happens to the current screen afterwards; see
 * PurchaseHandler.onInterstitialClosed.
 */
public final class ActivityNavigator {
    /** How long the "loading ad" dialog shows before the ad, in ms. */
    public static final long AD_DELAY_MS = 1000L;

    private ActivityNavigator() {
    }

    public static void navigate(AppCompatActivity context, Activity activity, String value1, String value2,
            String value1Detail, String value2Detail, String finishText, int adSetting) {
        // All three conditions must hold: AppUtils.isInitialized is false, adSetting is exactly 1,
        // and an ad is cached. For example, setting 0 with an ad ready still navigates directly.
        if (!AppUtils.isInitialized && adSetting == 1 && PurchaseHandler.interstitialAd != null) {
            // A short loading dialog first; InterstitialDismissTask closes it, attaches the close
            // callback and shows the ad, whose dismissal goes on with the navigation.
            Dialog dialog = new Dialog(context);
            // Not cancelable, so the user cannot dismiss it during the one-second wait.
            dialog.setCancelable(false);
            dialog.setContentView(new ProgressBar(context));
            dialog.show();
            // A mutable holder, so the posted task receives the dialog through this shared
            // reference.
            ObjectRef dialogRef = new ObjectRef();
            dialogRef.element = dialog;
            // Posted to the main looper, so the task works on the dialog and the ad from the UI
            // thread.
            new Handler(Looper.getMainLooper()).postDelayed(new InterstitialDismissTask(context, dialogRef, finishText,
                    activity, value1, value2, value1Detail, value2Detail), AD_DELAY_MS);
            // Returning here keeps the direct navigation below from also running; on this path
            // navigation waits until the ad closes.
            return;
        }
        // Reached whenever the ad path is skipped, for example when AppUtils.isInitialized is true
        // or no ad is cached.
        PurchaseHandler.onInterstitialClosed(activity, context, finishText, value1, value2, value1Detail, value2Detail);
        // No ad was ready: one is requested for the next time.
        if (adSetting == 1) {
            // Runs after navigation has started, and also when the skip came from
            // AppUtils.isInitialized being true.
            PurchaseHandler.loadInterstitial(context);
        }
    }
}
