/*
 * A splash screen that binds its views in onCreate, starts a background task on a one-off
 * executor, and relies on startSplash for the launch sequence. That sequence is a typing
 * animation, an in-app update query, a connectivity branch, an ad-consent check and ad SDK setup.
 * startSplash reads binding, so it must run after onCreate has finished binding. initAds can be
 * reached twice in one startSplash call: once from the connected branch when
 * ApplicationClass.flagS is set, and again when consent already allows ads. Its results arrive
 * later, as runnables posted to the main looper.
 */
package com.ralledor.audio.video.player.view.activities

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.media.AppSettings
import app.media.AppUtils
import appcompanion.AppCompanion
import appupdate.AppUpdateSupport
import appupdate.UpdateManagerImpl
import app.backpress.BackPressHandler
import app.callback.ModeCallback
import coroutines.MainDispatcherHolder
import app.binding.ShimmerCardBinding
import delayed.DelayedRunnable
import app.listener.ClickDispatcher
import taskcallbacks.ListenerAdapter
import app.player.ui.AppStartHelper
import ui.ResultListener
import app.player.ui.SplashRunnable
import app.player.ui.TypewriterAnimator
import updateflow.UpdateInfoHandler
import viewcompat.ViewCompatHelper
import com.airbnb.lottie.LottieAnimationView
import com.applovin.impl.adview.r_2
import com.applovin.impl.sdk.nativeAd.e_2
import com.applovin.sdk.AppLovinSdk
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.play_billing.H0_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.ads.ApplicationClass
import java.util.concurrent.Executors

class SplashActivity : AppCompatActivity() {
    /**
     * Set only in onCreate, once every required view is found; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ShimmerCardBinding
    /**
     * Assigned in startSplash from the "myValue" file in private mode (0); nothing in this class
     * reads it.
     */
    @JvmField var preferences: SharedPreferences? = null
    /**
     * Assigned in startSplash just before canRequestAds is checked, so it is uninitialised until
     * startSplash runs.
     */
    lateinit var consentInformation: ConsentInformation

    /**
     * Needs binding to be set, because it reads progressView and animationView; every listener
     * registered here reports back after this method returns.
     */
    fun startSplash() {
        Log.d("Sdshkd","spalsh")
        // The animation is launched before the update try block, so it runs even if the update
        // query throws.
        AppUpdateSupport.launch(
            H0_2.a(MainDispatcherHolder.dispatcher),
            TypewriterAnimator(getString(R.string.i_agree), binding.progressView as TextView, null)
        )
        // Any failure while creating the update manager or querying it, including a
        // ClassCastException from the cast below, is only logged, and the rest of startSplash
        // still runs.
        try {
            val updateManager = AppUpdateSupport.create(this)
            val d = (updateManager as UpdateManagerImpl).getAppUpdateInfo()
            val updateHandler = UpdateInfoHandler(updateManager, 3, this)
            // The update info is a task whose success and failure listeners fire asynchronously,
            // so UpdateInfoHandler gets its result only after startSplash has returned.
            d.addOnSuccessListener(ListenerAdapter(updateHandler, 18))
            d.addOnFailureListener(ResultListener(0))
        } catch (exc: Exception) {
            Log.d("Exception",  exc.toString())
        }
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = getSharedPreferences("myValue", 0)
        (binding.animationView as LottieAnimationView).setVisibility(View.VISIBLE)
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; activeNetworkInfo is null
        // when no network is active, and that takes the offline branch.
        val connectivityManager =
            getSystemService("connectivity") as ConnectivityManager
        val activeNetworkInfo =
            connectivityManager.activeNetworkInfo
        run {
            // With a connection, AppStartHelper starts, plus initAds if flagS is set; otherwise
            // SplashRunnable variant 0 is handed to runOnUiThread, which runs it at once when
            // already on the UI thread.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                AppStartHelper.start(this)
                if (ApplicationClass.flagS) {
                    initAds(this)
                }
            } else {
                runOnUiThread(SplashRunnable(this, 0))
            }
        }
        // Both a click listener and a touch listener are set on the same wrapper view.
        binding.wrapperLayout.setOnClickListener(ClickDispatcher(this, 20))
        binding.wrapperLayout.setOnTouchListener(r_2(2))
        // The request parameters are built with no options set.
        val paramsBuilder = ConsentRequestParameters
            .Builder()

        val params = paramsBuilder.build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // If consent already permits ads, the SDKs start at once; otherwise the consent update is
        // requested, with ListenerAdapter variant 17 for success and ModeCallback variant 29 for
        // failure, both called asynchronously.
        if (consentInformation.canRequestAds()) {
            Log.d("paiasd","accept")
            initAds(this)
        } else {
            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                ListenerAdapter(this, 17),
                ModeCallback(29)
            )
        }
        d_2.d(onBackPressedDispatcher, BackPressHandler(this, 22))

    }

    /**
     * The layout is inflated with no parent, so the root is attached only by setContentView below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate: View = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Every required view is looked up in turn; the id of the first missing one goes into the exception below
        var i = R.id.leftCard
        val topRow = c_2.n(i, inflate) as LinearLayout?
        if (topRow != null) {
            i = R.id.rightCard
            (c_2.n(i, inflate) as LinearLayout?)?.let { rightCard ->
                i = R.id.shimmerLeft
                (c_2.n(i, inflate) as RelativeLayout?)?.let { shimmerLeft ->
                    i = R.id.shimmerRight
                    (c_2.n(i, inflate) as RelativeLayout?)?.let { shimmerRight ->
                        i = R.id.simmerLeft2
                        (c_2.n(i, inflate) as RelativeLayout?)?.let { simmerLeft2 ->
                            i = R.id.simmerLeft3
                            (c_2.n(i, inflate) as TextView?)?.let { simmerLeft3 ->
                                val rootLayout = inflate as RelativeLayout
                                i = R.id.simmerRight2
                                (c_2.n(i, inflate) as FrameLayout?)?.let { simmerRight2 ->
                                    i = R.id.simmerRight3
                                    (c_2.n(i, inflate) as FrameLayout?)?.let { simmerRight3 ->
                                        i = R.id.animation_view
                                        (c_2.n(i, inflate) as LottieAnimationView?)?.let { animationView ->
                                            i = R.id.bottomRow
                                            (c_2.n(i, inflate) as RelativeLayout?)?.let {
                                                i = R.id.wrapperLayout
                                                (c_2.n(i, inflate) as RelativeLayout?)?.let { wrapperLayout ->
                                                    i = R.id.wrapperLayoutBtn
                                                    (c_2.n(i, inflate) as RelativeLayout?)?.let { wrapperLayoutBtn ->
                                                        i = R.id.description
                                                        (c_2.n(i, inflate) as TextView?)?.let {
                                                            i = R.id.title
                                                            (c_2.n(i, inflate) as TextView?)?.let {
                                                                i = R.id.progressView
                                                                (c_2.n(i, inflate) as TextView?)?.let { progressView ->
                                                                    i = R.id.logoContainer
                                                                    (c_2.n(i, inflate) as ImageView?)?.let { logoContainer ->
                                                                        binding = ShimmerCardBinding(
                                                                            rootLayout,
                                                                            topRow,
                                                                            rightCard,
                                                                            shimmerLeft,
                                                                            shimmerRight,
                                                                            simmerLeft2,
                                                                            simmerLeft3,
                                                                            simmerRight2,
                                                                            simmerRight3,
                                                                            animationView,
                                                                            wrapperLayout,
                                                                            wrapperLayoutBtn,
                                                                            progressView,
                                                                            logoContainer
                                                                        )
                                                                        // The content view must be set before
                                                                        // findViewById(R.id.main), because that search runs
                                                                        // over the content view; edge-to-edge is enabled
                                                                        // before the insets listener is attached.
                                                                        setContentView(binding.rootLayout)
                                                                        enableEdgeToEdge()
                                                                        ViewCompatHelper.setOnApplyWindowInsetsListener(
                                                                            findViewById(R.id.main),
                                                                            ModeCallback(28)
                                                                        )
                                                                        // A new single-thread executor is created on each
                                                                        // onCreate and also passed into the task it runs; a
                                                                        // failure to create it or submit the task is printed
                                                                        // and ignored.
                                                                        try {
                                                                            val newSingleThreadExecutor =
                                                                                Executors.newSingleThreadExecutor()
                                                                            newSingleThreadExecutor.execute(
                                                                                e_2(
                                                                                    this, 20,
                                                                                    newSingleThreadExecutor
                                                                                )
                                                                            )
                                                                        } catch (e2: Exception) {
                                                                            e2!!.printStackTrace()
                                                                        }
                                                                        // Returning here is the only way to skip the throw
                                                                        // below.
                                                                        return
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first lookup that returned null, and getResourceName turns it into
        // a readable name; for example, if title is missing, the lookup chain stops with i ==
        // R.id.title.
        throw NullPointerException("Missing required view with ID: ".plus(
            inflate.resources.getResourceName(i)
        )
        )
    }

    /**
     * It first sets AppSettings.isInitialized and prepares AppCompanion. If AppUtils.isInitialized
     * is already true, it only schedules SplashRunnable variant 1 after 4000 ms. Otherwise it
     * schedules DelayedRunnable after 4000 ms, starts MobileAds and AppLovin, and schedules
     * SplashRunnable variant 2 after 100 ms.
     */
    fun initAds(context: Context) {
        AppSettings.isInitialized = true
        AppCompanion.prepare(this)
        if (AppUtils.isInitialized) {
            // A main-looper Handler makes the delayed runnables run on the UI thread whichever
            // thread called initAds.
            Handler(Looper.getMainLooper()).postDelayed(
                SplashRunnable(this,1),
                4000
            )
        } else {
            Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(context,4), 4000)
            MobileAds.initialize(context)
            Log.d("osdidid", "initilize")
            // The mediation provider is set before initializeSdk is called, so it is in place for
            // that initialisation; the result goes to ResultListener variant 1.
            AppLovinSdk.getInstance(context).setMediationProvider("max")
            AppLovinSdk.initializeSdk(context, ResultListener(1))
            // With 100 ms against 4000 ms, SplashRunnable variant 2 normally runs before the
            // DelayedRunnable posted above.
            Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 2), 100)
        }
    }
    companion object{
        /**
         * Not referenced anywhere in this class.
         */
        const val INITIAL_VALUE: Int = 0
    }
}
