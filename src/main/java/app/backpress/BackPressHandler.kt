/*
 * Implements one function object that acts either as an app-startup hook or as a back-press
 * handler, choosing the behaviour from the integer kind given at construction and casting the
 * owner to the type that kind expects. Kind 0 reports an optional throwable to the owner and
 * removes the owner's path from a shared map under a lock. Kind 1 sets up Koin. Every other kind
 * goes through handleBack, where kinds 2 to 28 each belong to one screen and any other value
 * belongs to the trending video watch screen. Most back branches call ActivityNavigator.navigate
 * with the current screen, a target screen, a path string, a mode string ("finish" or "finishes")
 * and that screen's own ad field from ApplicationClass. Several branches read or reset static
 * flags in AppSettings, AppUtils and the activities' companions, so earlier back presses change
 * what later ones do.
 */
package app.backpress

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import Z.M_2
import Z.j_2
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.ads.ApplicationClass
import app.media.model.TrendingVideo
import com.ralledor.audio.video.player.view.activities.AudioFolderListActivity
import com.ralledor.audio.video.player.view.activities.AudioPlaylistActivity
import com.ralledor.audio.video.player.view.activities.CategoryTrendingVideoActivity
import com.ralledor.audio.video.player.view.activities.EqualizerActivity
import com.ralledor.audio.video.player.view.activities.ExitActivity
import com.ralledor.audio.video.player.view.activities.FavoriteAudioActivity
import com.ralledor.audio.video.player.view.activities.FavoriteTrendingVideosActivity
import com.ralledor.audio.video.player.view.activities.FavoriteVideoActivity
import com.ralledor.audio.video.player.view.activities.InAppActivity
import com.ralledor.audio.video.player.view.activities.LanguagesActivity
import com.ralledor.audio.video.player.view.activities.RecentlyAddedAudioActivity
import com.ralledor.audio.video.player.view.activities.RecentlyAddedVideoActivity
import com.ralledor.audio.video.player.view.activities.RecentlyAudioPlayActivity
import com.ralledor.audio.video.player.view.activities.RecentlyVideoPlayActivity
import com.ralledor.audio.video.player.view.activities.ReturningHomeActivity
import com.ralledor.audio.video.player.view.activities.SelectAudioActivity
import com.ralledor.audio.video.player.view.activities.SelectFolderAudioActivity
import com.ralledor.audio.video.player.view.activities.SelectFolderVideosActivity
import com.ralledor.audio.video.player.view.activities.SelectVideoActivity
import com.ralledor.audio.video.player.view.activities.SplashActivity
import com.ralledor.audio.video.player.view.activities.TrendingVideosActivity
import com.ralledor.audio.video.player.view.activities.VideoFolderListActivity
import com.ralledor.audio.video.player.view.activities.VideoListConvertedActivity
import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity
import com.ralledor.audio.video.player.view.activities.VideoPlaylistActivity
import com.ralledor.audio.video.player.view.activities.VideoToAudioConvertedActivity
import com.ralledor.audio.video.player.view.activities.WatchTrendingVideoActivity
import com.ralledor.audio.video.player.view.fragment.DialogTrending
import com.ralledor.audio.video.player.view.fragment.HomeFragment
import app.ads.ActivityNavigator
import app.media.AppSettings
import app.media.AppUtils
import app.injection.modules.ModuleLoader
import com.ralledor.audio.video.player.view.activities.MainActivity as MainTab
import java.util.ArrayList
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Shared callback whose behaviour is selected by [kind]: 0 and 1 are startup callbacks,
 * every other value handles the back press of one screen.
 */
class BackPressHandler(
    val owner: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Always returns Unit, so callers get no result. The owner and p1 casts throw
     * ClassCastException when they do not match the kind, for example kind 1 with an owner that is
     * not ApplicationClass.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is optional for kind 0. When it is null nothing is reported, but the path
                // removal below still runs. A non-null p1 must be a Throwable.
                val loader = owner as M_2
                p1?.let { loader.g.d(j_2(it as Throwable)) }
                // The removal holds the lock object M_2.k, so it is serialised with any other
                // block that synchronizes on that object. The key removed is the absolute path of
                // the file returned by c().
                synchronized(M_2.k) { M_2.j.remove(loader.c().absolutePath) }
            }
            1 -> {
                val app = p1 as KoinApplication
                val ctx = owner as ApplicationClass
                // The Android context is attached before the modules are loaded, which is the
                // order Koin needs so that definitions using androidContext can resolve it.
                app.androidContext(ctx)
                app.modules(ModuleLoader.appModule)
            }
            else -> handleBack(p1 as OnBackPressedCallback)
        }
        return Unit
    }

    /** Startup hook (kind 1): hands the builder's Koin application to [invoke]. */
    fun configure(builder: app.di.KoinAppBuilder) = invoke(builder.application)

    /**
     * Each branch casts owner to its own activity type, so a handler must be built with the
     * activity that matches its kind, or the back press throws ClassCastException.
     */
    fun handleBack(addCallback: OnBackPressedCallback) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            2 -> {
                // Kinds 2 and 5 share the same target and mode, but each passes its own ad field,
                // so the ad can differ per screen.
                ActivityNavigator.navigate(owner as AudioFolderListActivity, SelectAudioActivity(), "", "", "", "", "finish", ApplicationClass.audioFolderListBackAd)
            }
            3 -> {
                // Passes the path audioPlaylist, one of the names that kind 12 treats as a tab
                // path on the main screen.
                ActivityNavigator.navigate(owner as AudioPlaylistActivity, MainTab(), "audioPlaylist", "", "", "", "finishes", ApplicationClass.audioPlaylistBackAd)
            }
            4 -> {
                val trc = owner as CategoryTrendingVideoActivity
                // homeFlag decides where back leads. When it is true it is reset to false and the
                // main screen opens. When it is false the trending list opens. So only the first
                // back press after the flag is set goes home.
                if (AppSettings.homeFlag) {
                    AppSettings.homeFlag = false
                    ActivityNavigator.navigate(trc, MainTab(), "", "", "", "", "finishes", ApplicationClass.categoryTrendingBackAd)
                } else {
                    ActivityNavigator.navigate(trc, TrendingVideosActivity(), "", "", "", "", "finishes", ApplicationClass.categoryTrendingBackAd)
                }
            }
            5 -> {
                ActivityNavigator.navigate(owner as EqualizerActivity, SelectAudioActivity(), "", "", "", "", "finish", ApplicationClass.equalizerBackAd)
            }
            6 -> {
                ActivityNavigator.navigate(owner as ExitActivity, MainTab(), "", "", "", "", "finishes", ApplicationClass.exitBackAd)
            }
            7 -> {
                ActivityNavigator.navigate(owner as FavoriteAudioActivity, FavoriteAudioActivity(), "audioPlaylist", "", "", "", "finish", ApplicationClass.favoriteAudioBackAd)
            }
            8 -> {
                ActivityNavigator.navigate(owner as FavoriteTrendingVideosActivity, TrendingVideosActivity(), "", "", "", "", "finishes", ApplicationClass.favoriteTrendingBackAd)
            }
            9 -> {
                ActivityNavigator.navigate(owner as FavoriteVideoActivity, FavoriteVideoActivity(), "", "", "", "", "finish", ApplicationClass.favoriteVideoBackAd)
            }
            10 -> {
                // The main screen starts only when openMainOnBack is set. It uses a plain
                // startActivity rather than ActivityNavigator, so no ad field or mode is passed
                // and this screen is not finished here. When the flag is false this branch does
                // nothing.
                if (AppUtils.openMainOnBack) {
                    val context: Context = owner as InAppActivity
                    context.startActivity(Intent(context, MainTab::class.java))
                }
            }
            11 -> {
                val activity = owner as LanguagesActivity
                // Only the presence of the setting extra is checked, not its value. Without the
                // extra this branch does nothing.
                if (activity.intent.extras?.containsKey("setting") == true) {
                    ActivityNavigator.navigate(activity, MainTab(), "setting", "", "", "", "finishes", ApplicationClass.languagesBackAd)
                }
            }
            12 -> {
                if (AppSettings.isReady) {
                    val activity = owner as MainTab
                    // Worked example: with currentPath "video", the first back clears the path
                    // and, if tabChanged is set, shows home. The next back finds "", which is none
                    // of the five tab names, so ExitActivity opens.
                    if (activity.currentPath != "video" && activity.currentPath != "audio"
                        && activity.currentPath != "videoPlaylist" && activity.currentPath != "audioPlaylist"
                        && activity.currentPath != "more"
                    ) {
                        ActivityNavigator.navigate(activity, ExitActivity(), "", "", "", "", "finishes", ApplicationClass.mainBackAd)
                    } else {
                        activity.currentPath = ""
                        // Back from another tab returns to the home tab
                        if (activity.tabChanged) {
                            // The home tab becomes fully opaque and the other three are dimmed to
                            // 0.7. Only the home tab keeps a background resource. The selection
                            // flags are cleared so that no other tab stays marked as selected.
                            activity.tabChanged = false
                            activity.settingsSelected = false
                            activity.binding.homeTab.alpha = 1.0f
                            activity.binding.videoTab.alpha = 0.7f
                            activity.binding.audioTab.alpha = 0.7f
                            activity.binding.moreTab.alpha = 0.7f
                            activity.binding.homeTabBg.setBackgroundResource(2131231607)
                            activity.binding.videoTabBg.setBackgroundResource(0)
                            activity.binding.audioTabBg.setBackgroundResource(0)
                            activity.binding.moreTabBg.setBackgroundResource(0)
                            activity.audioSelected = false
                            activity.videoSelected = false
                            // A new HomeFragment instance is created on each return to home.
                            activity.showFragment(HomeFragment())
                        }
                    }
                } else {
                    // Until the gate is passed, back on the main screen shows a dialog instead of
                    // navigating.
                    AppUtils.showExitDialog(owner as MainTab)
                }
            }
            13 -> {
                ActivityNavigator.navigate(owner as RecentlyAddedAudioActivity, RecentlyAddedVideoActivity(), "", "", "", "", "finish", ApplicationClass.recentlyAddedAudioBackAd)
            }
            14 -> {
                ActivityNavigator.navigate(owner as RecentlyAddedVideoActivity, RecentlyAddedVideoActivity(), "", "", "", "", "finish", ApplicationClass.recentlyAddedVideoBackAd)
            }
            15 -> {
                ActivityNavigator.navigate(owner as RecentlyAudioPlayActivity, MainTab(), "", "", "", "", "finish", ApplicationClass.recentlyAudioPlayBackAd)
            }
            16 -> {
                ActivityNavigator.navigate(owner as RecentlyVideoPlayActivity, MainTab(), "", "", "", "", "finish", ApplicationClass.recentlyVideoPlayBackAd)
            }
            17 -> {
                ActivityNavigator.navigate(owner as ReturningHomeActivity, MainTab(), "", "", "", "", "finishes", ApplicationClass.returningHomeBackAd)
            }
            18 -> {
                val act = owner as SelectAudioActivity
                // A null selection list does not compare equal to size 0, so it takes the else
                // branch, whose clear() is null-safe. Only an empty, non-null list leaves the
                // screen.
                if (act.selectedItems?.size == 0) {
                    AppUtils.isAdLoaded = false
                    ActivityNavigator.navigate(act, MainTab(), "", "", "", "", "finish", ApplicationClass.selectAudioBackAd)
                    // isAudioTimerDone is set false when leaving and true when clearing. The other
                    // three selection screens do the same, so the flag reflects the last of these
                    // back actions.
                    AppSettings.isAudioTimerDone = false
                } else {
                    // Clearing the selection unchecks select-all, dims the bar, refreshes the
                    // list, empties the selection and resets the counter to "0" plus a string
                    // resource. A second back then finds size 0 and leaves.
                    act.binding.selectAll.isChecked = false
                    act.binding.selectBar.alpha = 0.7f
                    AppSettings.isAudioTimerDone = true
                    act.getViewModel().notifyDataSetChanged()
                    act.selectedItems?.clear()
                    act.binding.countText.text = "0 " + act.getString(2131952151)
                }
            }
            19 -> {
                val act = owner as SelectFolderAudioActivity
                // Same pattern as kind 18, but the refresh goes through the nullable adapter, and
                // AppUtils.isAdLoaded is left unchanged.
                if (act.selectedItems?.size == 0) {
                    ActivityNavigator.navigate(act, MainTab(), "", "", "", "", "finish", ApplicationClass.selectFolderAudioBackAd)
                    AppSettings.isAudioTimerDone = false
                } else {
                    act.binding.selectAll.isChecked = false
                    act.binding.selectBar.alpha = 0.7f
                    AppSettings.isAudioTimerDone = true
                    act.adapter?.notifyDataSetChanged()
                    act.selectedItems?.clear()
                    act.binding.countText.text = "0 " + act.getString(2131952151)
                }
            }
            20 -> {
                val act = owner as SelectFolderVideosActivity
                // Same pattern as kind 18, refreshing through the nullable adapter.
                if (act.selectedItems?.size == 0) {
                    AppUtils.isAdLoaded = false
                    ActivityNavigator.navigate(act, MainTab(), "", "", "", "", "finish", ApplicationClass.selectFolderVideosBackAd)
                    AppSettings.isAudioTimerDone = false
                } else {
                    act.binding.selectAll.isChecked = false
                    act.binding.selectBar.alpha = 0.7f
                    AppSettings.isAudioTimerDone = true
                    act.adapter?.notifyDataSetChanged()
                    act.selectedItems?.clear()
                    act.binding.countText.text = "0 " + act.getString(2131952151)
                }
            }
            21 -> {
                val act = owner as SelectVideoActivity
                // Same pattern as kind 18, with the selection held in selectedVideos.
                if (act.selectedVideos?.size == 0) {
                    AppUtils.isAdLoaded = false
                    ActivityNavigator.navigate(act, MainTab(), "", "", "", "", "finish", ApplicationClass.selectVideoBackAd)
                    AppSettings.isAudioTimerDone = false
                } else {
                    act.binding.selectAll.isChecked = false
                    act.binding.selectBar.alpha = 0.7f
                    AppSettings.isAudioTimerDone = true
                    act.getViewModel().notifyDataSetChanged()
                    act.selectedVideos?.clear()
                    act.binding.countText.text = "0 " + act.getString(2131952151)
                }
            }
            22 -> {
                val splash = owner as SplashActivity
                // finishAffinity closes this activity and the activities below it in the same task
                // that share its affinity. Back from the splash therefore leaves the app instead
                // of showing an earlier screen.
                splash.finishAffinity()
            }
            23 -> {
                ActivityNavigator.navigate(owner as TrendingVideosActivity, MainTab(), "", "", "", "", "finishes", ApplicationClass.trendingVideosBackAd)
            }
            24 -> {
                ActivityNavigator.navigate(owner as VideoFolderListActivity, MainTab(), "", "", "", "", "finish", ApplicationClass.videoFolderListBackAd)
            }
            25 -> {
                ActivityNavigator.navigate(owner as VideoListConvertedActivity, MainTab(), "", "", "", "", "finish", ApplicationClass.videoListConvertedBackAd)
            }
            26 -> {
                val vp = owner as VideoPlayerActivity
                // Three calls are made on the static player, and the player is then set to null
                // before navigation, so later code reading VideoPlayerActivity.player finds null.
                if (VideoPlayerActivity.player != null) {
                    VideoPlayerActivity.player?.let {
                        it.w()
                        it.C()
                        it.M()
                    }
                    VideoPlayerActivity.player = null
                }
                ActivityNavigator.navigate(vp, MainTab(), "", "", "", "", "finish", ApplicationClass.videoPlayerBackAd)
            }
            27 -> {
                // Passes the path videoPlaylist, another of the tab path names that kind 12
                // checks.
                ActivityNavigator.navigate(owner as VideoPlaylistActivity, MainTab(), "videoPlaylist", "", "", "", "finishes", ApplicationClass.videoPlaylistBackAd)
            }
            28 -> {
                ActivityNavigator.navigate(owner as VideoToAudioConvertedActivity, MainTab(), "", "", "", "", "finishes", ApplicationClass.videoToAudioConvertedBackAd)
            }
            else -> {
                val wt = owner as WatchTrendingVideoActivity
                // Connectivity is read through activeNetworkInfo. Having no active network counts
                // as offline, and when offline the dialog and toggle handling below is skipped
                // entirely.
                val connectivityManager = wt.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                val isConnected: Boolean = activeNetwork?.isConnected == true
                if (isConnected) {
                    // With a dialog extra, back leaves at once. A returning extra uses mode
                    // finishes. Otherwise the trending list is refilled and mode finish is used.
                    if (wt.intent?.extras?.containsKey("dialog") == true) {
                        try {
                            if (wt.intent.extras?.containsKey("returning") == true) {
                                if (wt.intent.extras?.containsKey("home") == true) {
                                    // In every connected exit path, homeFlag is cleared whenever a
                                    // home extra is present, so kind 4 will not redirect home
                                    // afterwards.
                                    AppSettings.homeFlag = false
                                }
                                ActivityNavigator.navigate(wt, MainTab(), "", "", "", "", "finishes", ApplicationClass.watchTrendingBackAd)
                            } else {
                                // Refill the trending list from the categories kept by the main screen
                                val map = MainTab.videoList?.associate { it?.category to it?.videos }
                                        as HashMap<String, ArrayList<TrendingVideo>>
                                Log.d("asdjhsdf", map.toString())
                                // The map comes from associate, so a category that appears twice
                                // keeps only its last list. Each list is appended to the static
                                // trendingVideos without clearing it first. A null videoList or a
                                // null list value throws here, and the catch below turns that into
                                // the same finish navigation.
                                for ((_, value) in map) {
                                    TrendingVideosActivity.trendingVideos.addAll(value)
                                }
                                if (wt.intent.extras?.containsKey("home") == true) {
                                    AppSettings.homeFlag = false
                                }
                                ActivityNavigator.navigate(wt, MainTab(), "", "", "", "", "finish", ApplicationClass.watchTrendingBackAd)
                            }
                        } catch (e: Exception) {
                            // Any exception from the steps above ends here. It still clears
                            // homeFlag when a home extra is present, leaves with mode finish and
                            // then prints the stack trace.
                            if (wt.intent.extras?.containsKey("home") == true) {
                                AppSettings.homeFlag = false
                            }
                            ActivityNavigator.navigate(wt, MainTab(), "", "", "", "", "finish", ApplicationClass.watchTrendingBackAd)
                            e.printStackTrace()
                        }
                    } else {
                        // Without a dialog extra, back is a two-step toggle on the static
                        // isRunning flag. The first press disables the favourite button, shows the
                        // overlay and adds the trending dialog. The second press reverses these
                        // steps and leaves. The flag is static, so every instance of the screen
                        // shares it.
                        if (!WatchTrendingVideoActivity.isRunning) {
                            wt.binding.favButton.isEnabled = false
                            WatchTrendingVideoActivity.isRunning = true
                            wt.binding.overlay.visibility = View.VISIBLE
                            val transaction = androidx.fragment.app.a_2(wt.supportFragmentManager)
                            transaction.b = android.R.anim.fade_in
                            transaction.c = android.R.anim.fade_out
                            transaction.d = 0
                            transaction.e = 0
                            // The dialog fragment is placed in dialog_container under the tag
                            // "reel", which is the tag to use when looking it up later in the
                            // fragment manager.
                            transaction.h(R.id.dialog_container, DialogTrending(), "reel")
                            transaction.d(false)
                        } else {
                            wt.binding.favButton.isEnabled = true
                            WatchTrendingVideoActivity.isRunning = false
                            wt.binding.overlay.visibility = View.GONE
                            if (wt.intent.extras?.containsKey("home") == true) {
                                AppSettings.homeFlag = false
                            }
                            ActivityNavigator.navigate(wt, MainTab(), "", "", "", "", "finish", ApplicationClass.watchTrendingBackAd)
                        }
                    }
                } else {
                    if (wt.intent.extras?.containsKey("favorite") == true) {
                        // When offline with a favorite extra, the static callback, if one is set,
                        // receives AppSettings.trendingList before the screen leaves.
                        WatchTrendingVideoActivity.callback?.onLoaded(AppSettings.trendingList)
                        ActivityNavigator.navigate(wt, MainTab(), "", "", "", "", "finish", ApplicationClass.watchTrendingBackAd)
                    } else if (wt.intent.extras?.containsKey("returning") == true) {
                        ActivityNavigator.navigate(wt, MainTab(), "", "", "", "", "finishes", ApplicationClass.watchTrendingBackAd)
                    } else {
                        ActivityNavigator.navigate(wt, MainTab(), "", "", "", "", "finish", ApplicationClass.watchTrendingBackAd)
                    }
                }
            }
        }
    }
}
