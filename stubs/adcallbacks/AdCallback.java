// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdListener.
package adcallbacks;

public abstract class AdCallback {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdShowError error) {
    }
}
