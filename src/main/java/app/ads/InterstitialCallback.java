/*
 * Reacts to the lifecycle events of a full-screen interstitial ad. Each completion increments a
 * shared ad counter and, once it reaches the ApplicationClass.counterX1 threshold, sets the
 * "mySession" preference the first time. Dismissal and show failure both reload an interstitial
 * through PurchaseHandler and pass the stored constructor arguments on to
 * PurchaseHandler.onInterstitialClosed. Showing and dismissal set and clear
 * InterstitialState.isShowing. When ApplicationClass.flagR is set, the show, dismiss and failure
 * events also display a long toast.
 */
package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralledor.audio.video.player.ads.ApplicationClass;

import java.util.Objects;

import app.media.AppSettings;
import app.media.AppUtils;

import app.config.RemoteSettings;

import adcallbacks.FullScreenCallback;
import adcallbacks.AdShowError;

public final class InterstitialCallback extends FullScreenCallback {
    private final Activity activity;
    private final AppCompatActivity context;
    /**
     * The five strings and two activities are only stored here and passed unchanged to
     * PurchaseHandler.onInterstitialClosed.
     */
    private final String finishText;
    private final String value1;
    private final String value2;
    private final String value1Detail;
    private final String value2Detail;

    public InterstitialCallback(Activity activity, AppCompatActivity context, String finishText, String value1, String value2, String value1Detail, String value2Detail) {
        this.context = context;
        this.finishText = finishText;
        this.activity = activity;
        this.value1 = value1;
        this.value2 = value2;
        this.value1Detail = value1Detail;
        this.value2Detail = value2Detail;
    }

    @Override
    public final void onAdCompleted() {
        boolean flagX;
        // AppSettings.adCounter is a static field, so the count builds up across every callback
        // instance, not per ad.
        int i = AppSettings.adCounter;
        i += 1;
        AppSettings.adCounter = i;
        // With counterX1 at 3, the third completion makes adCounter 3 and 3 <= 3 sets the flag.
        // Every later completion also passes the check.
        if (ApplicationClass.counterX1 <= AppSettings.adCounter) {
            flagX = true;
        } else {
            flagX = false;
        }
        // Marks the session once enough ads have been counted
        if (flagX) {
            SharedPreferences preferences = AppUtils.prefs;
            Boolean sessionSaved = null;
            if (preferences != null) {
                sessionSaved = preferences.getBoolean("mySession", false);
            }
            // If AppUtils.prefs is null, sessionSaved stays null and this throws
            // NullPointerException.
            Objects.requireNonNull(sessionSaved);
            // The preference is written only while it is still false. The return skips the "not
            // save" log, so that log appears both below the threshold and once the flag is already
            // saved.
            if (!sessionSaved) {

                Log.d("ajhdad", "save");
                SharedPreferences pref = AppUtils.prefs;
                Objects.requireNonNull(pref);
                SharedPreferences.Editor edit = pref.edit();
                edit.putBoolean("mySession", true);
                edit.apply();
                return;
            }
        }
        Log.d("ajhdad", "not save");

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppCompatActivity hostActivity = this.context;
        // On dismissal the next interstitial is requested before control moves on to
        // onInterstitialClosed.
        PurchaseHandler.loadInterstitial(hostActivity);
        if (ApplicationClass.flagR) {
            CharSequence text = "Interstitial Ad : on Ad Dismissed Full Screen Content";
            Toast.makeText(hostActivity, text, Toast.LENGTH_LONG).show();
        }

        // The showing flag is cleared before onInterstitialClosed runs.
        InterstitialState.isShowing = false;
        String tag = "ContentValues.TAG";
        String msg = "Ad was dismissed.";
        Log.d(tag, msg);
        PurchaseHandler.onInterstitialClosed(this.activity, this.context, this.finishText, this.value1, this.value2, this.value1Detail, this.value2Detail);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdShowError adError) {
        // Unlike dismissal, the failure path calls onInterstitialClosed first, then clears the ad
        // and reloads.
        PurchaseHandler.onInterstitialClosed(this.activity, this.context, this.finishText, this.value1, this.value2, this.value1Detail, this.value2Detail);
        if (ApplicationClass.flagR) {
            AppCompatActivity hostActivity = this.context;
            CharSequence cs = "Interstitial Ad : on Ad Failed To Show Full Screen Content";
            Toast.makeText(hostActivity, cs, Toast.LENGTH_LONG).show();
        }

        String tag = "ContentValues.TAG";
        String msg = "Ad failed to show. " + adError;
        Log.d(tag, msg);
        // Until a load sets it again, the null checks in InterstitialDismissTask skip showing this
        // ad.
        PurchaseHandler.interstitialAd = null;
        PurchaseHandler.loadInterstitial(this.context);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        RemoteSettings companion = ApplicationClass.companion;
        Activity currentActivity = InterstitialState.currentActivity;
        // Throws NullPointerException if no current activity has been recorded in
        // InterstitialState.
        Objects.requireNonNull(currentActivity);
        companion.logAdmobAd(currentActivity, "interstitial show");
        if (ApplicationClass.flagR) {
            AppCompatActivity hostActivity = this.context;
            CharSequence cs = "Interstitial Ad : on Ad Showed Full Screen Content";
            Toast.makeText(hostActivity, cs, Toast.LENGTH_LONG).show();
        }

        // Set only after the show has been logged through RemoteSettings.
        InterstitialState.isShowing = true;
    }
}
