// Stand-in for Google Mobile Ads com.google.android.gms.ads.FullScreenContentCallback.
package adcallbacks;

public abstract class FullScreenCallback {
    /** Called when the ad records an impression. */
    public void onAdCompleted() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdShowError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
