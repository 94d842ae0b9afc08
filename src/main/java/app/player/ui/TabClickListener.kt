/*
 * Routes a bottom-tab click in MainActivity to one of five actions. The trending branch checks
 * connectivity, refills TrendingVideosActivity.DEFAULT_PAGE from MainActivity.videoList and starts
 * WatchTrendingVideoActivity. The other branches restyle the four tabs, update the selection flags
 * on the activity, may call ActivityNavigator.navigate, and then swap the fragment through
 * showFragment. The video and audio branches first check media or storage permissions for the
 * running SDK level; when these are missing, they show the activity's permission dialog or ask
 * through PermissionRequester. All switching branches share adShown and adCounter on the activity,
 * so the navigation count spans switches across every tab.
 */
package app.player.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ads.ActivityNavigator
import app.media.AppSettings
import app.media.AppUtils
import app.media.PermissionRequester
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.ads.ApplicationClass
import app.media.model.TrendingVideo
import com.ralledor.audio.video.player.view.activities.MainActivity
import com.ralledor.audio.video.player.view.activities.TrendingVideosActivity
import com.ralledor.audio.video.player.view.activities.WatchTrendingVideoActivity
import com.ralledor.audio.video.player.view.fragment.AudioFragment
import com.ralledor.audio.video.player.view.fragment.HomeFragment
import com.ralledor.audio.video.player.view.fragment.SettingFragment
import com.ralledor.audio.video.player.view.fragment.VideoFragment
import java.util.Collections

/**
 * Click handler for one bottom tab of MainActivity. Here tabIndex 0 opens trending videos, 1 home,
 * 2 video, 3 audio, and any other value the more tab. Every branch first requires
 * AppSettings.isReady and otherwise shows the exit dialog.
 */
class TabClickListener(
    val activity: MainActivity,
    val tabIndex: Int
) : View.OnClickListener {
    /**
     * The flags on the activity (tabChanged, videoSelected, audioSelected, settingsSelected) make a
     * repeat click on the tab already shown do nothing. Each branch that switches tabs clears the
     * other tabs' flags so those tabs can be entered again.
     */
    override fun onClick(v: View?) {
        // The branch depends only on tabIndex, which is fixed at construction, so each tab needs
        // its own listener instance.
        when (tabIndex) {
            0 -> {
                if (AppSettings.isReady) {
                    // Any exception from the lookup, cast, list work or activity start ends in the
                    // something_went_wrong toast and a printed stack trace. No tab styling or flag
                    // changes happen on this branch in any case.
                    try {
                        val connectivityManager =
                            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                        // activeNetworkInfo is null when there is no default network. Both null
                        // and not-connected lead to the no_internet_connection toast.
                        val activeNetworkInfo: NetworkInfo? =
                            connectivityManager.activeNetworkInfo

                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                            // hasNetwork is set to true here and never set to false by this
                            // branch.
                            AppSettings.hasNetwork = true
                            // associate keys each category to its video list and returns a
                            // LinkedHashMap, so the cast to HashMap succeeds and iteration follows
                            // videoList order. For a repeated category, the later list replaces
                            // the earlier one while the key keeps its first position. For example,
                            // entries A, B, A2 (with A2 a second A) give A mapped to A2's videos,
                            // then B. A null videoList makes the cast throw, which lands in the
                            // catch.
                            val stringArrayListMap =
                                MainActivity.videoList?.associate { it?.category to it?.videos } as HashMap<String, ArrayList<TrendingVideo>>
                            // Clearing first makes the page hold only this click's videos; without
                            // it, every trending click would append another full copy.
                            TrendingVideosActivity.DEFAULT_PAGE.videos
                                .clear()

                            // Each category is shuffled on its own before being appended
                            stringArrayListMap.forEach { (k, v) ->
                                Collections.shuffle(v)
                                // The shuffle reorders, in place, the very lists held by
                                // MainActivity.videoList, because associate stores the same list
                                // objects. The page ends up grouped by category, each group in
                                // random order.
                                TrendingVideosActivity.DEFAULT_PAGE.videos
                                    .addAll(v)
                            }

                            // homeFlag is set before the activity is started.
                            AppSettings.homeFlag = true
                            val intent = Intent(activity, WatchTrendingVideoActivity::class.java)
                            // Both extras carry empty strings, so what they convey to the receiver
                            // is the presence of the keys.
                            intent.putExtra("main", "")
                            intent.putExtra("home", "")
                            activity.startActivity(intent)
                        } else {
                            // Without a connection, only the toast is shown; nothing else on the
                            // activity changes.
                            Toast.makeText(activity, activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                        e.printStackTrace()
                    }
                } else {
                    AppUtils.showExitDialog(activity)
                }
            }

            // Home is the only switching branch that sets no currentPath.
            1 -> {
                if (AppSettings.isReady) {
                    // tabChanged is set by the video, audio and more branches and cleared here. A
                    // home click therefore does nothing unless one of those tabs was entered since
                    // the last switch to home, or the activity set the flag itself.
                    if (activity.tabChanged) {
                        activity.tabChanged = false
                        // Clearing videoSelected here, and audioSelected and settingsSelected
                        // below, lets each of those tabs switch again on its next click.
                        activity.videoSelected = false
                        (activity.binding.homeTab as LinearLayout).alpha = 1.0f
                        (activity.binding.videoTab as LinearLayout).alpha = 0.7f
                        (activity.binding.audioTab as LinearLayout).alpha = 0.7f
                        (activity.binding.moreTab as LinearLayout).alpha = 0.7f
                        (activity.binding.homeTabBackground as RelativeLayout).setBackgroundResource(R.drawable.bg_nav_tab_color)
                        (activity.binding.videoTabBackground as RelativeLayout).setBackgroundResource(0)
                        (activity.binding.audioTabBackground as RelativeLayout).setBackgroundResource(0)
                        (activity.binding.moreTabBackground as RelativeLayout).setBackgroundResource(0)
                        activity.settingsSelected = false
                        activity.audioSelected = false
                        // An ad on the first tab switch, then once every counterLowerQ1 switches
                        if (!activity.adShown) {
                            // adShown is set before navigating, so only the first switch in the
                            // activity's life takes this path; later switches go through the
                            // counter.
                            activity.adShown = true
                            ActivityNavigator.navigate(
                                activity,
                                MainActivity(),
                                "",
                                "",
                                "",
                                "",
                                "fragment",
                                ApplicationClass.counterH
                            )
                        } else {
                            // adCounter is shared by every switching branch and is not raised on
                            // the first switch. Example with counterLowerQ1 = 3: switch 1
                            // navigates through adShown, switches 2 and 3 raise the count to 1 and
                            // 2, and switch 4 reaches 3, navigates and resets it.
                            activity.adCounter++
                            if (activity.adCounter == ApplicationClass.counterLowerQ1) {
                                // Resetting restarts the cycle, so the next navigation needs
                                // counterLowerQ1 more switches. The test is equality, so a count
                                // already past the target never matches.
                                activity.adCounter = 0
                                // The branches differ only in the last argument: home passes
                                // counterH, video counterLowerN1, audio counterLowerO1 and more
                                // counterLowerP1.
                                ActivityNavigator.navigate(
                                    activity,
                                    MainActivity(),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "fragment",
                                    ApplicationClass.counterH
                                )
                            }
                        }
                        // A new HomeFragment is created on each switch, and showFragment is called
                        // after navigate has been called.
                        activity.showFragment(HomeFragment())
                    }
                } else {
                    AppUtils.showExitDialog(activity)
                }
            }

            // Permission checks come before any flag or styling change, so a missing permission
            // leaves the current tab selected and styled as it was.
            2 -> {
                if (AppSettings.isReady) {
                    // From TIRAMISU onward only READ_MEDIA_VIDEO is checked. On older versions both
                    // external storage read and write must be granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On TIRAMISU and later, only READ_MEDIA_VIDEO decides whether the tab
                        // opens.
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_MEDIA_VIDEO
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // currentPath is set on every click that has permission, even when
                            // video is already selected and nothing else changes.
                            activity.currentPath = "video"
                            // videoSelected blocks a repeat switch; it is set below and cleared by
                            // the home, audio and more branches.
                            if (!activity.videoSelected) {
                                (activity.binding.homeTab as LinearLayout).alpha = 0.7f
                                (activity.binding.videoTab as LinearLayout).alpha = 1.0f
                                (activity.binding.audioTab as LinearLayout).alpha = 0.7f
                                (activity.binding.moreTab as LinearLayout).alpha = 0.7f
                                (activity.binding.homeTabBackground as RelativeLayout).setBackgroundResource(0)
                                (activity.binding.videoTabBackground as RelativeLayout).setBackgroundResource(R.drawable.bg_nav_tab_color)
                                (activity.binding.audioTabBackground as RelativeLayout).setBackgroundResource(0)
                                (activity.binding.moreTabBackground as RelativeLayout).setBackgroundResource(0)
                                // Setting tabChanged is what allows the next home click to switch
                                // back.
                                activity.tabChanged = true
                                activity.videoSelected = true
                                activity.audioSelected = false
                                activity.settingsSelected = false
                                // This is the same first-switch and counter logic as home, passing
                                // counterLowerN1.
                                if (!activity.adShown) {
                                    activity.adShown = true
                                    ActivityNavigator.navigate(
                                        activity,
                                        MainActivity(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "fragment",
                                        ApplicationClass.counterLowerN1
                                    )
                                } else {
                                    activity.adCounter++
                                    if (activity.adCounter == ApplicationClass.counterLowerQ1) {
                                        activity.adCounter = 0
                                        ActivityNavigator.navigate(
                                            activity,
                                            MainActivity(),
                                            "",
                                            "",
                                            "",
                                            "",
                                            "fragment",
                                            ApplicationClass.counterLowerN1
                                        )
                                    }
                                }
                                // A new VideoFragment is created for each switch into this tab.
                                activity.showFragment(VideoFragment())
                            }
                        } else {
                            // Without permission, AppUtils.isRewarded chooses between the
                            // activity's permission dialog and
                            // PermissionRequester.requestVideoPermission. Flags stay unchanged, so
                            // a later click that finds the permission granted performs the switch.
                            if (AppUtils.isRewarded) {
                                activity.showPermissionDialog()
                            } else {
                                PermissionRequester.requestVideoPermission(activity)
                            }
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // This body repeats the TIRAMISU branch above line for line, so any
                            // change to the video switch must be made in both places.
                            activity.currentPath = "video"
                            if (!activity.videoSelected) {
                                (activity.binding.homeTab as LinearLayout).alpha = 0.7f
                                (activity.binding.videoTab as LinearLayout).alpha = 1.0f
                                (activity.binding.audioTab as LinearLayout).alpha = 0.7f
                                (activity.binding.moreTab as LinearLayout).alpha = 0.7f
                                (activity.binding.homeTabBackground as RelativeLayout).setBackgroundResource(0)
                                (activity.binding.videoTabBackground as RelativeLayout).setBackgroundResource(R.drawable.bg_nav_tab_color)
                                (activity.binding.audioTabBackground as RelativeLayout).setBackgroundResource(0)
                                (activity.binding.moreTabBackground as RelativeLayout).setBackgroundResource(0)
                                activity.tabChanged = true
                                activity.videoSelected = true
                                activity.audioSelected = false
                                activity.settingsSelected = false
                                // This is the same first-switch and counter logic as the TIRAMISU
                                // branch, passing counterLowerN1.
                                if (!activity.adShown) {
                                    activity.adShown = true
                                    ActivityNavigator.navigate(
                                        activity,
                                        MainActivity(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "fragment",
                                        ApplicationClass.counterLowerN1
                                    )
                                } else {
                                    activity.adCounter++
                                    if (activity.adCounter == ApplicationClass.counterLowerQ1) {
                                        activity.adCounter = 0
                                        ActivityNavigator.navigate(
                                            activity,
                                            MainActivity(),
                                            "",
                                            "",
                                            "",
                                            "",
                                            "fragment",
                                            ApplicationClass.counterLowerN1
                                        )
                                    }
                                }
                                // VideoFragment is shown only when the tab was not already
                                // selected.
                                activity.showFragment(VideoFragment())
                            }
                        } else {
                            // If either storage permission is missing, the request path below
                            // runs.
                            Log.d("dfioudf", "14")
                            // As on TIRAMISU, AppUtils.isRewarded picks the dialog over a direct
                            // request through PermissionRequester.requestVideoPermission.
                            if (AppUtils.isRewarded) {
                                activity.showPermissionDialog()
                            } else {
                                PermissionRequester.requestVideoPermission(activity)
                            }
                        }
                    }
                } else {
                    AppUtils.showExitDialog(activity)
                }
            }

            3 -> {
                if (AppSettings.isReady) {
                    // Same structure as the video tab, checking READ_MEDIA_AUDIO from TIRAMISU onward.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Log.d("Dvdhvdfvsd", "audio 1")
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_MEDIA_AUDIO
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // currentPath becomes "audio" on every permitted click, whether or not
                            // the tab switches.
                            activity.currentPath = "audio"
                            // audioSelected blocks a repeat switch; it is cleared by the home,
                            // video and more branches.
                            if (!activity.audioSelected) {
                                (activity.binding.homeTab as LinearLayout).alpha = 0.7f
                                (activity.binding.videoTab as LinearLayout).alpha = 0.7f
                                (activity.binding.audioTab as LinearLayout).alpha = 1.0f
                                (activity.binding.moreTab as LinearLayout).alpha = 0.7f
                                (activity.binding.homeTabBackground as RelativeLayout).setBackgroundResource(0)
                                (activity.binding.videoTabBackground as RelativeLayout).setBackgroundResource(0)
                                (activity.binding.audioTabBackground as RelativeLayout).setBackgroundResource(R.drawable.bg_nav_tab_color)
                                (activity.binding.moreTabBackground as RelativeLayout).setBackgroundResource(0)
                                // Nothing reads these four flags between the assignments, so their
                                // order here has no effect.
                                activity.audioSelected = true
                                activity.tabChanged = true
                                activity.videoSelected = false
                                activity.settingsSelected = false
                                // This uses counterLowerO1 in both navigate calls of the audio
                                // branch.
                                if (!activity.adShown) {
                                    activity.adShown = true
                                    ActivityNavigator.navigate(
                                        activity,
                                        MainActivity(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "fragment",
                                        ApplicationClass.counterLowerO1
                                    )
                                } else {
                                    activity.adCounter++
                                    if (activity.adCounter == ApplicationClass.counterLowerQ1) {
                                        activity.adCounter = 0
                                        ActivityNavigator.navigate(
                                            activity,
                                            MainActivity(),
                                            "",
                                            "",
                                            "",
                                            "",
                                            "fragment",
                                            ApplicationClass.counterLowerO1
                                        )
                                    }
                                }
                                // A new AudioFragment is created for each switch into this tab.
                                activity.showFragment(AudioFragment())
                            }
                        } else {
                            // On TIRAMISU, this audio path checks AppUtils.isBusy to choose
                            // between the dialog and PermissionRequester.requestAudioPermission.
                            // The pre-TIRAMISU audio path and both video paths check
                            // AppUtils.isRewarded.
                            if (AppUtils.isBusy) {
                                activity.showPermissionDialog()
                            } else {
                                PermissionRequester.requestAudioPermission(activity)
                            }
                        }
                    } else {
                        Log.d("Dvdhvdfvsd", "audio 2")
                        // Before TIRAMISU, both storage permissions are needed, the same as in the
                        // video branch.
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            Log.d("Dvdhvdfvsd", "audio 4")
                            activity.currentPath = "audio"
                            Log.d("Dvdhvdfv", "audio")
                            // This body repeats the TIRAMISU audio branch, so changes to the audio
                            // switch must be made in both places.
                            if (!activity.audioSelected) {
                                (activity.binding.homeTab as LinearLayout).alpha = 0.7f
                                (activity.binding.videoTab as LinearLayout).alpha = 0.7f
                                (activity.binding.audioTab as LinearLayout).alpha = 1.0f
                                (activity.binding.moreTab as LinearLayout).alpha = 0.7f
                                (activity.binding.homeTabBackground as RelativeLayout).setBackgroundResource(0)
                                (activity.binding.videoTabBackground as RelativeLayout).setBackgroundResource(0)
                                (activity.binding.audioTabBackground as RelativeLayout).setBackgroundResource(R.drawable.bg_nav_tab_color)
                                (activity.binding.moreTabBackground as RelativeLayout).setBackgroundResource(0)
                                activity.audioSelected = true
                                activity.tabChanged = true
                                activity.videoSelected = false
                                activity.settingsSelected = false
                                // This is the same first-switch and counter logic, passing
                                // counterLowerO1.
                                if (!activity.adShown) {
                                    activity.adShown = true
                                    ActivityNavigator.navigate(
                                        activity,
                                        MainActivity(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "fragment",
                                        ApplicationClass.counterLowerO1
                                    )
                                } else {
                                    activity.adCounter++
                                    if (activity.adCounter == ApplicationClass.counterLowerQ1) {
                                        activity.adCounter = 0
                                        ActivityNavigator.navigate(
                                            activity,
                                            MainActivity(),
                                            "",
                                            "",
                                            "",
                                            "",
                                            "fragment",
                                            ApplicationClass.counterLowerO1
                                        )
                                    }
                                }
                                // AudioFragment is shown only on an actual switch, not on a repeat
                                // click.
                                activity.showFragment(AudioFragment())
                            }
                        } else {
                            Log.d("Dvdhvdfvsd", "audio 3")
                            // Here AppUtils.isRewarded chooses between the permission dialog and
                            // the audio permission request.
                            if (AppUtils.isRewarded) {
                                activity.showPermissionDialog()
                            } else {
                                PermissionRequester.requestAudioPermission(activity)
                            }
                        }
                    }
                } else {
                    AppUtils.showExitDialog(activity)
                }
            }

            else -> {
                // Every tabIndex other than 0 to 3, including negative values, lands in this
                // branch.
                if (AppSettings.isReady) {
                    Log.d("Dvdhvdfv", "audio")
                    // currentPath becomes "more" on every click while ready, even when the tab is
                    // already shown.
                    activity.currentPath = "more"
                    // settingsSelected blocks a repeat switch; it is cleared by the home, video
                    // and audio branches.
                    if (!activity.settingsSelected) {
                        (activity.binding.homeTab as LinearLayout).alpha = 0.7f
                        (activity.binding.videoTab as LinearLayout).alpha = 0.7f
                        (activity.binding.audioTab as LinearLayout).alpha = 0.7f
                        (activity.binding.moreTab as LinearLayout).alpha = 1.0f
                        (activity.binding.homeTabBackground as RelativeLayout).setBackgroundResource(0)
                        (activity.binding.videoTabBackground as RelativeLayout).setBackgroundResource(0)
                        (activity.binding.audioTabBackground as RelativeLayout).setBackgroundResource(0)
                        (activity.binding.moreTabBackground as RelativeLayout).setBackgroundResource(R.drawable.bg_nav_tab_color)
                        activity.audioSelected = false
                        // tabChanged lets the next home click switch back from this tab.
                        activity.tabChanged = true
                        activity.videoSelected = false
                        activity.settingsSelected = true
                        // This is the same first-switch and counter logic, passing counterLowerP1.
                        if (!activity.adShown) {
                            activity.adShown = true
                            ActivityNavigator.navigate(
                                activity,
                                MainActivity(),
                                "",
                                "",
                                "",
                                "",
                                "fragment",
                                ApplicationClass.counterLowerP1
                            )
                        } else {
                            activity.adCounter++
                            if (activity.adCounter == ApplicationClass.counterLowerQ1) {
                                activity.adCounter = 0
                                ActivityNavigator.navigate(
                                    activity,
                                    MainActivity(),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "fragment",
                                    ApplicationClass.counterLowerP1
                                )
                            }
                        }
                        // A new SettingFragment is created for each switch into this tab.
                        activity.showFragment(SettingFragment())
                    }
                } else {
                    // When AppSettings.isReady is false, the exit dialog is all that happens; no
                    // flags or paths change.
                    AppUtils.showExitDialog(activity)
                }
            }
        }
    }

}
