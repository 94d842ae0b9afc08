// Stand-in for Google Mobile Ads com.google.android.gms.ads.interstitial.InterstitialAd.
// load() fetches nothing: the callback hears "No fill" on the main thread.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcallbacks.AdShowError;

public abstract class LoadedInterstitial {
    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdShowError(3, "No fill.")));
    }

    /** Stand-in for InterstitialAdLoadCallback. */
    public abstract static class LoadCallback {
        public void onAdLoaded(LoadedInterstitial ad) {
        }

        public void onAdFailedToLoad(AdShowError error) {
        }
    }
}
