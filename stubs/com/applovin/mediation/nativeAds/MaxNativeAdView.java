// Stand-in for AppLovin MAX com.applovin.mediation.nativeAds.MaxNativeAdView (a plain FrameLayout).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public MaxNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The SDK's click hand-off for a native ad asset view; the stand-in has no ad to click. */
    public static void b(MaxNativeAd nativeAd, View view) {
    }
}
