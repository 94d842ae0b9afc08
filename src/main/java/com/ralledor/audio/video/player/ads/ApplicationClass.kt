/*
 * Sets up process-wide state when the app starts and then reacts to each activity's start and
 * resume. onCreate forces night mode on the registered delegates, starts the Koin container once
 * and opens shared preferences. It then starts a remote-config fetch, registers this object for
 * activity and process lifecycle callbacks, and starts a CountdownTimer. onActivityStarted records
 * the current activity, adjusts its window, may initialize RemoteSettings once while online, and
 * applies the saved language. onActivityResumed reparses config JSON into MainActivity's lists for
 * main or splash screens.
 */
package com.ralledor.audio.video.player.ads

import app.errors.AppAlreadyStartedException
import parser.JsonParser
import core.AppContainer as ComponentHub
import remoteconfig.ConfigComponent as RemoteConfigComponent
import app.ads.CountdownTimer
import app.ads.InterstitialState
import app.backpress.BackPressHandler
import app.config.RemoteSettings
import app.media.AppSettings
import app.media.AppUtils
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.impl.sdk.H_2
import com.google.android.gms.tasks.Tasks
import com.ralledor.audio.video.player.view.activities.MainActivity
import app.di.KoinAppBuilder
import app.context.SelectItemClickListener
import app.compat.DelegateCallback
import app.compat.DelegateRegistry
import app.tasks.FetchCallable
import java.util.Locale
import org.json.JSONObject

class ApplicationClass : Application(), LifecycleObserver, Application.ActivityLifecycleCallbacks {
    companion object {
        var stringG4: String = ""
        /**
         * Reading a lateinit config before it is assigned throws
         * UninitializedPropertyAccessException. onActivityResumed reads configJsonL, configJsonM
         * and configJsonN only inside a try whose catch takes that exception.
         */
        lateinit var configJsonL: JSONObject
        lateinit var configJsonM: JSONObject
        lateinit var configJsonN: JSONObject
        lateinit var configJsonO: JSONObject
        lateinit var configJsonP: JSONObject
        lateinit var configJsonQ: JSONObject
        var defaultValueD: String = ""
        var defaultValueF: String = ""
        var defaultValueH: String = ""
        var textI1: String = ""
        var textJ1: String = ""
        var textK1: String = ""
        var textL1: String = ""
        var textM1: String = ""
        var textN1: String = ""
        var textO1: String = ""
        var textP1: String = ""
        @JvmField var textJ2: String = ""
        @JvmField var textK2: String = ""
        @JvmField var textL2: String = ""
        @JvmField var textM2: String = ""
        @JvmField var hexKeyI: String = "PLACEHOLDER_ID_1"
        @JvmField var hexKeyJ: String = "PLACEHOLDER_ID_2"
        @JvmField var hexKeyK: String = "PLACEHOLDER_ID_3"
        /**
         * This class neither reads nor writes any of the counters and flags from here through
         * flagY; each starts at zero or false.
         */
        var counterA = 0
        var counterB = 0
        var counterC = 0
        var counterD = 0
        var counterE = 0
        var counterF = 0
        var counterG = 0
        @JvmField var counterH = 0
        var counterI = 0
        var counterJ = 0
        var counterK = 0
        var counterL = 0
        var counterM = 0
        @JvmField var counterN = 0
        var counterO = 0
        var counterP = 0
        @JvmField var counterQ = 0
        @JvmField var counterR = 0
        var counterS = 0
        var counterT = 0
        @JvmField var counterU = 0
        @JvmField var counterV = 0
        var counterW = 0
        var counterX = 0
        var counterY = 0
        var counterZ = 0
        var counterA0: Int = 0
        var counterA1: Int = 0
        var counterB0: Int = 0
        var counterB1: Int = 0
        var counterC0: Int = 0
        @JvmField var counterC1: Int = 0
        var counterD0: Int = 0;
        var counterD1: Int = 0
        var counterE0: Int = 0
        var counterE1: Int = 0
        var counterF0: Int = 0
        var counterF1: Int = 0
        var counterG0: Int = 0
        var counterG1: Int = 0

        var counterH0: Int = 0
        var counterH1: Int = 0

        var counterI0: Int = 0;
        var counterJ0: Int = 0;
        var counterK0: Int = 0
        var counterL0: Int = 0
        var counterM0: Int = 0
        var counterN0: Int = 0
        var counterO0: Int = 0
        var counterP0: Int = 0
        var counterQ0: Int = 0
        var counterR0: Int = 0
        var counterS0: Int = 0
        @JvmField var counterT0: Int = 0
        var counterU0: Int = 0
        var counterV0: Int = 0
        @JvmField var counterW0: Int = 0
        var counterX0: Int = 0
        @JvmField var counterX1: Int = 0
        var counterY0: Int = 0
        var counterY1: Int = 0
        var counterZ0: Int = 0
        var counterZ1: Int = 0
        var counterLowerA0 = 0
        var counterLowerA1 = 0
        var counterLowerA2 = 0
        var counterLowerB0 = 0
        var counterLowerB1 = 0
        var counterLowerB2 = 0
        var counterLowerC0 = 0
        var counterLowerC1 = 0
        var counterLowerC2 = 0
        var counterLowerD0 = 0
        var counterLowerD1 = 0
        var counterLowerD2 = 0
        var counterLowerE0 = 0
        var counterLowerE1 = 0
        var counterLowerE2 = 0
        var counterLowerF0 = 0
        var counterLowerF1 = 0
        var counterLowerF2 = 0
        var counterLowerG0 = 0
        var counterLowerG1 = 0
        var counterLowerH0 = 0
        var counterLowerH1 = 0
        var counterLowerI0 = 0
        var counterLowerI1 = 0
        var counterLowerJ0 = 0
        var counterLowerJ1 = 0
        var counterLowerK0 = 0
        var counterLowerK1 = 0
        var counterLowerL0 = 0
        var counterLowerL1 = 0
        var counterLowerM0 = 0
        var counterLowerM1 = 0
        var counterLowerN0 = 0
        @JvmField var counterLowerN1 = 0
        @JvmField var counterLowerO0 = 0
        @JvmField var counterLowerO1 = 0
        @JvmField var counterLowerP0 = 0
        var counterLowerP1 = 0
        var counterLowerQ0 = 0
        @JvmField var counterLowerQ1 = 0
        var counterLowerR0 = 0
        var counterLowerR1 = 0
        var counterLowerS0 = 0
        var counterLowerS1 = 0
        var counterLowerT0 = 0
        var counterLowerT1 = 0
        var counterLowerU0 = 0
        var counterLowerU1 = 0
        var counterLowerV0 = 0
        var counterLowerV1 = 0
        var counterLowerW0 = 0
        var counterLowerW1 = 0
        var counterLowerX0 = 0
        var counterLowerX1 = 0
        var counterLowerY0 = 0
        var counterLowerY1 = 0
        var counterLowerZ0 = 0
        @JvmField var counterLowerZ1 = 0
        var counterLowerZ = 0
        var flagQ1: Boolean = false
        var flagR1: Boolean = false
        var flagS1: Boolean = false
        var flagT1: Boolean = false
        var flagU1: Boolean = false
        var flagV1: Boolean = false
        var flagW1: Boolean = false
        var flagLowerG2: Boolean = false
        var flagLowerH2: Boolean = false
        var flagLowerI2: Boolean = false
        @JvmField var flagR: Boolean = false
        var flagS: Boolean = false
        var flagT: Boolean = false
        @JvmField var flagU: Boolean = false
        var flagV: Boolean = false
        var flagW: Boolean = false
        var flagX: Boolean = false
        var flagY: Boolean = false

        // Settings other classes read under their own names; the remote config fills them in.
        @JvmField val companion: RemoteSettings = RemoteSettings()
        /**
         * These are nullable instead of lateinit, so a reader sees null rather than an exception
         * until something assigns them.
         */
        @JvmField var categoryJson: JSONObject? = null
        @JvmField var configJson: JSONObject? = null
        @JvmField var trendingConfig: JSONObject? = null
        @JvmField var trendingJson: JSONObject? = null
        @JvmField var counterLowerjjj1: Boolean = false
        @JvmField var highlightDefaultLanguage: Boolean = false
        @JvmField var showInApp: Boolean = false
        @JvmField var defaultBackgroundColor: String = ""
        @JvmField var defaultButtonColor: String = ""
        @JvmField var languagesBackgroundColor: String = ""
        @JvmField var languagesButtonColor: String = ""
        @JvmField var onboardingBackgroundColor: String = ""
        @JvmField var onboardingButtonColor: String = ""
        @JvmField var splashBackgroundColor: String = ""
        @JvmField var splashButtonColor: String = ""
        /**
         * Each Int setting from here down starts at 0 and is not assigned anywhere in this class.
         */
        @JvmField var adsValue: Int = 0
        @JvmField var audioAd: Int = 0
        @JvmField var audioCounter: Int = 0
        @JvmField var audioFolderAd: Int = 0
        @JvmField var audioFolderBannerAd: Int = 0
        @JvmField var audioFolderBannerAd2: Int = 0
        @JvmField var audioFolderListBackAd: Int = 0
        @JvmField var audioPlaylistAd: Int = 0
        @JvmField var audioPlaylistAd2: Int = 0
        @JvmField var audioPlaylistAdCounter: Int = 0
        @JvmField var audioPlaylistBackAd: Int = 0
        @JvmField var categoryTrendingAd: Int = 0
        @JvmField var categoryTrendingBackAd: Int = 0
        @JvmField var convertedAd: Int = 0
        @JvmField var convertedAd2: Int = 0
        @JvmField var convertedAdCounter: Int = 0
        @JvmField var convertedListAd: Int = 0
        @JvmField var converterAd: Int = 0
        @JvmField var converterAd2: Int = 0
        @JvmField var defaultAdStyle: Int = 0
        @JvmField var e1: Int = 0
        @JvmField var equalizerBackAd: Int = 0
        @JvmField var equalizerBannerAd: Int = 0
        @JvmField var equalizerBannerAd2: Int = 0
        @JvmField var exitBackAd: Int = 0
        @JvmField var exitBannerAd: Int = 0
        @JvmField var exitBannerAd2: Int = 0
        @JvmField var exitCounter: Int = 0
        @JvmField var exitNativeAd: Int = 0
        @JvmField var favoriteAudioAd: Int = 0
        @JvmField var favoriteAudioAdSetting: Int = 0
        @JvmField var favoriteAudioAdSetting2: Int = 0
        @JvmField var favoriteAudioBackAd: Int = 0
        @JvmField var favoriteTrendingAd: Int = 0
        @JvmField var favoriteTrendingAdSetting: Int = 0
        @JvmField var favoriteTrendingAdSetting2: Int = 0
        @JvmField var favoriteTrendingBackAd: Int = 0
        @JvmField var favoriteVideoAd: Int = 0
        @JvmField var favoriteVideoAdSetting: Int = 0
        @JvmField var favoriteVideoAdSetting2: Int = 0
        @JvmField var favoriteVideoBackAd: Int = 0
        @JvmField var finishactivity: Int = 0
        @JvmField var firstAdSlot: Int = 0
        @JvmField var folderVideosCounter: Int = 0
        @JvmField var homeAd: Int = 0
        @JvmField var homeBannerCounter: Int = 0
        @JvmField var homeNativeCounter: Int = 0
        @JvmField var inAppCounter: Int = 0
        @JvmField var intromainActivity: Int = 0
        @JvmField var languagesAd: Int = 0
        @JvmField var languagesAdStyle: Int = 0
        @JvmField var languagesBackAd: Int = 0
        @JvmField var mainBackAd: Int = 0
        @JvmField var mainBannerAd: Int = 0
        @JvmField var nativeAdSetting: Int = 0
        @JvmField var navigationFlag: Int = 0
        @JvmField var onboardingActivity: Int = 0
        @JvmField var onBoardingAd: Int = 0
        @JvmField var onBoardingAd2: Int = 0
        @JvmField var onboardingAdStyle: Int = 0
        @JvmField var playlistAdConfig: Int = 0
        @JvmField var playlistAdConfig2: Int = 0
        @JvmField var recentAudioAdConfig: Int = 0
        @JvmField var recentAudioAdConfig2: Int = 0
        @JvmField var recentlyAddedAd: Int = 0
        @JvmField var recentlyAddedAd2: Int = 0
        @JvmField var recentlyAddedAudioAd: Int = 0
        @JvmField var recentlyAddedAudioBackAd: Int = 0
        @JvmField var recentlyAddedVideoAd: Int = 0
        @JvmField var recentlyAddedVideoBackAd: Int = 0
        @JvmField var recentlyAudioPlayAd: Int = 0
        @JvmField var recentlyAudioPlayBackAd: Int = 0
        @JvmField var recentlyVideoPlayAd: Int = 0
        @JvmField var recentlyVideoPlayBackAd: Int = 0
        @JvmField var recentVideoAdConfig: Int = 0
        @JvmField var recentVideoAdConfig2: Int = 0
        @JvmField var returningHomeBackAd: Int = 0
        @JvmField var secondAdSlot: Int = 0
        @JvmField var selectAudioAd: Int = 0
        @JvmField var selectAudioBackAd: Int = 0
        @JvmField var selectFolderAudioBackAd: Int = 0
        @JvmField var selectFolderVideosBackAd: Int = 0
        @JvmField var selectVideoAd: Int = 0
        @JvmField var selectVideoAd2: Int = 0
        @JvmField var selectVideoBackAd: Int = 0
        @JvmField var selectVideosCounter: Int = 0
        @JvmField var sessionLimit: Int = 0
        @JvmField var settingBannerAd: Int = 0
        @JvmField var settingNativeAd: Int = 0
        @JvmField var splashAdStyle: Int = 0
        @JvmField var trendingCategoryAd: Int = 0
        @JvmField var trendingCategoryAd2: Int = 0
        @JvmField var trendingVideosBackAd: Int = 0
        @JvmField var videoAd: Int = 0
        @JvmField var videoBannerAd: Int = 0
        @JvmField var videoConvertedAd: Int = 0
        @JvmField var videoConvertedAd2: Int = 0
        @JvmField var videoCounter: Int = 0
        @JvmField var videoFolderAd: Int = 0
        @JvmField var videoFolderAd2: Int = 0
        @JvmField var videoFolderBannerAd: Int = 0
        @JvmField var videoFolderBannerAd2: Int = 0
        @JvmField var videoFolderListBackAd: Int = 0
        @JvmField var videoListConvertedBackAd: Int = 0
        @JvmField var videoPlayerBackAd: Int = 0
        @JvmField var videoPlaylistAdCounter: Int = 0
        @JvmField var videoPlaylistBackAd: Int = 0
        @JvmField var videoToAudioConvertedBackAd: Int = 0
        @JvmField var watchTrendingBackAd: Int = 0
    }

    /**
     * lateinit: assigned and started only at the end of onCreate, so reaching it from code that
     * runs earlier throws UninitializedPropertyAccessException.
     */
    lateinit var workerThread: CountdownTimer

    /**
     * Runs because onCreate adds this object to ProcessLifecycleOwner's lifecycle, so it fires
     * when the app as a whole comes to the foreground, not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        try {
            // Posts H_2(2) to the main looper to run 100 ms later. The try only guards the
            // posting, so anything thrown when it runs is not caught here.
            Handler(Looper.getMainLooper()).postDelayed(H_2(2), 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs once per process before any activity is created, so the callbacks registered near its
     * end see every activity from the first one on.
     */
    override fun onCreate() {
        super.onCreate()

        // Force night mode and reapply it to every active delegate
        if (DelegateRegistry.localNightMode != 2) {
            // Reached only when localNightMode is not already 2, so delegates are reapplied only
            // when the stored mode changes.
            DelegateRegistry.localNightMode = 2
            // Holding activeDelegatesLock keeps the list steady while it is walked. Entries are
            // weak references, so one whose delegate has been collected returns null and is
            // skipped.
            synchronized(DelegateRegistry.activeDelegatesLock) {
                for (ref in DelegateRegistry.activeDelegates) {
                    val delegate = ref.get()
                    if (delegate != null) {
                        (delegate as DelegateCallback).applyNightMode(true, true)
                    }
                }
            }
        }
        // Start the dependency container; it may only be started once
        val setup = BackPressHandler(this, 1)
        // The null check and the assignment of SelectItemClickListener.koin share one lock, so
        // only the first start passes; any later one throws AppAlreadyStartedException before
        // touching the container.
        synchronized(SelectItemClickListener.lock) {
            val koinApp = KoinAppBuilder()
            if (SelectItemClickListener.koin != null) {
                throw AppAlreadyStartedException("A Koin Application has already been started", 6)
            }
            // koin is published before configure and finishStartup run, so if either throws, the
            // field stays set and any later start attempt is rejected.
            SelectItemClickListener.koin = koinApp.koin
            setup.configure(koinApp)
            koinApp.finishStartup()
        }
        // This is the app-private preferences file my_preferences, separate from the myLanguages
        // file read in onActivityStarted.
        AppUtils.prefs = getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
        ComponentHub.init(this)
        // ComponentHub.init on the line above comes first, since instance() is then asked for the
        // RemoteConfigComponent.
        val facade = ComponentHub.instance().get(RemoteConfigComponent::class.java)
        val remoteConfig = facade.defaultConfig()
        // Tasks.call runs FetchCallable on the remote config's own executor and returns a Task
        // that is not kept, so onCreate continues at once and a failed fetch is not seen here.
        Tasks.call(remoteConfig.executor, FetchCallable(remoteConfig, 2))
        // From here on, every activity in the process reports to the overrides below, and the
        // process lifecycle reports to onStart.
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Created with the application as its context and started last, after all other setup in
        // this method.
        workerThread = CountdownTimer(context = this)
        workerThread.start()

    }

    /**
     * Left empty, as are the save-state, paused, stopped and destroyed callbacks below;
     * ActivityLifecycleCallbacks requires an override for each.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    /**
     * Called each time any activity becomes visible, so every step here repeats on every start,
     * not once per activity.
     */
    override fun onActivityStarted(activity: Activity) {
        // Overwritten on every start, so it holds the most recently started activity; nothing here
        // clears it when that activity stops or is destroyed.
        InterstitialState.currentActivity = activity

        // Matches on the lowercased simple class name, so SplashActivity or MySplashScreen keeps
        // its status bar while every other activity gets a transparent one.
        if (!activity.javaClass.simpleName.lowercase().contains("splash")) {
            AppUtils.setTransparentStatusBar(activity)
        }
        // The whole window is switched to software rendering only on API 26 and 27, which are
        // Android 8.0 and 8.1.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {

            activity.window.decorView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no network, and the safe call then makes
        // isConnected false.
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val isConnected: Boolean = activeNetwork?.isConnected == true
        if (isConnected) {
            // settingsInitialized is a once-per-process latch: the first non-splash activity
            // started while online sets it and initializes RemoteSettings. Offline starts leave it
            // false, so a later online start still does the initialization. The flag is set before
            // initialize, so a throw there is not retried. This check uses localClassName, the
            // name relative to the app package, unlike the simpleName checks elsewhere.
            if (!AppSettings.settingsInitialized && !activity.localClassName.lowercase().contains("splash")) {
                AppSettings.settingsInitialized = true
                RemoteSettings.initialize(activity)
            }
        }
        Log.d("Adjashad", activity.toString())

        // Read fresh on every start, so a language saved elsewhere takes effect the next time any
        // activity starts; with no stored value, the default en is used.
        val ss = activity.getSharedPreferences("myLanguages", Context.MODE_PRIVATE)
        val fb = ss.getString("language", "en")

        // Any language other than "en" takes the layout direction of its own locale; "en" forces
        // left-to-right.
        if (fb != "en") {
            // For example, a saved ar gives Locale(ar), whose layout direction is right-to-left,
            // so the decor view is set RTL; a saved fr gives left-to-right.
            val localeupd = Locale(fb)
            // setDefault changes the JVM-wide default locale, so date and number formatting across
            // the whole process follows the saved language, not just this activity.
            Locale.setDefault(localeupd)
            val config = activity.resources.configuration
            config.locale = localeupd
            config.setLayoutDirection(localeupd)
            // Updates the activity's Resources in place, so resource lookups made after this in
            // that activity use the saved language; views inflated earlier keep the text they
            // already show.
            activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
            val view = activity.window.decorView
            view.layoutDirection = (TextUtils.getLayoutDirectionFromLocale(localeupd))
            Log.d("ahgdad", "yes" + fb)

        } else if (fb == "en") {
            // Same steps as above, except the decor view is set left-to-right directly instead of
            // asking the locale.
            val localeupd = Locale(fb)
            Locale.setDefault(localeupd)
            val config = activity.resources.configuration
            config.locale = localeupd
            config.setLayoutDirection(localeupd)
            activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
            val view = activity.window.decorView
            view.layoutDirection = (View.LAYOUT_DIRECTION_LTR)
            Log.d("ahgdad", "no" + fb)
        }

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Only activities whose lowercased simple class name contains main or splash, for example
     * MainActivity, reparse the config, and only while a network is connected.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass.simpleName.lowercase().contains("main") || activity.javaClass.simpleName.lowercase()
                .contains("splash")
        ) {
            val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnected == true
            if (isConnected) {
                try {
                    // If a config is not yet assigned or parsing throws, the catch keeps the old
                    // lists. videoList is replaced before the other parses, so a failure after it
                    // leaves a new videoList beside the previous audioList.
                    MainActivity.videoList = JsonParser.parse(configJsonL)
                    JsonParser.parse(configJsonN)
                    MainActivity.audioList = JsonParser.parse(configJsonM)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
