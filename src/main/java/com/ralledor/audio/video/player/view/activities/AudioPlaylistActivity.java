/*
 * Shows one audio playlist whose name arrives in the "title" intent extra, with two ad slots, a
 * title bar and a list driven by VideoListAdapter. onCreate must run first: it builds the binding,
 * publishes playlistItems through AppSettings.items, and observes a database query built with the
 * title, with DispatchListener receiving its updates. onItemDeleted, onPlay and request code 122
 * in onActivityResult each remove the entry at AppSettings.selectedPosition from playlistItems and
 * notify the adapter, so that shared static position has to point at the row being acted on.
 * Request code 121 renames the file at AppSettings.currentFilePath to AppSettings.newName while
 * keeping its extension.
 */
package com.ralledor.audio.video.player.view.activities;

import app.callbacks.DispatchListener;
import app.callbacks.DelayedRefreshTask;

import compat.ViewCompatHelper;
import compat.WindowInsetsCache;

import app.backpress.BackPressHandler;

import android.content.Context;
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

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.model.db.VideoDatabase;

import app.media.model.ItemDeleteListener;
import app.media.model.PlaybackCallback;

import com.ralledor.audio.video.player.model.db.VideoEntity;

import app.player.ui.ServiceResolver;
import app.player.ui.AudioPlaylistClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

import strings.FileNameBuilder;

import app.media.AppSettings;
import app.media.AppUtils;

import app.ads.NativeAdLoader;
import app.binding.AudioPlaylistBinding;
import app.gallery.VideoListAdapter;
import app.callback.ModeCallback;

import kotlin.jvm.internal.Intrinsics;

import app.database.JsonParser;

import kotlin.Lazy;

/**
 * Other components call back into this activity through the overridden onItemDeleted, onPlay and
 * scheduleRefresh, which come from the two implemented interfaces.
 */
public final class AudioPlaylistActivity extends AppCompatActivity implements ItemDeleteListener, PlaybackCallback {
    public static final int DEFAULT_INDEX = 0;

    /**
     * By Kotlin's Lazy contract, the value built through ServiceResolver is created on the first
     * getValue() call, and every later call returns that same instance.
     */
    public final Lazy viewModel = H0_2.x(new ServiceResolver(this, null, 2));

    public AudioPlaylistBinding binding;

    /**
     * Null until onCreate assigns a fresh list; each removal path checks for null before removing
     * from it.
     */
    public ArrayList<VideoEntity> playlistItems;

    /**
     * Every adapter access in this class goes through this cast of the lazily created value, so
     * all of them share one adapter.
     */
    public final VideoListAdapter getPlaylistAdapter() {
        return (VideoListAdapter) viewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has assigned
     * binding, for example from a callback that fires before the view lookups have succeeded.
     */
    public final AudioPlaylistBinding getBinding() {
        AudioPlaylistBinding audioPlaylistBinding = binding;
        if (audioPlaylistBinding != null) {
            return audioPlaylistBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // Look up the required views; the first missing one aborts with its resource name.
        int id;
        missingId:
        {
            id = 2131362036;
            LinearLayout bannerArea = (LinearLayout) c_2.n(id, view);
            if (bannerArea == null) {
                break missingId;
            }
            id = 2131362037;
            LinearLayout bannerArea2 = (LinearLayout) c_2.n(id, view);
            if (bannerArea2 == null) {
                break missingId;
            }
            id = 2131362033;
            RelativeLayout bannerLayout = (RelativeLayout) c_2.n(id, view);
            if (bannerLayout == null) {
                break missingId;
            }
            id = 2131362034;
            RelativeLayout bannerLayout2 = (RelativeLayout) c_2.n(id, view);
            if (bannerLayout2 == null) {
                break missingId;
            }
            id = 2131362069;
            ImageView backButton = (ImageView) c_2.n(id, view);
            if (backButton == null) {
                break missingId;
            }
            id = 2131362091;
            ImageView actionButton = (ImageView) c_2.n(id, view);
            if (actionButton == null) {
                break missingId;
            }
            id = 2131362416;
            ImageView emptyIcon = (ImageView) c_2.n(id, view);
            if (emptyIcon == null) {
                break missingId;
            }
            id = 2131362456;
            // This view is only checked for presence: it is required but not kept in the binding.
            if (c_2.n(id, view) == null) {
                break missingId;
            }
            // The inflated root itself becomes the binding root. A root of any other type throws
            // ClassCastException here instead of reaching the missing-view error.
            LinearLayout root = (LinearLayout) view;
            id = 2131362532;
            FrameLayout nativeAd = (FrameLayout) c_2.n(id, view);
            if (nativeAd == null) {
                break missingId;
            }
            id = 2131362533;
            FrameLayout nativeAd2 = (FrameLayout) c_2.n(id, view);
            if (nativeAd2 == null) {
                break missingId;
            }
            id = 2131362616;
            LottieAnimationView emptyAnimation = (LottieAnimationView) c_2.n(id, view);
            if (emptyAnimation == null) {
                break missingId;
            }
            id = 2131362643;
            RecyclerView recyclerView = (RecyclerView) c_2.n(id, view);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131362649;
            if (c_2.n(id, view) == null) {
                break missingId;
            }
            id = 2131362650;
            if (c_2.n(id, view) == null) {
                break missingId;
            }
            id = 2131362656;
            if (c_2.n(id, view) == null) {
                break missingId;
            }
            id = 2131362855;
            if (c_2.n(id, view) == null) {
                break missingId;
            }
            id = 2131362856;
            if (c_2.n(id, view) == null) {
                break missingId;
            }
            id = 2131362879;
            TextView emptyText = (TextView) c_2.n(id, view);
            if (emptyText == null) {
                break missingId;
            }
            id = 2131362889;
            TextView titleText = (TextView) c_2.n(id, view);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when every lookup above has found its view.
            binding = new AudioPlaylistBinding(root, bannerArea, bannerArea2, bannerLayout, bannerLayout2,
                    backButton, actionButton, emptyIcon, nativeAd, nativeAd2, emptyAnimation, recyclerView,
                    emptyText, titleText, 0);

            setContentView(getBinding().root);
            View findViewById = findViewById(R.id.main);
            ModeCallback modeCallback = new ModeCallback(9);
            WeakHashMap weakHashMap = WindowInsetsCache.cache;
            ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById, modeCallback);
            // Publishes this activity through the static AppUtils.adHelper field, for code outside
            // this class.
            AppUtils.adHelper = this;

            RelativeLayout adBannerLayout = getBinding().bannerLayout;
            Intrinsics.checkNotNullExpressionValue(adBannerLayout, "bannerLayout");
            LinearLayout adBannerArea = getBinding().bannerArea;
            Intrinsics.checkNotNullExpressionValue(adBannerArea, "bannerArea");
            FrameLayout adNative = getBinding().nativeAd;
            Intrinsics.checkNotNullExpressionValue(adNative, "nativeAd");
            // Each ad slot gets its own banner layout, banner area and native frame, plus its own
            // ad setting from ApplicationClass; the second slot below mirrors this one.
            NativeAdLoader.load(this, adBannerLayout, adBannerArea, adNative, ApplicationClass.audioPlaylistAd);

            RelativeLayout adBannerLayout2 = getBinding().bannerLayout2;
            Intrinsics.checkNotNullExpressionValue(adBannerLayout2, "bannerLayout2");
            LinearLayout adBannerArea2 = getBinding().bannerArea2;
            Intrinsics.checkNotNullExpressionValue(adBannerArea2, "bannerArea2");
            FrameLayout adNative2 = getBinding().nativeAd2;
            Intrinsics.checkNotNullExpressionValue(adNative2, "nativeAd2");
            NativeAdLoader.load(this, adBannerLayout2, adBannerArea2, adNative2, ApplicationClass.audioPlaylistAd2);

            // The action button and the back button use the same listener class. The second
            // argument tells them apart: 0 here and 1 below.
            getBinding().actionButton.setOnClickListener(new AudioPlaylistClickListener(this, 0));

            playlistItems = new ArrayList();

            // Null when the intent has no title. setText then shows empty text, but checkNotNull
            // further down throws and ends onCreate before the back handling is wired.
            String stringExtra = getIntent().getStringExtra("title");

            getBinding().titleText.setText(stringExtra);

            // The application context and the title are handed to the database builder. The query
            // result is observed with this activity as lifecycle owner and DispatchListener as
            // observer, so rows arrive through that listener rather than being loaded in this
            // method.
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

            ((Xd)((VideoDatabase) JsonParser.databaseBuilder(applicationContext, VideoDatabase.class, stringExtra).build()).videoDao()).c().observe(this, new DispatchListener(this, 11));
            // playlistItems is still empty here. It is published as AppSettings.items and
            // notifyDataSetChanged is called on the adapter.
            VideoListAdapter playlistAdapter = getPlaylistAdapter();
            ArrayList<VideoEntity> arrayList = playlistItems;

            Intrinsics.checkNotNull(arrayList);

            playlistAdapter.getClass();
            AppSettings.items = arrayList;
            playlistAdapter.notifyDataSetChanged();
            VideoListAdapter playlistAdapter2 = getPlaylistAdapter();
            Intrinsics.checkNotNull(stringExtra);

            playlistAdapter2.getClass();
            // The title becomes the adapter's filterKey, and sortKey is fixed to "audioPlaylist"
            // for this screen.
            playlistAdapter2.filterKey = stringExtra;

            String sortKey = "audioPlaylist";

            playlistAdapter2.sortKey = sortKey;

            getBinding().backButton.setOnClickListener(new AudioPlaylistClickListener(this, 1));

            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
            Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
            d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 3));
            return;
        }
        // Each step assigns id before its lookup, so id still holds the ID that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Removes the entry at AppSettings.selectedPosition in the same steps as onItemDeleted. Any
     * exception, such as an out-of-range position or a null playlistItems reaching checkNotNull,
     * is caught and printed, so the caller sees no failure.
     */
    @Override
    public final void onPlay() {
        try {
            ArrayList<VideoEntity> arrayList = playlistItems;
            if (arrayList != null) {
                boolean active = AppSettings.isActive;
                arrayList.remove(AppSettings.selectedPosition);
            }
            VideoListAdapter playlistAdapter = getPlaylistAdapter();
            boolean active2 = AppSettings.isActive;
            playlistAdapter.notifyItemRemoved(AppSettings.selectedPosition);
            VideoListAdapter playlistAdapter2 = getPlaylistAdapter();
            int i2 = AppSettings.selectedPosition;
            ArrayList<VideoEntity> arrayList2 = playlistItems;
            Integer valueOf = arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null;
            Intrinsics.checkNotNull(valueOf);
            playlistAdapter2.notifyItemRangeChanged(i2, valueOf.intValue());
            if (getPlaylistAdapter().getItemCount() == 0) {
                getBinding().emptyIcon.setVisibility(View.VISIBLE);
                getBinding().emptyText.setVisibility(View.VISIBLE);
                getBinding().emptyAnimation.setVisibility(View.GONE);
            } else {
                getBinding().emptyAnimation.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the entry at AppSettings.selectedPosition and updates the adapter. Unlike onPlay,
     * nothing is caught here, so an out-of-range position or a null playlistItems throws to the
     * caller.
     */
    @Override
    public final void onItemDeleted() {
        ArrayList<VideoEntity> arrayList = playlistItems;
        if (arrayList != null) {
            boolean active = AppSettings.isActive;
            arrayList.remove(AppSettings.selectedPosition);
        }
        VideoListAdapter playlistAdapter = getPlaylistAdapter();
        boolean active2 = AppSettings.isActive;
        playlistAdapter.notifyItemRemoved(AppSettings.selectedPosition);
        VideoListAdapter playlistAdapter2 = getPlaylistAdapter();
        // Rows from the removed position onward are rebound so their positions shift. For example,
        // with 5 items and selectedPosition 2, the list drops to 4, and the range starts at 2 with
        // a count of 4.
        int i2 = AppSettings.selectedPosition;
        ArrayList<VideoEntity> arrayList2 = playlistItems;
        Integer valueOf = arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null;
        Intrinsics.checkNotNull(valueOf);
        playlistAdapter2.notifyItemRangeChanged(i2, valueOf.intValue());
        // Emptiness is read from the adapter's count, not from playlistItems. At zero, the empty
        // icon and text appear; the animation is hidden in both branches.
        if (getPlaylistAdapter().getItemCount() == 0) {
            getBinding().emptyIcon.setVisibility(View.VISIBLE);
            getBinding().emptyText.setVisibility(View.VISIBLE);
            getBinding().emptyAnimation.setVisibility(View.GONE);
        } else {
            getBinding().emptyAnimation.setVisibility(View.GONE);
        }
    }

    @Override
    public final void scheduleRefresh() {
        // Runs DelayedRefreshTask on the main thread 500 ms later, even when scheduleRefresh is
        // called from another thread.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshTask(this, 8), 500L);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Any other resultCode leaves the list and the files
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 121) {
                Log.d("sdkhjsd", AppSettings.currentFilePath);
                File sourceFile = new File(AppSettings.currentFilePath);
                String parentPath = sourceFile.getParentFile().getAbsolutePath();
                String path = sourceFile.getAbsolutePath();
                Intrinsics.checkNotNull(path);
                // The extension starts at the file name's last '.' and keeps it, so it can be
                // appended directly to the new base name.
                String fileName = sourceFile.getName();
                // For "song.mp3", dotIndex is 4 and ext is ".mp3". For "a.b.flac", ext is ".flac".
                // For "track", with no dot, ext is "".
                int dotIndex = fileName.lastIndexOf('.');
                String ext = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
                Intrinsics.checkNotNullExpressionValue(ext, "substring(...)");

                // The target path is built from the parent directory, a '/', AppSettings.newName
                // and the extension.
                String newFilePathName = FileNameBuilder.build(new StringBuilder().append(parentPath).append('/'), AppSettings.newName, ext);
                File destinationFile = new File(newFilePathName);
                // An existing target is never overwritten: the user gets a toast and no rename is
                // attempted.
                if (destinationFile.exists()) {
                    Toast.makeText(this, getString(R.string.thumbnailManager_renameResponse3), 0).show();
                    Log.d("sdkhjsd", "file name exists");
                } else if (sourceFile.renameTo(destinationFile)) {
                    Log.d("sdkhjsd", AppSettings.statusMessage);
                    getPlaylistAdapter().refreshItem(AppSettings.selectedPosition);
                } else {
                    Log.d("sdkhjsd", "not rename");
                }
            }
            else if (requestCode == 122) {
                // Removes the selected entry and notifies only that removal, without the range
                // update or empty-state check that onItemDeleted performs.
                ArrayList<VideoEntity> arrayList = playlistItems;
                if (arrayList != null) {
                    arrayList.remove(AppSettings.selectedPosition);
                }
                getPlaylistAdapter().notifyItemRemoved(AppSettings.selectedPosition);
            }
        }
    }
}
