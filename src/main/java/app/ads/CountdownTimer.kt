/*
 * Polls the shared PurchaseHandler.interstitialAd once a second for up to ten seconds after start
 * is called. Exactly one SplashRunnable is posted to the UI thread: kind 5 on the first tick that
 * finds an ad, or kind 6 when the time runs out.
 */
package app.ads

import android.content.Context
import android.os.CountDownTimer
import app.player.ui.SplashRunnable
import com.ralledor.audio.video.player.view.activities.SplashActivity

/**
 * The splash screen's wait for its interstitial: on a SplashActivity it requests the ad, checks
 * every second whether it has arrived and then shows the start button (SplashRunnable 5), or shows
 * it anyway when the time is up (SplashRunnable 6). On any other context it only counts.
 */
class CountdownTimer(private val context: Context) : CountDownTimer(WAIT_MS, TICK_MS) {
    /**
     * Runs at construction, before start, so the ad request is made even if the timer is never
     * started.
     */
    init {
        if (context is SplashActivity) {
            PurchaseHandler.loadInterstitial(context)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Any other context returns here at once, so neither ticks nor finish do anything for it.
        val activity = context as? SplashActivity ?: return
        if (PurchaseHandler.interstitialAd != null) {
            // Cancelling stops later ticks and onFinish, so kinds 5 and 6 are never both posted.
            cancel()
            activity.runOnUiThread(SplashRunnable(activity, 5))
        }
    }

    override fun onFinish() {
        val activity = context as? SplashActivity ?: return
        activity.runOnUiThread(SplashRunnable(activity, 6))
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
        const val WAIT_MS: Long = 10_000L
        /**
         * The first onTick fires right after start, and later ones follow about this far apart.
         */
        const val TICK_MS: Long = 1_000L
    }
}
