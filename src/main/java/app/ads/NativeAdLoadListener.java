/*
 * Puts each loaded native ad into the given FrameLayout, replacing the one shown before. The ad
 * recorded in InterstitialAdHelper.currentNativeAd is destroyed through the shared loader before
 * the new ad takes its place, so only the latest ad is kept. Load failures are only logged, and
 * clicks are ignored.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdLoadListener extends MaxNativeAdListener {
    public final FrameLayout container;

    public NativeAdLoadListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd nativeAd) {
        super.onNativeAdLoaded(nativeAdView, nativeAd);
        MaxAd previousAd = InterstitialAdHelper.currentNativeAd;
        if (previousAd != null) {
            // Destruction needs both a previous ad and the shared loader. If either is null, the
            // new ad is simply recorded.
            MaxNativeAdLoader loader = InterstitialAdHelper.nativeAdLoader;
            if (loader != null) {
                loader.destroy(previousAd);
            }
        }

        InterstitialAdHelper.currentNativeAd = nativeAd;
        ViewGroup containerView = this.container;
        // Clearing first leaves the container holding only the new ad view.
        containerView.removeAllViews();
        containerView.addView(nativeAdView);
        Log.d("nativeopen", "load 1");
    }

    @Override
    public final void onNativeAdClicked(MaxAd nativeAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("nativeopen", error.toString());
    }
}
