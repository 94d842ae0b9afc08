/*
 * Sits between the screens and the ad libraries: show runs the shared interstitial path without
 * navigating, and loadNativeAd either binds a Google native ad into a given frame or keeps one in
 * nativeAd to bind later. The three fields are static and shared with NativeAdLoader and the list
 * screens, and each new load overwrites them.
 */
package app.ads

import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads2.MultiCallback
import app.media.AppUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.internal.ads.lc
import com.ralledor.audio.video.player.ads.ApplicationClass
import nativeads.ResultListener

/**
 * Interstitial and Google native ads for the screens: show() puts the cached interstitial on
 * screen without leaving it; loadNativeAd fills a frame with a Google native ad (built by
 * MultiCallback.bindNativeAd), or keeps one ready in nativeAd for the video list.
 */
object InterstitialAdHelper {
    /** The native ad kept ready for the video list's ad rows. */
    @JvmField
    var nativeAd: lc? = null

    /** The AppLovin native ad on screen, and the loader that made it. */
    @JvmField
    var currentNativeAd: MaxAd? = null

    /**
     * Set by NativeAdLoader.load on each MAX request, replacing the loader from the previous
     * request.
     */
    @JvmField
    var nativeAdLoader: MaxNativeAdLoader? = null

    @JvmStatic
    fun show(context: AppCompatActivity) {
        // finishText "fragment" makes PurchaseHandler.onInterstitialClosed return at once, so no
        // screen is started or finished.
        ActivityNavigator.navigate(context, context, "", "", "", "", "fragment", 1)
    }

    /** Setting 0, or a purchase, hides the frame; any other value requests a native ad for it. */
    @JvmStatic
    fun loadNativeAd(context: AppCompatActivity, nativeAdLayout: FrameLayout, window: Window, counter: Int) {
        if (AppUtils.isInitialized || counter == 0) {
            nativeAdLayout.visibility = View.GONE
            return
        }
        // A new AdLoader is built on every call, so each call is a separate request; the loaded ad
        // reaches MultiCallback, which binds it into nativeAdLayout.
        AdLoader.Builder(context, ApplicationClass.hexKeyJ)
            .forNativeAd(MultiCallback(0, context, window, nativeAdLayout))
            .build()
            .loadAd()
    }

    @JvmStatic
    fun loadNativeAd(context: AppCompatActivity) {
        if (AppUtils.isInitialized) {
            // Returning here leaves any earlier nativeAd in place.
            return
        }
        AdLoader.Builder(context, ApplicationClass.hexKeyJ)
            .forNativeAd(ResultListener { ad -> nativeAd = ad })
            .build()
            .loadAd()
    }
}
