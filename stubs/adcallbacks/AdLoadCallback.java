// Stand-in for Google Mobile Ads NativeAd.OnNativeAdLoadedListener (as the app's activities use it).
package adcallbacks;

import com.google.android.gms.internal.ads.lc;

public interface AdLoadCallback {
    void onAdLoaded(lc ad);
}
