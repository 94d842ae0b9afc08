// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.MobileAds: no SDK, no network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** Starts nothing; the stand-in has no SDK to start. */
    public static void initialize(Context context) {
    }
}
