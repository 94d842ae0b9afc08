/*
 * Shows recently added audio in a RecyclerView and keeps that list in step with renames and
 * deletes done in other screens. onCreate enables edge-to-edge drawing, checks the inflated
 * layout's children in a fixed order, builds the binding, registers this activity as the static
 * AppUtils.adHelper callback, starts two ad slots and loads the list on a background thread.
 * Results from other screens arrive in onActivityResult, which only sets static AppSettings flags.
 * onResume then reads those flags and either removes the selected row through onPlay or replaces
 * it with the renamed file. The view model and the adapter are lazy and are built on first use.
 */
package com.ralledor.audio.video.player.view.activities;

import app.text.StringUtils;

import compat.ViewCompatHelper;
import compat.WindowInsetsCache;

import app.backpress.BackPressHandler;
import app.binding.ActivityRecentlyAddedAudioBinding;
import app.injection.modules.MediaLibrary;
import app.media.AppSettings;
import app.media.MediaFiles;
import app.media.AppUtils;
import collectionutils.FileUtils;
import app.media.model.AudioItem;
import app.media.model.PlaybackCallback;
import app.gallery.SelectedItemAdapter;
import app.player.ui.RecentAudioTask;
import app.player.ui.ServiceResolver;
import app.listener.ClickDispatcher;
import app.ads.NativeAdLoader;
import insets.InsetsListener;
import strings.FileNameBuilder;

import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import kotlin.Lazy;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

/**
 * PlaybackCallback supplies scheduleRefresh and onPlay, which code holding AppUtils.adHelper can
 * call on this activity.
 */
public final class RecentlyAddedAudioActivity extends AppCompatActivity implements PlaybackCallback {

    /**
     * Assigned in onCreate once every child has been found; access it through getBinding.
     */
    public ActivityRecentlyAddedAudioBinding binding;
    /**
     * kotlin.Lazy computes its value on the first getValue() call. onPlay casts that value to
     * MediaLibrary to reach recentAudios.
     */
    public final Lazy viewModel = H0_2.x(new ServiceResolver(this, null, 7));
    /**
     * Resolved on the first getAdapter() call, with the int 8 where the view model uses 7.
     */
    public final Lazy adapterLazy = H0_2.x(new ServiceResolver(this, null, 8));

    /**
     * Used by onPlay as the size printed when recentAudios is null, so that log line shows 0.
     */
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before the content is set, and the insets listener below is
        // attached to the main container.
        EdgeToEdge.enable(this);
        // Inflated detached; it becomes the content view only after every check below passes.
        View root = getLayoutInflater().inflate(2131558443, null, false);
        // Each required child view is looked up in turn; the first missing one is reported below
        int missingId = 2131362036;
        // Before each check, missingId is set to the id being looked up, so the throw at the end
        // reports the first child that came back null.
        LinearLayout bannerAreaView = (LinearLayout) c_2.n(missingId, root);
        if (bannerAreaView != null) {
            missingId = 2131362037;
            LinearLayout bannerArea2View = (LinearLayout) c_2.n(missingId, root);
            if (bannerArea2View != null) {
                missingId = 2131362033;
                RelativeLayout bannerLayoutView = (RelativeLayout) c_2.n(missingId, root);
                if (bannerLayoutView != null) {
                    missingId = 2131362034;
                    RelativeLayout bannerLayout2View = (RelativeLayout) c_2.n(missingId, root);
                    if (bannerLayout2View != null) {
                        missingId = 2131362069;
                        ImageView btnBackView = (ImageView) c_2.n(missingId, root);
                        if (btnBackView != null) {
                            missingId = 2131362416;
                            ImageView imageView = (ImageView) c_2.n(missingId, root);
                            if (imageView != null) {
                                missingId = 2131362456;
                                if ((LinearLayout) c_2.n(missingId, root) != null) {
                                    // The root is cast partway through the checks, so a root that
                                    // is not a RelativeLayout fails with a ClassCastException
                                    // before the later children are examined.
                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                    missingId = 2131362532;
                                    FrameLayout nativeAdView = (FrameLayout) c_2.n(missingId, root);
                                    if (nativeAdView != null) {
                                        missingId = 2131362533;
                                        FrameLayout nativeAd2View = (FrameLayout) c_2.n(missingId, root);
                                        if (nativeAd2View != null) {
                                            missingId = 2131362616;
                                            LottieAnimationView animationView = (LottieAnimationView) c_2.n(missingId, root);
                                            if (animationView != null) {
                                                missingId = 2131362643;
                                                RecyclerView recyclerView = (RecyclerView) c_2.n(missingId, root);
                                                if (recyclerView != null) {
                                                    missingId = 2131362649;
                                                    if ((RelativeLayout) c_2.n(missingId, root) != null) {
                                                        missingId = 2131362650;
                                                        if ((RelativeLayout) c_2.n(missingId, root) != null) {
                                                            missingId = 2131362656;
                                                            if ((RelativeLayout) c_2.n(missingId, root) != null) {
                                                                missingId = 2131362855;
                                                                if ((TextView) c_2.n(missingId, root) != null) {
                                                                    missingId = 2131362856;
                                                                    if ((TextView) c_2.n(missingId, root) != null) {
                                                                        missingId = 2131362879;
                                                                        TextView textView = (TextView) c_2.n(missingId, root);
                                                                        if (textView != null) {
                                                                            missingId = 2131362889;
                                                                            if ((TextView) c_2.n(missingId, root) != null) {
                                                                                // The argument order must match the
                                                                                // ActivityRecentlyAddedAudioBinding constructor; the
                                                                                // trailing 0 is passed as given.
                                                                                this.binding = new ActivityRecentlyAddedAudioBinding(rootLayout,
                                                                                        bannerAreaView, bannerArea2View,
                                                                                        bannerLayoutView, bannerLayout2View,
                                                                                        btnBackView, imageView, nativeAdView,
                                                                                        nativeAd2View, animationView,
                                                                                        recyclerView, textView, 0);
                                                                                // setContentView must come before
                                                                                // findViewById(R.id.main) below, because that lookup
                                                                                // searches the content that has just been set.
                                                                                setContentView(getBinding().rootView);

                                                                                // Apply window insets to the main container
                                                                                View mainView = findViewById(R.id.main);
                                                                                // The insets listener is created with the int 19 and
                                                                                // attached to the view with id main that was found
                                                                                // just above.
                                                                                InsetsListener insetsListener = new InsetsListener(19);
                                                                                WeakHashMap viewMap = WindowInsetsCache.viewMap;
                                                                                ViewCompatHelper.setOnApplyWindowInsetsListener(mainView, insetsListener);
                                                                                // This activity is stored in a static field typed as
                                                                                // PlaybackCallback, so code holding
                                                                                // AppUtils.adHelper can call scheduleRefresh and
                                                                                // onPlay on it once this screen is created.
                                                                                AppUtils.adHelper = (PlaybackCallback) this;

                                                                                RelativeLayout bannerLayout = getBinding().bannerLayout;
                                                                                Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
                                                                                LinearLayout bannerArea = getBinding().bannerArea;
                                                                                Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
                                                                                FrameLayout nativeAd = getBinding().nativeAd;
                                                                                Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
                                                                                // Two ad slots are started, each with its own
                                                                                // layout, area, frame and ApplicationClass setting:
                                                                                // recentlyAddedAd here and recentlyAddedAd2 below.
                                                                                NativeAdLoader.load(this, bannerLayout, bannerArea, nativeAd, ApplicationClass.recentlyAddedAd);
                                                                                RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
                                                                                Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
                                                                                LinearLayout bannerArea2 = getBinding().bannerArea2;
                                                                                Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
                                                                                FrameLayout nativeAd2 = getBinding().nativeAd2;
                                                                                Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");
                                                                                NativeAdLoader.load(this, bannerLayout2, bannerArea2, nativeAd2, ApplicationClass.recentlyAddedAd2);

                                                                                // The list load runs on a single-thread executor so
                                                                                // it stays off the main thread. A new executor is
                                                                                // created on each onCreate.
                                                                                Executors.newSingleThreadExecutor().execute(new RecentAudioTask(this, 0));

                                                                                // The on-screen back button and the system back
                                                                                // press use separate handlers: ClickDispatcher with
                                                                                // 16 here, and BackPressHandler with 13 below.
                                                                                getBinding().btnBack.setOnClickListener(new ClickDispatcher(this, 16));
                                                                                OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                                                                                Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                                                                                com.bumptech.glide.d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 13));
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException if onCreate has not
     * assigned it yet. The throw null is unreachable.
     */
    public final ActivityRecentlyAddedAudioBinding getBinding() {
        ActivityRecentlyAddedAudioBinding activityRecentlyAddedAudioBinding = this.binding;
        if (activityRecentlyAddedAudioBinding != null) {
            return activityRecentlyAddedAudioBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The first call creates the adapter through adapterLazy, and later calls return the same
     * instance.
     */
    public final SelectedItemAdapter getAdapter() {
        return (SelectedItemAdapter) this.adapterLazy.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The delete flag is checked first, so if both flags are set only the delete runs now and
        // updatePending waits for the next onResume. Each flag is cleared before acting, so a
        // second resume does not repeat the work.
        if (AppSettings.deletePending) {
            AppSettings.deletePending = false;
            onPlay();
        } else if (AppSettings.updatePending) {
            AppSettings.updatePending = false;
            // The row is rebuilt from the renamed file. For /music/tune.mp3, the AudioItem gets
            // the name FileUtils returns, the size MediaFiles formats from file.length(), and the
            // path /music/tune.mp3.
            File file = new File(AppSettings.renamedPath);
            String fileName = FileUtils.getDisplayName(file);
            String fileSize = MediaFiles.formatFileSize(file.length());
            SelectedItemAdapter adapter = getAdapter();
            int position = AppSettings.selectedPosition;
            String filePath = file.getPath();
            Intrinsics.checkNotNull(fileSize);

            Intrinsics.checkNotNullExpressionValue(filePath, "getPath(...)");
            // The row at AppSettings.selectedPosition is replaced in place, so that index must
            // still point at the renamed item.
            adapter.updateItem(position, new AudioItem(fileName, fileSize, filePath));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled; a cancelled rename or delete leaves every flag unchanged.
        // Android delivers this callback before onResume, so the flags set here are read by the
        // onResume that follows.
        if (resultCode == RESULT_OK) {
            String filePath;
            // Request 121 is the rename path. The new file keeps the old directory and extension
            // and takes AppSettings.newName as its base name.
            if (requestCode == 121) {
                Log.d("sdkhjsd", AppSettings.currentFilePath);
                File file = new File(AppSettings.currentFilePath);
                String substring1 = file.getParentFile().getAbsolutePath();
                filePath = file.getAbsolutePath();
                Intrinsics.checkNotNull(filePath);
                // The extension is cut from the last dot that StringUtils.lastIndexOf finds, dot
                // included; for /music/song.mp3 this yields .mp3.
                String substring = filePath.substring(StringUtils.lastIndexOf(filePath, ".", 6));
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");

                // For parent /music, newName tune and extension .mp3, the builder receives the
                // prefix /music/ along with tune and .mp3.
                File file2 = new File(FileNameBuilder.build(new StringBuilder().append(substring1).append('/'), AppSettings.newName, substring));
                // If the target already exists, the method shows a toast and sets no flags, so
                // this path never overwrites an existing file.
                if (file2.exists()) {
                    Toast.makeText(this, getString(R.string.file_name_already_exist), Toast.LENGTH_SHORT).show();

                    Log.d("sdkhjsd", "file name exists");
                } else if (file.renameTo(file2)) {
                    AppSettings.updatePending = true;
                    filePath = file2.getPath();
                    Intrinsics.checkNotNullExpressionValue(filePath, "getPath(...)");
                    AppSettings.renamedPath = filePath;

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
    public final void scheduleRefresh() {
        new Handler(Looper.getMainLooper()).postDelayed(new RecentAudioTask(this, 2), 500);
    }

    @Override
    public final void onPlay() {
        int selectedPosition = DEFAULT_POSITION;
        AppSettings.deletePending = false;
        int position = AppSettings.selectedPosition;
        ArrayList recentAudios = ((MediaLibrary) viewModel.getValue()).recentAudios;
        // A null list or an out-of-range index is logged and the method returns without touching
        // the adapter. For example, position 5 in a list of 5 items fails the bound check, because
        // the valid indices are 0 to 4.
        if (recentAudios == null || position < 0 || position >= recentAudios.size()) {
            Log.e("Error", "Invalid position: " + position + " for list of size: " + (recentAudios != null ? recentAudios.size() : selectedPosition));
            return;
        }
        recentAudios.remove(position);
        // notifyItemRemoved animates the removal, and notifyItemRangeChanged rebinds the rows that
        // moved up so their bound positions are current. With 5 items and position 2, the list
        // drops to 4 items and rebinding starts at index 2.
        getAdapter().notifyItemRemoved(position);
        getAdapter().notifyItemRangeChanged(position, recentAudios.size());

    }

}
