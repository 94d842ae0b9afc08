/*
 * Routes clicks for many unrelated screens, adapters and view delegates through one listener
 * class, so each view gets a new instance built from a target object and a numeric action id. On
 * every click the id picks a branch, and that branch casts the target to the type it expects
 * before acting on it. Most activity branches hand off to ActivityNavigator.navigate. The others
 * dismiss dialogs, edit text fields, change player settings, show a dialog, share the app or
 * toggle a preview video. No state is shared between instances; a target whose type does not match
 * its id fails with ClassCastException on click.
 */
package app.listener

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Handler
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.ViewPager
import app.ads.ActivityNavigator
import app.ads.InterstitialLoader
import app.gallery.TrendingSectionAdapter
import app.gallery.VideoItemHolder
import app.gallery.VideoSectionAdapter
import app.media.AppUtils
import app.player.ui.ConverterCallbacks
import app.player.ui.DialogDismissListener
import app.text.ShareHelper
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.datepicker.MaterialDatePicker
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.ads.ApplicationClass
import com.ralledor.audio.video.player.view.activities.AudioFolderListActivity
import com.ralledor.audio.video.player.view.activities.CategoryTrendingVideoActivity
import com.ralledor.audio.video.player.view.activities.FavoriteAudioActivity
import com.ralledor.audio.video.player.view.activities.FavoriteTrendingVideosActivity
import com.ralledor.audio.video.player.view.activities.FavoriteVideoActivity
import com.ralledor.audio.video.player.view.activities.InAppActivity
import com.ralledor.audio.video.player.view.activities.LanguagesActivity
import com.ralledor.audio.video.player.view.activities.MainActivity
import com.ralledor.audio.video.player.view.activities.NoInternetActivity
import com.ralledor.audio.video.player.view.activities.OnBoardingActivity
import com.ralledor.audio.video.player.view.activities.RecentlyAddedAudioActivity
import com.ralledor.audio.video.player.view.activities.RecentlyAddedVideoActivity
import com.ralledor.audio.video.player.view.activities.RecentlyAudioPlayActivity
import com.ralledor.audio.video.player.view.activities.RecentlyVideoPlayActivity
import com.ralledor.audio.video.player.view.activities.SelectAudioActivity
import com.ralledor.audio.video.player.view.activities.SplashActivity
import com.ralledor.audio.video.player.view.activities.TrendingVideosActivity
import com.ralledor.audio.video.player.view.activities.VideoConverterActivity
import com.ralledor.audio.video.player.view.activities.VideoFolderListActivity
import com.ralledor.audio.video.player.view.activities.VideoListConvertedActivity
import com.ralledor.audio.video.player.view.fragment.BottomSheetPlaylist
import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * Both constructor values are fixed for the life of the listener: target is the object the chosen
 * branch casts and works on, and actionId picks the branch.
 */
class ClickDispatcher(val target: Any, val actionId: Int) : View.OnClickListener {

    /**
     * Branches are matched by value, not by their order in the source; ids 0 through 26 each have
     * a branch, and any other id falls through to the VideoItemHolder branch at the end.
     */
    override fun onClick(v: View) {
        when (actionId) {

            // --- Track option at position zero (type 1) ---
            // Rebuilds the player's parameters, updates the settings subtext and closes the settings window.
            0 -> {
                // The click does nothing unless the player field j0 is non-null and b(29) returns
                // true. When it passes, a builder is seeded from the current F() value, changed
                // with a(1) and g(1), built with E0.j_2 and handed to V.
                val controls = (target as o1.i_2).l
                val player = controls.j0
                if (player != null && (player as o0.h_2).b(29)) {
                    val parameters = (controls.j0 as v0.E_2).F()
                    val currentPlayer = controls.j0
                    val builder = E0.i_2(parameters)
                    builder.a(1)
                    builder.g(1)
                    val updated = E0.j_2(builder)
                    (currentPlayer as v0.E_2).V(updated)
                    // Putting the string into slot 1 of controls.h.j changes the text the settings
                    // list shows, without rebuilding the list.
                    val label = controls.resources.getString(2131951850)
                    controls.h.j[1] = label
                    controls.m.dismiss()
                }
            }

            // --- Settings option holder ---
            1 -> with(target as o1.o_2) {
                // bindingAdapterPosition can be -1 when the holder is detached, so any position
                // other than 0 or 1, including -1, closes the window instead of opening a
                // sub-list.
                val pos = bindingAdapterPosition
                val controls = e
                val img = controls.B
                when (pos) {
                    0 -> controls.e(controls.i, img)
                    1 -> controls.e(controls.k, img)
                    else -> controls.m.dismiss()
                }
            }

            // --- Track option at position zero (type 3) ---
            2 -> {
                val controls = (target as o1.i_2).l
                val player = controls.j0
                // Uses the same guard as id 0, but applies a(3) and sets v to -3 instead of a(1)
                // and g(1), and writes no label before dismissing.
                if (player != null && (player as o0.h_2).b(29)) {
                    val parameters = (controls.j0 as v0.E_2).F()
                    val currentPlayer = controls.j0
                    val builder = E0.i_2(parameters)
                    builder.a(3)
                    builder.v = -3
                    val updated = E0.j_2(builder)
                    (currentPlayer as v0.E_2).V(updated)
                    controls.m.dismiss()
                }
            }

            // --- Native ad view ---
            3 -> MaxNativeAdView.b(target as MaxNativeAd, v)

            // --- MaterialDatePicker ---
            4 -> {
                val picker = target as MaterialDatePicker<*>
                picker.dismiss()
                throw NullPointerException()
            }

            // --- Clear text icon ---
            5 -> {
                val delegate = target as M4.d_2
                val editText = delegate.i
                // Nothing happens when the delegate has no field; clear() empties the existing
                // Editable in place, so listeners attached to that text stay attached.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }

            // --- Dropdown icon ---
            6 -> (target as M4.m_2).u()

            // --- Password visibility toggle ---
            // Keeps the cursor position while switching the transformation method.
            7 -> {
                val delegate = target as M4.w_2
                val field = delegate.f
                if (field != null) {
                    // The cursor end is read before the transformation method changes, because
                    // swapping the method can move the cursor back to the start of the field.
                    val selectionEnd = field.selectionEnd
                    val current = delegate.f
                    // Setting the method to null shows plain characters, and any other state,
                    // including no method at all, switches to masked input.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, and the guard keeps
                    // setSelection from being called with it.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }

            // --- SplashActivity ---
            20 -> {
                val activity = target as SplashActivity
                // Only an adsValue of exactly 1 shows the interstitial with the "splash" tag; 0 or
                // any other value goes straight to the next screen.
                if (ApplicationClass.adsValue == 1) {
                    Log.d("adsjhsd", "1")
                    InterstitialLoader.showAd(activity, "splash")
                } else {
                    Log.d("adsjhsd", "2")
                    AppUtils.launchNextScreen(activity)
                }
            }

            // --- AudioFolderListActivity ---
            8 -> with(target as AudioFolderListActivity) {
                // Navigation passes a new destination instance, empty strings for the unused
                // slots, a finish tag and this screen's ApplicationClass value, and the same
                // pattern repeats in the branches below.
                ActivityNavigator.navigate(this, SelectAudioActivity(), "", "", "", "", "finish", ApplicationClass.audioFolderAd)
            }

            // --- BottomSheetPlaylist ---
            // Navigate to the matching favorites screen based on the playlist's source.
            26 -> with(target as BottomSheetPlaylist) {
                // The sheet is dismissed before the activity starts, so it does not stay open
                // behind the new screen.
                dismiss()
                val src = ifAudio
                // Only "fav_audio_db" and "audio" open audio favorites; every other value,
                // including null, opens video favorites.
                if (src == "fav_audio_db" || src == "audio") {
                    startActivity(Intent(requireActivity(), FavoriteAudioActivity::class.java))
                } else {
                    startActivity(Intent(requireActivity(), FavoriteVideoActivity::class.java))
                }
            }

            // --- CategoryTrendingVideoActivity ---
            9 -> with(target as CategoryTrendingVideoActivity) {
                // Same pattern, but this branch passes "finishes" instead of "finish".
                ActivityNavigator.navigate(this, TrendingVideosActivity(), "", "", "", "", "finishes", ApplicationClass.categoryTrendingAd)
            }

            // --- FavoriteAudioActivity ---
            10 -> with(target as FavoriteAudioActivity) {
                // Unlike the others, this call fills the first extra slot, with "audioPlaylist".
                ActivityNavigator.navigate(this, FavoriteAudioActivity(), "audioPlaylist", "", "", "", "finish", ApplicationClass.favoriteAudioAd)
            }

            // --- FavoriteTrendingVideosActivity ---
            11 -> with(target as FavoriteTrendingVideosActivity) {
                ActivityNavigator.navigate(this, TrendingVideosActivity(), "", "", "", "", "finishes", ApplicationClass.favoriteTrendingAd)
            }

            // --- FavoriteVideoActivity ---
            12 -> with(target as FavoriteVideoActivity) {
                ActivityNavigator.navigate(this, FavoriteVideoActivity(), "", "", "", "", "finish", ApplicationClass.favoriteVideoAd)
            }

            // --- LanguagesActivity ---
            13 -> {
                val activity = target as LanguagesActivity
                // The first-launch flag is cleared before the locale is applied, in a different
                // preference file from the language value.
                activity.getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("isFirstLaunchLanguage", false).apply()
                // Each pass sets the default locale and overwrites the stored language, so with
                // entries ["en", "fr"] the app ends on "fr"; an empty or null list leaves the
                // locale unchanged.
                activity.languageList?.forEach { langItem ->
                    val locale = Locale(langItem.languages)
                    Locale.setDefault(locale)
                    val config = activity.resources.configuration
                    config.locale = locale
                    activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
                    val languageCode = langItem.languages
                    Log.d("sdksjd", languageCode)
                    activity.getSharedPreferences("myLanguages", Context.MODE_PRIVATE).edit()
                        .putString("language", languageCode).apply()
                }
                // The comparison with true treats missing extras as false, so a plain launch goes
                // to onboarding rather than main.
                val settingFlag = activity.intent.extras?.containsKey("setting") == true
                if (settingFlag) {
                    ActivityNavigator.navigate(activity, MainActivity(), "setting", "", "", "", "finishes", ApplicationClass.finishactivity)
                } else {
                    ActivityNavigator.navigate(activity, OnBoardingActivity(), "", "", "", "", "finishes", ApplicationClass.onboardingActivity)
                }
            }

            // --- NoInternetActivity ---
            14 -> {
                val activity = target as NoInternetActivity
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // With no active network, activeNetworkInfo is null and the toast branch runs
                // instead of a restart.
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    // Splash is started again instead of returning to the earlier screen, and this
                    // activity is finished so Back does not lead to it.
                    activity.startActivity(Intent(activity, SplashActivity::class.java))
                    activity.finish()
                } else {
                    Toast.makeText(activity, activity.getString(R.string.soemthingwentwrong), Toast.LENGTH_SHORT).show()
                }
            }

            // --- OnBoardingActivity ---
            15 -> {
                val activity = target as OnBoardingActivity
                // On the last page the first-launch flag is set to true in the "your_prefs_name"
                // file, and showInApp chooses between the in-app screen and main, both tagged
                // "intro".
                if (activity.isLastPage) {
                    val sharedPref = activity.getSharedPreferences("your_prefs_name", Context.MODE_PRIVATE)
                    sharedPref.edit().putBoolean("isFirstLaunch", true).apply()
                    if (ApplicationClass.showInApp) {
                        ActivityNavigator.navigate(activity, InAppActivity(), "intro", "", "", "", "finishes", ApplicationClass.intromainActivity)
                    } else {
                        ActivityNavigator.navigate(activity, MainActivity(), "intro", "", "", "", "finishes", ApplicationClass.intromainActivity)
                    }
                } else {
                    // Incrementing before assigning moves the pager exactly one page, for example
                    // from index 1 to index 2.
                    activity.currentPage++
                    (activity.binding.viewPager as ViewPager).currentItem = activity.currentPage
                }
            }

            // --- RecentlyAddedAudioActivity ---
            16 -> with(target as RecentlyAddedAudioActivity) {
                // Follows the shared pattern with this screen's ApplicationClass value.
                ActivityNavigator.navigate(this, RecentlyAddedVideoActivity(), "", "", "", "", "finish", ApplicationClass.recentlyAddedAudioAd)
            }

            // --- RecentlyAddedVideoActivity ---
            17 -> with(target as RecentlyAddedVideoActivity) {
                // Follows the shared pattern with this screen's ApplicationClass value.
                ActivityNavigator.navigate(this, RecentlyAddedVideoActivity(), "", "", "", "", "finish", ApplicationClass.recentlyAddedVideoAd)
            }

            // --- RecentlyAudioPlayActivity ---
            18 -> with(target as RecentlyAudioPlayActivity) {
                // Returns to MainActivity with this screen's ApplicationClass value.
                ActivityNavigator.navigate(this, MainActivity(), "", "", "", "", "finish", ApplicationClass.recentlyAudioPlayAd)
            }

            // --- RecentlyVideoPlayActivity ---
            19 -> with(target as RecentlyVideoPlayActivity) {
                // Returns to MainActivity with this screen's ApplicationClass value.
                ActivityNavigator.navigate(this, MainActivity(), "", "", "", "", "finish", ApplicationClass.recentlyVideoPlayAd)
            }

            // --- VideoConverterActivity ---
            21 -> {
                val activity = target as VideoConverterActivity
                // The callback is created before the dialog so the install listener can receive it
                // at construction time.
                val callback = ConverterCallbacks(activity, 0)
                // Holding the dialog and the content view in Ref.ObjectRef objects lets the button
                // listeners reach them after this branch returns.
                val dialogRef = Ref.ObjectRef<Dialog>()
                val dialog = Dialog(activity)
                dialogRef.element = dialog
                dialog.setContentView(R.layout.dialog_layout_config)
                // The !! operators throw if the dialog has no window or the layout lacks either
                // button, so the layout must keep both ids.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // With outside touches disabled, the dialog normally closes only through its
                // buttons.
                dialog.setCanceledOnTouchOutside(false)
                val btnCancel = dialog.findViewById<AppCompatButton>(R.id.btnCancel)!!
                val btnInstall = dialog.findViewById<AppCompatButton>(R.id.btnInstall)!!
                val contentViewRef = Ref.ObjectRef<View>()
                contentViewRef.element = dialog.findViewById(2131362224)
                // Cancel gets a DialogDismissListener with mode 5, and install gets an o1.s_2
                // built from both refs, the callback, the activity and the value 3.
                btnCancel.setOnClickListener(DialogDismissListener(5, dialogRef))
                btnInstall.setOnClickListener(o1.s_2(dialogRef, contentViewRef, callback, activity, 3))
                dialog.show()
            }

            // --- VideoFolderListActivity ---
            22 -> with(target as VideoFolderListActivity) {
                // Returns to MainActivity with this screen's ApplicationClass value.
                ActivityNavigator.navigate(this, MainActivity(), "", "", "", "", "finish", ApplicationClass.videoFolderAd)
            }

            // --- VideoListConvertedActivity ---
            23 -> with(target as VideoListConvertedActivity) {
                // Returns to MainActivity with this screen's ApplicationClass value.
                ActivityNavigator.navigate(this, MainActivity(), "", "", "", "", "finish", ApplicationClass.convertedListAd)
            }

            // --- TrendingSectionAdapter ---
            24 -> with(target as TrendingSectionAdapter) {
                // The adapter's own title and video array go straight to its click callback, so
                // the callback gets the whole section, not a single item.
                trendingItemClick.onCategoryLoaded(title, arrayVideos)
            }

            // --- VideoSectionAdapter ---
            25 -> with(target as VideoSectionAdapter) {
                // The favourite flag is set on the adapter before the share sheet opens.
                isFavourite = true
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "Video Player")
                    // The running app's package name is read from context and appended to the
                    // store address, so the shared text always matches the installed package.
                    putExtra(Intent.EXTRA_TEXT, ShareHelper.format("Let me recommend you this application https://play.google.com/store/apps/details?id=" + context.packageName))
                }
                // Wrapping the intent in a chooser asks the user to pick a target every time, with
                // "choose one" as the title.
                context.startActivity(Intent.createChooser(shareIntent, "choose one"))
            }

            // --- VideoItemHolder ---
            // Toggles preview playback and the play/pause icon.
            else -> {
                // Any id outside 0 through 26 lands here and casts the target to VideoItemHolder.
                val holder = target as VideoItemHolder
                if (holder.isPlaying) {
                    val playPauseImage = holder.previewImage
                    val videoView = holder.videoView
                    // The holder flag and the actual VideoView state must agree; if the flag says
                    // playing but the view is stopped, or the reverse, the click changes nothing.
                    if (videoView.isPlaying) {
                        videoView.pause()
                        holder.isPlaying = false
                        playPauseImage.visibility = View.VISIBLE
                        playPauseImage.setImageResource(R.drawable.ic_video_play_norml)
                    }
                } else {
                    val playPauseImage = holder.previewImage
                    val videoView = holder.videoView
                    if (!videoView.isPlaying) {
                        videoView.start()
                        holder.isPlaying = true
                        // The Handler is created with the current thread's looper, so M4.l_2 runs
                        // on the click thread 500 ms after playback starts, while the icon changes
                        // at once.
                        Handler().postDelayed(M4.l_2(holder, 17), 500L)
                        playPauseImage.setImageResource(R.drawable.ic_video_play_red)
                    }
                }
            }
        }
    }
}
