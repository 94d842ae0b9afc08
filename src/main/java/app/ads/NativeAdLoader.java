/*
 * Screens call load once per ad slot. It checks the purchase flag and the setting, then either
 * hides the slot or shows it and hands the request to a MAX loader or to InterstitialAdHelper.
 * Results arrive later through NativeAdLoadListener or MultiCallback.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.media.AppUtils;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.ralledor.audio.video.player.ads.ApplicationClass;

/**
 * Fills one ad slot of a screen: bannerLayout is the whole slot, bannerArea its placeholder and
 * nativeAd the frame the ad view goes into. The slot's setting picks the source: 0 hides the slot,
 * 2 loads an AppLovin MAX native ad, any other value a Google native ad. A purchase hides every
 * slot.
 */
public final class NativeAdLoader {
    private NativeAdLoader() {
    }

    public static void load(AppCompatActivity activity, View bannerLayout, View bannerArea, FrameLayout nativeAd, int setting) {
        if (AppUtils.isInitialized || setting == 0) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        // The slot becomes visible before the request, so it is on screen while the ad loads.
        bannerLayout.setVisibility(View.VISIBLE);
        if (setting == 2) {
            // A fresh MAX loader is built on each call; keeping it in InterstitialAdHelper holds a
            // reference to it after this method returns.
            MaxNativeAdLoader loader = new MaxNativeAdLoader(ApplicationClass.hexKeyK, activity);
            loader.setNativeAdListener(new NativeAdLoadListener(nativeAd));
            InterstitialAdHelper.nativeAdLoader = loader;
            loader.loadAd();
        } else {
            // setting is neither 0 nor 2 here, so InterstitialAdHelper's own zero check passes and
            // the request goes out.
            InterstitialAdHelper.loadNativeAd(activity, nativeAd, activity.getWindow(), setting);
        }
    }
}
