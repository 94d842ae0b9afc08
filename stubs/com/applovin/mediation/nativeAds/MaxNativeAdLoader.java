// Stand-in for AppLovin MAX com.applovin.mediation.nativeAds.MaxNativeAdLoader. Nothing is fetched:
// loadAd() reports "No Fill" (code 204) to the listener on the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxNativeAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No Fill")));
        }
    }

    /**
     * Does nothing in this stub, unlike MAX's loader, which destroys the given native ad.
     */
    public void destroy(MaxAd nativeAd) {
    }
}
