// Stand-in for the Google Mobile Ads sample's ad holder: keeps the last native ad an activity
// accepted (DispatchListener.onAdLoaded).
package adstore;

import com.google.android.gms.internal.ads.lc;

public final class AdStore {
    private AdStore() {
    }

    public static lc appOpenAd;
}
