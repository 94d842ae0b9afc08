// Stand-in for Google Mobile Ads NativeAd.OnNativeAdLoadedListener (as MultiCallback implements it).
package nativeads;

import com.google.android.gms.internal.ads.lc;

public interface ResultListener {
    void bindNativeAd(lc nativeAd);
}
