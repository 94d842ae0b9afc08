// Stand-in for AppLovin MAX com.applovin.mediation.nativeAds.MaxNativeAd.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
