// Stand-in for Google Mobile Ads' interstitial ad implementation (shrunk to internal.ads.za).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adclient.RemoteInterstitialCallbacks;
import interstitial.LoadedInterstitial;

public class za extends LoadedInterstitial {
    /** The remote side that receives the full-screen callback. */
    public RemoteInterstitialCallbacks c = new RemoteInterstitialCallbacks();

    /**
     * Shows nothing, unlike the SDK's interstitial, which opens the ad full screen.
     */
    @Override
    public void show(Activity activity) {
    }
}
