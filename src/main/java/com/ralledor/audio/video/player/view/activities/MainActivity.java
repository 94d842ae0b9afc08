/*
 * Switches one content frame between home, video, audio and settings fragments and highlights the
 * matching group of tab views. onCreate requires every view of the layout and builds the Rg
 * binding. initContent then picks the first fragment from the intent extras, hands views to
 * NativeAdLoader, and attaches TabClickListener and back handling. String keys reach onResult,
 * which checks AppSettings.isReady and media permissions before switching. The selection flags and
 * tabChanged stop a shown tab from being reloaded, adShown and adCounter pace
 * ActivityNavigator.navigate on each switch, and onActivityResult completes a rename (121) or
 * raises a delete flag (122).
 */
package com.ralledor.audio.video.player.view.activities;

import compat.ResourceHolder;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.handlers.ClickDispatcher;

import app.text.StringUtils;

import insets.WindowInsetsCache;

import app.backpress.BackPressHandler;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.Rg;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.fragment.AudioFragment;
import com.ralledor.audio.video.player.view.fragment.HomeFragment;
import com.ralledor.audio.video.player.view.fragment.SettingFragment;
import com.ralledor.audio.video.player.view.fragment.VideoFragment;

import app.media.model.ListCallback;
import app.media.model.StringCallback;

import app.tasks.CollectionUtils;

import app.player.ui.AppStartHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media.model.TrendingVideoCategory;

import config.CountdownTask;

import strings.FileNameBuilder;

import app.media.AppSettings;
import app.media.AppUtils;
import app.media.PermissionRequester;

import app.callback.ModeCallback;

import app.ads.ActivityNavigator;
import app.ads.NativeAdLoader;

import app.player.ui.TabClickListener;

public final class MainActivity extends AppCompatActivity implements StringCallback, ListCallback {
    public static List<TrendingVideoCategory> audioList;
    public static List<TrendingVideoCategory> videoList;
    public static final AppStartHelper zeroRange = new AppStartHelper(0, 0);
    public static ArrayList pendingItems = new ArrayList();
    /**
     * Main-looper handler used to post the countdown task from initContent; onDestroy clears
     * everything queued on it, so nothing posted here runs after the activity is gone.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds a fragment that showFragment could not show because state was already saved; a later
     * deferral replaces an earlier one, and onCreate retries it once after initContent.
     */
    public Fragment pendingFragment;
    /**
     * Last key given to onResult, or "more" when started with the setting extra; audio and video
     * keys are rewritten to "audio" or "video" only once the permission check passes, and
     * otherwise stay as given.
     */
    public String currentPath = "";
    public final List iconIds = CollectionUtils.listOf(new Integer[]{
            2131232214,
            2131232215,
            2131232216,
            2131232217,
            2131232218,
            2131232219
    });
    /**
     * Selection flags: each switch in onResult or initContent sets the chosen tab's flag and
     * clears the other two, so at most one is true, and the home switch clears all three. A set
     * flag makes a repeated request for that tab do nothing.
     */
    public boolean videoSelected = false;
    /**
     * Set by every switch to video, audio or settings. The home key acts only while it is true, so
     * home is not reloaded while it is already the default fragment shown with this flag false.
     */
    public boolean tabChanged = false;
    public boolean audioSelected = false;
    public boolean settingsSelected = false;
    /**
     * Assigned only in onCreate once every view lookup succeeds; getBinding returns null before
     * that, so initContent or onResult would throw NullPointerException if run earlier.
     */
    public Rg binding;
    public int tabIndex;
    /**
     * Ad pacing for tab switches: the first switch that passes its checks sets adShown and
     * navigates at once. After that, adCounter is pre-incremented on each switch and navigation
     * happens only when it equals ApplicationClass.counterLowerQ1, after which it resets to 0.
     * With a threshold of 3, switches 1, 4 and 7 navigate. Playlist keys and the switches in
     * initContent are not counted.
     */
    public int adCounter = 0;
    public boolean adShown = false;

    /**
     * Shows a modal dialog built from a layout resource on a transparent window; touches outside
     * do not cancel it, so back stays the default way to dismiss it.
     */
    public final void showPermissionDialog() {
        // The dialog is held in an ObjectRef so that the ClickDispatcher on the allow button
        // receives this same dialog instance along with the activity.
        ObjectRef dialogRef = new ObjectRef();
        Dialog dialog = new Dialog(this);
        dialogRef.element = dialog;
        dialog.setContentView(2131558660);
        ((Dialog) dialogRef.element).getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ((Dialog) dialogRef.element).setCanceledOnTouchOutside(false);
        AppCompatButton allow = (AppCompatButton) ((Dialog) dialogRef.element).findViewById(R.id.btn_allow);
        allow.setOnClickListener(new ClickDispatcher(dialogRef, 1, this));
        ((Dialog) dialogRef.element).show();
    }

    /**
     * Receives tab keys and the home screen's shortcut keys. Other keys are ignored apart from
     * being stored in currentPath. A null key throws, because a switch on a null String throws
     * NullPointerException.
     */
    @Override
    public final void onResult(String path) {
        currentPath = path;
        switch (path) {
            case "audio_recycler":
            case "audio":
                // Every media tab path first needs AppSettings.isReady; when it is false, no
                // permission is checked and AppUtils.showExitDialog is called instead.
                if (AppSettings.isReady) {
                    // From API 33 (TIRAMISU) on, the single media permission is checked. Below that,
                    // read and write storage permissions are both required.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Log.d("Dvdhvdfvsd", "audio 1");
                        int granted = ResourceHolder.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO);
                        if (granted == PackageManager.PERMISSION_GRANTED) {
                            currentPath = "audio";
                            // Only a tab that is not already selected is redrawn and reloaded; a
                            // repeated key just rewrites currentPath. The view updates dim the
                            // other three LinearLayouts to 0.7, make this tab's one opaque, and
                            // give only its RelativeLayout the highlight background, clearing the
                            // others with resource 0.
                            if (!audioSelected) {
                                ((LinearLayout) getBinding().j).setAlpha(0.7f);
                                ((LinearLayout) getBinding().m).setAlpha(0.7f);
                                ((LinearLayout) getBinding().i).setAlpha(1.0f);
                                ((LinearLayout) getBinding().k).setAlpha(0.7f);
                                ((RelativeLayout) getBinding().e).setBackgroundResource(0);
                                ((RelativeLayout) getBinding().f).setBackgroundResource(0);
                                ((RelativeLayout) getBinding().g).setBackgroundResource(2131231607);
                                ((RelativeLayout) getBinding().h).setBackgroundResource(0);
                                audioSelected = true;
                                tabChanged = true;
                                videoSelected = false;
                                settingsSelected = false;
                                // The ad step runs before the fragment is replaced and follows the
                                // adShown/adCounter pacing; the audio tab passes
                                // ApplicationClass.counterLowerO1 as the last argument.
                                if (!adShown) {
                                    adShown = true;
                                    ActivityNavigator.navigate(this, new MainActivity(), "", "", "", "", "fragment", ApplicationClass.counterLowerO1);
                                } else if (++adCounter == ApplicationClass.counterLowerQ1) {
                                    adCounter = 0;
                                    ActivityNavigator.navigate(this, new MainActivity(), "", "", "", "", "fragment", ApplicationClass.counterLowerO1);
                                }
                                showFragment(new AudioFragment());
                            }
                        } else {
                            // When permission is missing, the AppUtils flag chooses between the
                            // in-app dialog and PermissionRequester's request; in either case no
                            // tab is switched in this call.
                            if (AppUtils.isBusy) {
                                showPermissionDialog();
                            } else {
                                PermissionRequester.requestAudioPermission(this);
                            }
                        }

                    } else {
                        Log.d("Dvdhvdfvsd", "audio 2");
                        boolean readGranted = ResourceHolder.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                        // The write check runs only when read is granted, so the pair requires
                        // both permissions, and a denied read skips the second check.
                        boolean writeGranted = readGranted && ResourceHolder.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                        if (readGranted && writeGranted) {
                            Log.d("Dvdhvdfvsd", "audio 4");
                            currentPath = "audio";
                            Log.d("Dvdhvdfv", "audio");
                            // Same selection, ad step and fragment change as the API 33 path
                            // above.
                            if (!audioSelected) {
                                ((LinearLayout) getBinding().j).setAlpha(0.7f);
                                ((LinearLayout) getBinding().m).setAlpha(0.7f);
                                ((LinearLayout) getBinding().i).setAlpha(1.0f);
                                ((LinearLayout) getBinding().k).setAlpha(0.7f);
                                ((RelativeLayout) getBinding().e).setBackgroundResource(0);
                                ((RelativeLayout) getBinding().f).setBackgroundResource(0);
                                ((RelativeLayout) getBinding().g).setBackgroundResource(2131231607);
                                ((RelativeLayout) getBinding().h).setBackgroundResource(0);
                                audioSelected = true;
                                tabChanged = true;
                                videoSelected = false;
                                settingsSelected = false;
                                if (!adShown) {
                                    adShown = true;
                                    ActivityNavigator.navigate(this, new MainActivity(), "", "", "", "", "fragment", ApplicationClass.counterLowerO1);
                                } else if (++adCounter == ApplicationClass.counterLowerQ1) {
                                    adCounter = 0;
                                    ActivityNavigator.navigate(this, new MainActivity(), "", "", "", "", "fragment", ApplicationClass.counterLowerO1);
                                }
                                showFragment(new AudioFragment());
                            }
                        } else {
                            Log.d("Dvdhvdfvsd", "audio 3");
                            if (AppUtils.isRewarded) {
                                showPermissionDialog();
                            } else {
                                PermissionRequester.requestAudioPermission(this);
                            }
                        }


                    }
                } else {
                    AppUtils.showExitDialog(this);
                }
                break;
            // Video keys follow the audio rules, using READ_MEDIA_VIDEO on API 33 and later, the
            // video view group for the highlight, and counterLowerN1 for the ad navigation.
            case "videos":
            case "video":
                if (AppSettings.isReady) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        int granted = ResourceHolder.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO);
                        if (granted == PackageManager.PERMISSION_GRANTED) {
                            currentPath = "video";
                            if (!videoSelected) {
                                ((LinearLayout) getBinding().j).setAlpha(0.7f);
                                ((LinearLayout) getBinding().m).setAlpha(1.0f);
                                ((LinearLayout) getBinding().i).setAlpha(0.7f);
                                ((LinearLayout) getBinding().k).setAlpha(0.7f);
                                ((RelativeLayout) getBinding().e).setBackgroundResource(0);
                                ((RelativeLayout) getBinding().f).setBackgroundResource(2131231607);
                                ((RelativeLayout) getBinding().g).setBackgroundResource(0);
                                ((RelativeLayout) getBinding().h).setBackgroundResource(0);
                                tabChanged = true;
                                videoSelected = true;
                                audioSelected = false;
                                settingsSelected = false;
                                if (!adShown) {
                                    adShown = true;
                                    ActivityNavigator.navigate(this, new MainActivity(), "", "", "", "", "fragment", ApplicationClass.counterLowerN1);
                                } else if (++adCounter == ApplicationClass.counterLowerQ1) {
                                    adCounter = 0;
                                    ActivityNavigator.navigate(this, new MainActivity(), "", "", "", "", "fragment", ApplicationClass.counterLowerN1);
                                }
                                showFragment(new VideoFragment());
                            }
                        } else {
                            if (AppUtils.isRewarded) {
                                showPermissionDialog();
                            } else {
                                PermissionRequester.requestVideoPermission(this);
                            }
                        }
                    } else {
                        boolean readGranted = ResourceHolder.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                        boolean writeGranted = readGranted && ResourceHolder.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                        if (readGranted && writeGranted) {
                            currentPath = "video";
                            if (!videoSelected) {
                                ((LinearLayout) getBinding().j).setAlpha(0.7f);
                                ((LinearLayout) getBinding().m).setAlpha(1.0f);
                                ((LinearLayout) getBinding().i).setAlpha(0.7f);
                                ((LinearLayout) getBinding().k).setAlpha(0.7f);
                                ((RelativeLayout) getBinding().e).setBackgroundResource(0);
                                ((RelativeLayout) getBinding().f).setBackgroundResource(2131231607);
                                ((RelativeLayout) getBinding().g).setBackgroundResource(0);
                                ((RelativeLayout) getBinding().h).setBackgroundResource(0);
                                tabChanged = true;
                                videoSelected = true;
                                audioSelected = false;
                                settingsSelected = false;
                                if (!adShown) {
                                    adShown = true;
                                    ActivityNavigator.navigate(this, new MainActivity(), "", "", "", "", "fragment", ApplicationClass.counterLowerN1);
                                } else if (++adCounter == ApplicationClass.counterLowerQ1) {
                                    adCounter = 0;
                                    ActivityNavigator.navigate(this, new MainActivity(), "", "", "", "", "fragment", ApplicationClass.counterLowerN1);
                                }
                                showFragment(new VideoFragment());
                            }
                        } else {
                            Log.d("dfioudf", "14");
                            if (AppUtils.isRewarded) {
                                showPermissionDialog();
                            } else {
                                PermissionRequester.requestVideoPermission(this);
                            }
                        }
                    }
                } else {
                    AppUtils.showExitDialog(this);
                }
                break;
            // Home has no permission step and needs only AppSettings.isReady. It acts only while
            // tabChanged is true, then clears tabChanged along with every selection flag, so any
            // following tab key switches again.
            case "home":
                if (AppSettings.isReady) {
                    if (tabChanged) {
                        tabChanged = false;
                        videoSelected = false;

                        ((LinearLayout) getBinding().j).setAlpha(1.0f);
                        ((LinearLayout) getBinding().m).setAlpha(0.7f);
                        ((LinearLayout) getBinding().i).setAlpha(0.7f);
                        ((LinearLayout) getBinding().k).setAlpha(0.7f);

                        ((RelativeLayout) getBinding().e).setBackgroundResource(2131231607);
                        ((RelativeLayout) getBinding().f).setBackgroundResource(0);
                        ((RelativeLayout) getBinding().g).setBackgroundResource(0);
                        ((RelativeLayout) getBinding().h).setBackgroundResource(0);

                        settingsSelected = false;
                        audioSelected = false;

                        // Home passes ApplicationClass.counterH to the navigation and shares the
                        // same adShown/adCounter pacing as the media tabs.
                        if (!adShown) {
                            adShown = true;
                            ActivityNavigator.navigate(this, new MainActivity(), "", "", "", "", "fragment", ApplicationClass.counterH);
                        } else if (++adCounter == ApplicationClass.counterLowerQ1) {
                            adCounter = 0;
                            ActivityNavigator.navigate(this, new MainActivity(), "", "", "", "", "fragment", ApplicationClass.counterH);
                        }
                        showFragment(new HomeFragment());
                    }
                } else {
                    AppUtils.showExitDialog(this);
                }
                break;
            // Playlist keys switch tabs with no readiness gate, no permission check and no ad
            // step, and they set AppSettings.playlistOpened before the fragment is created. When
            // that tab is already selected, they do nothing and leave playlistOpened unchanged.
            case "videoPlaylist":
                if (!videoSelected) {
                    ((LinearLayout) getBinding().j).setAlpha(0.7f);
                    ((LinearLayout) getBinding().m).setAlpha(1.0f);
                    ((LinearLayout) getBinding().i).setAlpha(0.7f);
                    ((LinearLayout) getBinding().k).setAlpha(0.7f);

                    ((RelativeLayout) getBinding().e).setBackgroundResource(0);
                    ((RelativeLayout) getBinding().f).setBackgroundResource(2131231607);
                    ((RelativeLayout) getBinding().g).setBackgroundResource(0);
                    ((RelativeLayout) getBinding().h).setBackgroundResource(0);
                    tabChanged = true;
                    videoSelected = true;
                    audioSelected = false;
                    settingsSelected = false;
                    AppSettings.playlistOpened = true;
                    showFragment(new VideoFragment());
                }
                break;

            // Audio counterpart of the video playlist key, highlighting the audio view group and
            // showing AudioFragment.
            case "audioPlaylist":
                if (!audioSelected) {
                    ((LinearLayout) getBinding().j).setAlpha(0.7f);
                    ((LinearLayout) getBinding().m).setAlpha(0.7f);
                    ((LinearLayout) getBinding().i).setAlpha(1.0f);
                    ((LinearLayout) getBinding().k).setAlpha(0.7f);

                    ((RelativeLayout) getBinding().e).setBackgroundResource(0);
                    ((RelativeLayout) getBinding().f).setBackgroundResource(0);
                    ((RelativeLayout) getBinding().g).setBackgroundResource(2131231607);
                    ((RelativeLayout) getBinding().h).setBackgroundResource(0);
                    audioSelected = true;
                    tabChanged = true;
                    videoSelected = false;
                    settingsSelected = false;
                    AppSettings.playlistOpened = true;
                    showFragment(new AudioFragment());
                }
                break;

            case "mp3":
            case "trendingscreen":
            case "exoPlayerProgressView":
                // The home screen's shortcuts to screens of their own pass the same readiness gate
                // as the tabs.
                if (AppSettings.isReady) {
                    // Key to screen: "mp3" opens VideoToAudioConvertedActivity, "trendingscreen"
                    // opens TrendingVideosActivity, and "exoPlayerProgressView", the only other
                    // key that reaches here, opens RecentlyVideoPlayActivity. None of them touches
                    // the tab flags or the ad pacing.
                    startActivity(new Intent(this, "mp3".equals(path) ? VideoToAudioConvertedActivity.class
                            : "trendingscreen".equals(path) ? TrendingVideosActivity.class : RecentlyVideoPlayActivity.class));
                } else {
                    AppUtils.showExitDialog(this);
                }
                break;
            case "cast_button":
                // Casting is not offered; the same notice as on the settings tab.
                Toast.makeText(this, getString(2131951756), Toast.LENGTH_SHORT).show();
                break;
            // Any other key only leaves its value in currentPath.
            default:
                break;
        }
    }

    @Override
    public final void onLoaded(ArrayList position) {
        // List results need no handling here.
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 121) {
                Log.d("sdkhjsd", AppSettings.currentFilePath);
                File file = new File(AppSettings.currentFilePath);
                // getParentFile returns null for a path with no parent directory, which would
                // throw here, so currentFilePath must name a file inside a folder.
                String parentDirPath = file.getParentFile().getAbsolutePath();
                String oldFilePath = file.getAbsolutePath();
                // The extension is the tail of the old absolute path from the index
                // StringUtils.lastIndexOf finds for "." and is appended after AppSettings.newName
                // in the same directory; if that index is the last dot, "/music/a.mp3" renamed to
                // "b" targets "/music/b.mp3".
                String extension = oldFilePath.substring(StringUtils.lastIndexOf(oldFilePath, ".", 6));
                String newFilePath = FileNameBuilder.concat(new StringBuilder().append(parentDirPath).append('/'), AppSettings.newName, extension);
                File newFile = new File(newFilePath);
                // An existing target is never overwritten: a toast is shown and the original file
                // keeps its name.
                if (newFile.exists()) {
                    Toast.makeText(this, getString(2131951709), Toast.LENGTH_SHORT).show();
                    Log.d("sdkhjsd", "file name exists");
                } else if (file.renameTo(newFile)) {
                    // On success, updatePending and renamedPath publish the new path through
                    // AppSettings; when renameTo returns false, no shared state changes and
                    // nothing is shown to the user.
                    AppSettings.updatePending = true;
                    String path = newFile.getPath();
                    AppSettings.renamedPath = path;
                    Log.d("sdkhjsd", "rename");
                } else {
                    Log.d("sdkhjsd", "not rename");
                }
            } else if (requestCode == 122) {
                AppSettings.deletePending = true;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(2131558439, null, false);
        // Every view of the layout is required; the last id tried is reported when one is missing.
        int missingId = 2131362037;
        LinearLayout bannerArea = (LinearLayout) c_2.n(2131362037, view);
        if (bannerArea != null) {
            missingId = 2131362034;
            RelativeLayout bannerLayout = (RelativeLayout) c_2.n(2131362034, view);
            if (bannerLayout != null) {
                missingId = 2131362046;
                RelativeLayout homeTabBackground = (RelativeLayout) c_2.n(2131362046, view);
                if (homeTabBackground != null) {
                    missingId = 2131362047;
                    RelativeLayout videoTabBackground = (RelativeLayout) c_2.n(2131362047, view);
                    if (videoTabBackground != null) {
                        missingId = 2131362048;
                        RelativeLayout audioTabBackground = (RelativeLayout) c_2.n(2131362048, view);
                        if (audioTabBackground != null) {
                            missingId = 2131362049;
                            RelativeLayout moreTabBackground = (RelativeLayout) c_2.n(2131362049, view);
                            if (moreTabBackground != null) {
                                missingId = 2131362068;
                                LinearLayout audioTab = (LinearLayout) c_2.n(2131362068, view);
                                if (audioTab != null) {
                                    missingId = 2131362086;
                                    LinearLayout homeTab = (LinearLayout) c_2.n(2131362086, view);
                                    if (homeTab != null) {
                                        missingId = 2131362092;
                                        LinearLayout moreTab = (LinearLayout) c_2.n(2131362092, view);
                                        if (moreTab != null) {
                                            missingId = 2131362117;
                                            ImageView menuIcon = (ImageView) c_2.n(2131362117, view);
                                            if (menuIcon != null) {
                                                missingId = 2131362119;
                                                LinearLayout videoTab = (LinearLayout) c_2.n(2131362119, view);
                                                if (videoTab != null) {
                                                    missingId = 2131362318;
                                                    FrameLayout contentFrame = (FrameLayout) c_2.n(2131362318, view);
                                                    if (contentFrame != null) {
                                                        missingId = 2131362413;
                                                        ImageView iconView = (ImageView) c_2.n(2131362413, view);
                                                        if (iconView != null) {
                                                            missingId = 2131362451;
                                                            LinearLayout tabBar = (LinearLayout) c_2.n(2131362451,
                                                                    view);
                                                            if (tabBar != null) {
                                                                // The inflated root is cast rather than looked up,
                                                                // and it is passed twice to the Rg constructor along
                                                                // with the trailing 3.
                                                                RelativeLayout root = (RelativeLayout) view;
                                                                missingId = 2131362533;
                                                                FrameLayout nativeAdFrame = (FrameLayout) c_2.n(2131362533,
                                                                        view);
                                                                if (nativeAdFrame != null) {
                                                                    missingId = 2131362650;
                                                                    RelativeLayout headerLayout = (RelativeLayout) c_2.n(2131362650,
                                                                            view);
                                                                    if (headerLayout != null) {
                                                                        missingId = 2131362856;
                                                                        TextView titleText = (TextView) c_2.n(2131362856,
                                                                                view);
                                                                        if (titleText != null) {
                                                                            missingId = 2131362873;
                                                                            TextView subtitleText = (TextView) c_2.n(2131362873,
                                                                                    view);
                                                                            if (subtitleText != null) {
                                                                                this.binding = new Rg(root, bannerArea, bannerLayout,
                                                                                        homeTabBackground, videoTabBackground,
                                                                                        audioTabBackground, moreTabBackground,
                                                                                        audioTab, homeTab, moreTab, menuIcon,
                                                                                        videoTab, contentFrame, iconView, tabBar,
                                                                                        root, nativeAdFrame, headerLayout,
                                                                                        titleText, subtitleText, 3);
                                                                                // setContentView uses binding member b, which is why
                                                                                // it must follow the binding's assignment.
                                                                                setContentView((RelativeLayout) getBinding().b);
                                                                                WindowInsetsCache.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ModeCallback(17));
                                                                                // initContent and the pending-fragment retry share
                                                                                // one try block: an exception from either is printed
                                                                                // and not rethrown, so onCreate still returns with
                                                                                // the layout set, though later setup steps such as
                                                                                // the listeners may not have run.
                                                                                try {
                                                                                    initContent();
                                                                                    // A fragment that showFragment deferred because
                                                                                    // state was already saved is tried once more here,
                                                                                    // and then the field is cleared.
                                                                                    Fragment fragment = pendingFragment;
                                                                                    if (fragment != null) {
                                                                                        showFragment(fragment);
                                                                                        pendingFragment = null;
                                                                                    }

                                                                                } catch (Exception e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                                return;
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
            }
        }
        // Reached only when a lookup returned null; the message names the resource entry of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every queued callback and message on mainHandler, so a countdown
        // task still pending from initContent does not run after destruction.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns the binding assigned in onCreate, or null before that.
     */
    public final Rg getBinding() {
        return this.binding;
    }

    /**
     * Called from onCreate once the binding exists. It posts the countdown task, requests
     * notification permission on API 33 and later, chooses the first fragment from the extras, and
     * wires up ads, tab listeners and back handling. Extras are checked in priority order:
     * "setting", then "videoPlaylist", then "audioPlaylist", and otherwise home, so an intent
     * carrying both setting and videoPlaylist opens settings.
     */
    public final void initContent() {
        // Posted rather than run inline, so it runs only after onCreate returns control to the
        // main looper.
        CountdownTask countdownTask = new CountdownTask(this, 3000L, 1000L, 1);
        mainHandler.post(countdownTask);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int granted = ResourceHolder.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            // The request does not block: setup continues before the user answers, whatever the
            // answer turns out to be.
            if (granted != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }

        Bundle extras = getIntent().getExtras();
        // Settings is reached only through this extra, since onResult has no case for it. This
        // path sets currentPath to "more", makes LinearLayout k opaque and gives RelativeLayout h
        // the highlight.
        if (extras != null && extras.containsKey("setting")) {
            currentPath = "more";
            if (!settingsSelected) {
                showFragment(new SettingFragment());
                ((LinearLayout) getBinding().j).setAlpha(0.7f);
                ((LinearLayout) getBinding().m).setAlpha(0.7f);
                ((LinearLayout) getBinding().i).setAlpha(0.7f);
                ((LinearLayout) getBinding().k).setAlpha(1.0f);
                ((RelativeLayout) getBinding().e).setBackgroundResource(0);
                ((RelativeLayout) getBinding().f).setBackgroundResource(0);
                ((RelativeLayout) getBinding().g).setBackgroundResource(0);
                ((RelativeLayout) getBinding().h).setBackgroundResource(2131231607);
                audioSelected = false;
                tabChanged = true;
                videoSelected = false;
                settingsSelected = true;
                Log.d("ashgdd", "setting");
            }
        } else {
            Bundle bundle2 = getIntent().getExtras();
            if (bundle2 != null && bundle2.containsKey("videoPlaylist")) {
                // Playlist extras behave like the playlist keys in onResult: no readiness or
                // permission check, no ad step, and AppSettings.playlistOpened set.
                if (!videoSelected) {
                    ((LinearLayout) getBinding().j).setAlpha(0.7f);
                    ((LinearLayout) getBinding().m).setAlpha(1.0f);
                    ((LinearLayout) getBinding().i).setAlpha(0.7f);
                    ((LinearLayout) getBinding().k).setAlpha(0.7f);

                    ((RelativeLayout) getBinding().e).setBackgroundResource(0);
                    ((RelativeLayout) getBinding().f).setBackgroundResource(2131231607);
                    ((RelativeLayout) getBinding().g).setBackgroundResource(0);
                    ((RelativeLayout) getBinding().h).setBackgroundResource(0);
                    tabChanged = true;
                    videoSelected = true;
                    audioSelected = false;
                    settingsSelected = false;
                    AppSettings.playlistOpened = true;
                    showFragment(new VideoFragment());
                }

            } else {
                Bundle bundle3 = getIntent().getExtras();

                if (bundle3 != null && bundle3.containsKey("audioPlaylist")) {
                    if (!audioSelected) {
                        ((LinearLayout) getBinding().j).setAlpha(0.7f);
                        ((LinearLayout) getBinding().m).setAlpha(0.7f);
                        ((LinearLayout) getBinding().i).setAlpha(1.0f);
                        ((LinearLayout) getBinding().k).setAlpha(0.7f);

                        ((RelativeLayout) getBinding().e).setBackgroundResource(0);
                        ((RelativeLayout) getBinding().f).setBackgroundResource(0);
                        ((RelativeLayout) getBinding().g).setBackgroundResource(2131231607);
                        ((RelativeLayout) getBinding().h).setBackgroundResource(0);
                        audioSelected = true;
                        tabChanged = true;
                        videoSelected = false;
                        settingsSelected = false;
                        AppSettings.playlistOpened = true;
                        showFragment(new AudioFragment());
                    }
                } else {
                    // With no recognized extra, home is shown without touching any flag, so
                    // tabChanged stays false and a home key does nothing until another tab is
                    // chosen.
                    showFragment(new HomeFragment());
                }
            }
        }

        RelativeLayout bannerLayout = (RelativeLayout) getBinding().d;
        LinearLayout bannerArea = (LinearLayout) getBinding().c;
        FrameLayout nativeAdFrame = (FrameLayout) getBinding().r;
        // The ad views come from binding members d, c and r. The five click listeners that follow
        // share one TabClickListener type and differ only by index: 0 for ImageView l and 1 to 4
        // for the LinearLayouts j, m, i and k, the same four that each switch dims and highlights.
        NativeAdLoader.load(this, bannerLayout, bannerArea, nativeAdFrame, ApplicationClass.mainBannerAd);
        ((ImageView) getBinding().l).setOnClickListener(new TabClickListener(this, 0));
        ((LinearLayout) getBinding().j).setOnClickListener(new TabClickListener(this, 1));
        ((LinearLayout) getBinding().m).setOnClickListener(new TabClickListener(this, 2));
        ((LinearLayout) getBinding().i).setOnClickListener(new TabClickListener(this, 3));
        ((LinearLayout) getBinding().k).setOnClickListener(new TabClickListener(this, 4));
        OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
        com.bumptech.glide.d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 12));
    }

    /**
     * Shows the fragment in R.id.content_frame only while the FragmentManager has not saved state,
     * since FragmentManager rejects changes committed after that point; otherwise the fragment is
     * kept in pendingFragment. A new a_2 is built from the support FragmentManager on each call.
     */
    public final void showFragment(Fragment fragment) {
        if (!getSupportFragmentManager().isStateSaved()) {
            Log.d("ashgdd", "setting 1");
            FragmentManager fm = getSupportFragmentManager();
            a_2 transaction = new a_2(fm);
            transaction.b = android.R.anim.fade_in;
            transaction.c = android.R.anim.fade_out;
            transaction.d = 0;
            transaction.e = 0;
            transaction.h(R.id.content_frame, fragment, null);
            transaction.d(false);
        } else {
            // State already saved: remember the fragment and show it later.
            Log.d("ashgdd", "setting 2");
            // Only the latest deferred fragment is kept.
            pendingFragment = fragment;
        }


    }


}
