/*
 * Lists the audio files of the folder given by the "path" intent extra, with two ad slots.
 * onCreate binds the layout, scans the folder into the view model's cachedFolders and gives that
 * same list to the adapter. Rename and delete results come back through onActivityResult, which
 * only sets static AppSettings flags. onResume consumes those flags and patches the list, and
 * onPlay removes the selected entry directly.
 */
package com.ralledor.audio.video.player.view.activities;

import app.text.StringUtils;

import app.callbacks.DelayedRefreshTask;

import viewcompat.ViewCompatHelper;
import viewcompat.WindowInsetsCache;

import app.backpress.BackPressHandler;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.binding.ActivityFolderListBinding;

import app.media.model.AudioItem;
import app.media.model.FileScanner;
import app.media.model.PlaybackCallback;

import app.player.ui.ServiceResolver;

import app.gallery.ItemListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

import app.media.AppUtils;
import app.media.AppSettings;
import app.media.MediaFiles;

import app.ads.NativeAdLoader;

import strings.FileNameBuilder;

import collectionutils.FileUtils;

import app.injection.modules.MediaLibrary;

import app.callback.ModeCallback;

import app.listener.ClickDispatcher;

import kotlin.Lazy;

import kotlinchecks.Intrinsics;

public final class AudioFolderListActivity extends AppCompatActivity implements PlaybackCallback {
    /**
     * Set once in onCreate after every required view is found; getBinding fails before that.
     */
    public ActivityFolderListBinding binding;

    /**
     * Both Lazy values are created on first getValue, built from ServiceResolver with argument 0
     * here and 1 for the adapter.
     */
    public final Lazy viewModel = H0_2.x(new ServiceResolver(this, null, 0));

    public final Lazy adapter = H0_2.x(new ServiceResolver(this, null, 1));
    /**
     * Used only as the size reported in the log when the list is null.
     */
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Set up edge-to-edge display
        EdgeToEdge.enable(this);
        View root = getLayoutInflater().inflate(2131558428, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = 2131362036;
        bindViews:
        {
            LinearLayout areaView = (LinearLayout) com.bumptech.glide.c_2.n(2131362036, root);
            if (areaView == null) break bindViews;
            missingId = 2131362037;
            LinearLayout areaView2 = (LinearLayout) com.bumptech.glide.c_2.n(2131362037, root);
            if (areaView2 == null) break bindViews;
            missingId = 2131362033;
            RelativeLayout bannerView = (RelativeLayout) com.bumptech.glide.c_2.n(2131362033, root);
            if (bannerView == null) break bindViews;
            missingId = 2131362034;
            RelativeLayout bannerView2 = (RelativeLayout) com.bumptech.glide.c_2.n(2131362034, root);
            if (bannerView2 == null) break bindViews;
            missingId = 2131362069;
            ImageView firstImage = (ImageView) com.bumptech.glide.c_2.n(2131362069, root);
            if (firstImage == null) break bindViews;
            missingId = 2131362416;
            ImageView secondImage = (ImageView) com.bumptech.glide.c_2.n(2131362416, root);
            if (secondImage == null) break bindViews;
            missingId = 2131362456;
            // Some views are only checked for presence and are not kept in the binding.
            if ((LinearLayout) com.bumptech.glide.c_2.n(2131362456, root) == null) break bindViews;
            // The inflated root itself is cast to LinearLayout and becomes the binding root.
            LinearLayout rootLayout = (LinearLayout) root;
            missingId = 2131362532;
            FrameLayout adFrame = (FrameLayout) com.bumptech.glide.c_2.n(2131362532, root);
            if (adFrame == null) break bindViews;
            missingId = 2131362533;
            FrameLayout adFrame2 = (FrameLayout) com.bumptech.glide.c_2.n(2131362533, root);
            if (adFrame2 == null) break bindViews;
            missingId = 2131362616;
            LottieAnimationView animationView = (LottieAnimationView) com.bumptech.glide.c_2.n(2131362616, root);
            if (animationView == null) break bindViews;
            missingId = 2131362636;
            RecyclerView listView = (RecyclerView) com.bumptech.glide.c_2.n(2131362636, root);
            if (listView == null) break bindViews;
            missingId = 2131362649;
            RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.c_2.n(2131362649, root);
            if (relativeLayout == null) break bindViews;
            missingId = 2131362650;
            if ((RelativeLayout) com.bumptech.glide.c_2.n(2131362650, root) == null) break bindViews;
            missingId = 2131362656;
            if ((RelativeLayout) com.bumptech.glide.c_2.n(2131362656, root) == null) break bindViews;
            missingId = 2131362855;
            if ((TextView) com.bumptech.glide.c_2.n(2131362855, root) == null) break bindViews;
            missingId = 2131362856;
            if ((TextView) com.bumptech.glide.c_2.n(2131362856, root) == null) break bindViews;
            missingId = 2131362879;
            TextView textView = (TextView) com.bumptech.glide.c_2.n(2131362879, root);
            if (textView == null) break bindViews;
            this.binding = new ActivityFolderListBinding(rootLayout, areaView, areaView2, bannerView, bannerView2,
                    firstImage, secondImage, adFrame, adFrame2, animationView, listView, relativeLayout, textView);
            setContentView(getBinding().root);
            // This lookup comes after setContentView because findViewById searches the content
            // that was just set.
            View findViewById = findViewById(2131362463);
            ModeCallback insetsListener = new ModeCallback(8);
            WeakHashMap weakHashMap = WindowInsetsCache.cache;
            ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById, insetsListener);

            // Stores a static reference to this activity in AppUtils, which outlives this call.
            AppUtils.adHelper = this;

            RelativeLayout bannerLayout = getBinding().bannerLayout;
            LinearLayout bannerArea = getBinding().bannerArea;
            FrameLayout nativeAd = getBinding().nativeAd;
            // Each slot gets its own layout, area and frame; the slot ids come from
            // ApplicationClass.
            NativeAdLoader.load(this, bannerLayout, bannerArea, nativeAd, ApplicationClass.firstAdSlot);

            RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
            LinearLayout bannerArea2 = getBinding().bannerArea2;
            FrameLayout nativeAd2 = getBinding().nativeAd2;
            NativeAdLoader.load(this, bannerLayout2, bannerArea2, nativeAd2, ApplicationClass.secondAdSlot);


            // The intent must carry a "path" extra, because a null value makes the File
            // constructor throw NullPointerException.
            String stringExtra = getIntent().getStringExtra("path");
            MediaLibrary mediaLibrary = (MediaLibrary) this.viewModel.getValue();
            File file = new File(stringExtra);
            mediaLibrary.getPrefs();
            // The scan result is kept in the view model, where onResume and onPlay later edit it.
            mediaLibrary.cachedFolders = FileScanner.getAudioFiles(file);
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
            getBinding().recyclerView.setAdapter(getAdapter());

            // Log the data
            Log.d("sdkusjd", String.valueOf(((MediaLibrary) this.viewModel.getValue()).cachedFolders));

            ItemListAdapter adapter = getAdapter();
            ArrayList arrayList = ((MediaLibrary) this.viewModel.getValue()).cachedFolders;
            // checkNotNull throws if the scan produced null. After this, the adapter holds the
            // same list object as cachedFolders, so removals from cachedFolders change the
            // adapter's data too.
            Intrinsics.checkNotNull(arrayList);
            adapter.items = arrayList;
            adapter.notifyDataSetChanged();

            // An empty folder shows the empty view and message (0 is VISIBLE). In both cases the
            // loading view is hidden with 8 (GONE).
            if (getAdapter().items.size() == 0) {
                getBinding().emptyView.setVisibility(0);
                getBinding().emptyMessage.setVisibility(0);
                getBinding().loadingView.setVisibility(8);
            } else {
                getBinding().loadingView.setVisibility(8);
            }

            getBinding().actionButton.setOnClickListener(new ClickDispatcher(this, 8));
            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
            com.bumptech.glide.d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 2));
            return;
        }
        // Reached only through a break above; the message carries the resource name of the missing
        // id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding; before onCreate sets it, it fails through
     * Intrinsics.throwUninitializedProperty.
     */
    public final ActivityFolderListBinding getBinding() {
        ActivityFolderListBinding activityFolderListBinding = this.binding;
        if (activityFolderListBinding != null) {
            return activityFolderListBinding;
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    public final ItemListAdapter getAdapter() {
        return (ItemListAdapter) this.adapter.getValue();
    }

    @Override
    public final void scheduleRefresh() {
        // Posts a DelayedRefreshTask to the main thread 500 ms later. Because the handler uses the
        // main looper, this holds even when called from another thread.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshTask(this, 7), 500L);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Delete is handled before rename, so if both flags are set, updatePending waits for a
        // later resume. Each flag is cleared before use, so its change is applied once.
        if (AppSettings.deletePending) {
            AppSettings.deletePending = false;
            int selectedPosition = AppSettings.selectedPosition;
            ArrayList arrayList = ((MediaLibrary) this.viewModel.getValue()).cachedFolders;

            // Bounds check on the shared position. Example: position 2 in a list of 5 removes that
            // item and notifies removal at 2. It then rebinds the range from 2 for the 4 remaining
            // items, so the shifted rows redraw.
            if (arrayList != null && selectedPosition >= 0 && selectedPosition < arrayList.size()) {
                arrayList.remove(selectedPosition);
                getAdapter().notifyItemRemoved(selectedPosition);
                getAdapter().notifyItemRangeChanged(selectedPosition, arrayList.size());
            } else {
                // Log the invalid position
                Log.e("Error", "Invalid position: " + selectedPosition + " for list of size: " + (arrayList != null ? arrayList.size() : DEFAULT_POSITION));
            }
        } else if (AppSettings.updatePending) {
            // File was renamed
            AppSettings.updatePending = false;
            // renamedPath was set by a successful rename in onActivityResult. The row at
            // selectedPosition is replaced with an AudioItem built from the new name, formatted
            // size and path.
            File file = new File(AppSettings.renamedPath);
            String title = FileUtils.getName(file);
            String formatFileSize = MediaFiles.formatFileSize(file.length());
            ItemListAdapter adapter = getAdapter();
            int selectedPosition2 = AppSettings.selectedPosition;
            Intrinsics.checkNotNull(formatFileSize);
            String absolutePath = file.getPath();
            adapter.updateItem(selectedPosition2, new AudioItem(title, formatFileSize, absolutePath));
        }
    }

    @Override
    public final void onPlay() {
        // Clears deletePending and then does the same bounded removal as onResume, so a pending
        // delete is not applied again on resume.
        AppSettings.deletePending = false;
        int selectedPosition = AppSettings.selectedPosition;
        ArrayList arrayList = ((MediaLibrary) this.viewModel.getValue()).cachedFolders;

        if (arrayList != null && selectedPosition >= 0 && selectedPosition < arrayList.size()) {
            arrayList.remove(selectedPosition);
            getAdapter().notifyItemRemoved(selectedPosition);
            getAdapter().notifyItemRangeChanged(selectedPosition, arrayList.size());
        } else {
            // Log the invalid position
            Log.e("Error", "Invalid position: " + selectedPosition + " for list of size: " + (arrayList != null ? arrayList.size() : DEFAULT_POSITION));
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only RESULT_OK (-1) is handled. Request 121 renames the current file, 122 marks a delete
        // for onResume, and other codes are ignored.
        if (i2 == -1) {
            switch (i) {
                case 121:
                    Log.d("sdkhjsd", AppSettings.currentFilePath);
                    File file = new File(AppSettings.currentFilePath);
                    String absolutePath = file.getParentFile().getAbsolutePath();
                    String absolutePath2 = file.getAbsolutePath();
                    Intrinsics.checkNotNull(absolutePath2);
                    // The extension, dot included, starts at the index StringUtils.lastIndexOf
                    // returns for ".". If that is the dot in /music/a.mp3, a newName of b gives
                    // /music/b.mp3.
                    String substring = absolutePath2.substring(StringUtils.lastIndexOf(absolutePath2, ".", 6));
                    File file2 = new File(FileNameBuilder.join(new StringBuilder().append(absolutePath).append('/'), AppSettings.newName, substring));
                    // An existing target stops the rename with a toast and leaves both flags
                    // untouched.
                    if (file2.exists()) {
                        Toast.makeText(this, getString(2131951709), 0).show();
                        Log.d("sdkhjsd", "file name exists");
                        return;
                    } else if (file.renameTo(file2)) {
                        AppSettings.updatePending = true;
                        String file3 = file2.getPath();
                        AppSettings.renamedPath = file3;
                        Log.d("sdkhjsd", "rename");
                        return;
                    } else {
                        Log.d("sdkhjsd", "not rename");
                        return;
                    }
                case 122:
                    AppSettings.deletePending = true;
                    return;
                default:
                    return;
            }
        }
    }
}
