/*
 * Runs the favourite-audio screen. onCreate inflates the Rg binding, fills two ad slots and builds
 * the fav_audio_db database, registering a DispatchListener on its DAO's c() result. It also
 * points a VideoListAdapter, taken from adapter$delegate, at this.items, which is published as the
 * static AppSettings.items so both names share one ArrayList. onItemDeleted, onPlay and
 * onActivityResult all act on the row at the static AppSettings.selectedPosition: they remove it
 * from that list, or rename its file for request code 121. getBinding only works once onCreate has
 * assigned binding.
 */
package com.ralledor.audio.video.player.view.activities;

import K6.h_2;

import app.callbacks.DispatchListener;
import app.callbacks.DelayedRefreshTask;

import compat.ViewCompatHelper;

import app.database.JsonParser;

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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.Rg;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.model.db.VideoDatabase;

import app.media.model.ItemDeleteListener;
import app.media.model.PlaybackCallback;

import com.ralledor.audio.video.player.model.db.VideoEntity;
import videodao.VideoDao;

import app.player.ui.ServiceResolver;

import java.io.File;
import java.util.ArrayList;

import app.media.AppSettings;
import app.media.AppUtils;

import s6.c_2;

import w6.f_2;

import app.ads.NativeAdLoader;

import app.listener.ClickDispatcher;

import app.callback.ModeCallback;

import app.gallery.VideoListAdapter;

public final class FavoriteAudioActivity extends AppCompatActivity implements ItemDeleteListener, PlaybackCallback {
    /**
     * Assigned once in onCreate and read through getBinding, which throws while it is still null.
     */
    public Rg binding;
    /**
     * Starts empty in onCreate and is then shared as AppSettings.items, so a removal through this
     * field is seen through that static too.
     */
    public ArrayList<VideoEntity> items;
    public static final int defaultIndex = 0;
    /**
     * Built in the constructor from a ServiceResolver over this activity; getAdapter reads it with
     * getValue and casts the result to VideoListAdapter.
     */
    public final c_2 adapter$delegate;

    public FavoriteAudioActivity() {
        this.adapter$delegate = H0_2.x(new ServiceResolver(this, null, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // binding must be set before setContentView, because getBinding throws while the field is
        // null.
        binding = Rg.b(getLayoutInflater());
        setContentView(getBinding().a());

        // findViewById only finds main2 because setContentView has already installed the inflated
        // layout.
        View mainLayout1 = findViewById(R.id.main2);
        ViewCompatHelper.setInsetsListener(mainLayout1, new ModeCallback(12));
        // A static field, so it now holds this activity and keeps holding whichever instance ran
        // onCreate last.
        AppUtils.adHelper = this;


        RelativeLayout relativeLayout1 = (RelativeLayout) getBinding().e;
        f_2.o(relativeLayout1, "bannerLayout");
        LinearLayout linearLayout1 = (LinearLayout) getBinding().c;
        f_2.o(linearLayout1, "bannerArea");
        FrameLayout nativeAdFrame1 = (FrameLayout) getBinding().k;
        f_2.o(nativeAdFrame1, "nativeAd");
        // The first ad slot uses the bannerLayout, bannerArea and nativeAd views with
        // favoriteAudioAdSetting; the second call below repeats this with the "2" views and
        // favoriteAudioAdSetting2.
        NativeAdLoader.load(this, relativeLayout1, linearLayout1, nativeAdFrame1, ApplicationClass.favoriteAudioAdSetting);

        RelativeLayout relativeLayout2 = (RelativeLayout) getBinding().f;
        f_2.o(relativeLayout2, "bannerLayout2");
        LinearLayout linearLayout2 = (LinearLayout) getBinding().d;
        f_2.o(linearLayout2, "bannerArea2");
        FrameLayout nativeAdFrame2 = (FrameLayout) getBinding().l;
        f_2.o(nativeAdFrame2, "nativeAd2");
        NativeAdLoader.load(this, relativeLayout2, linearLayout2, nativeAdFrame2, ApplicationClass.favoriteAudioAdSetting2);



        // Created before the adapter hookup below, so AppSettings.items receives this new, empty
        // list rather than one left from an earlier instance.
        this.items = new ArrayList<>();



        Context applicationContext = getApplicationContext();
        f_2.o(applicationContext, "getApplicationContext(...)");
        // A new database object is built on every onCreate. The name fav_audio_db keeps this store
        // apart from the fav_db store used by FavoriteVideoActivity.
        VideoDatabase db = (VideoDatabase) JsonParser.databaseBuilder(applicationContext, VideoDatabase.class, "fav_audio_db").build();
        VideoDao favoriteVideoDao = db.videoDao();
        // The shared static favoriteList is emptied before the observer is attached.
        AppSettings.favoriteList.clear();

        // The DAO is cast to Xd to reach c(); any other DAO implementation would raise
        // ClassCastException here.
        Xd videoDao = (Xd) favoriteVideoDao;
        // onCreate itself adds nothing to items; this activity is passed as the owner together
        // with a DispatchListener.
        videoDao.c().observe(this, new DispatchListener(this, 12));


        VideoListAdapter adapter = getAdapter();
        Object selectedItems = this.items;
        f_2.m(selectedItems);
        adapter.getClass();
        // Unchecked cast. After it, AppSettings.items and this.items are the same object.
        AppSettings.items = (ArrayList<VideoEntity>) selectedItems;
        adapter.notifyDataSetChanged();

        // The audio screen turns on selectionMode, while FavoriteVideoActivity sets showHeader on
        // its FileListAdapter instead.
        getAdapter().selectionMode = true;


        ((ImageView) getBinding().g).setOnClickListener(new ClickDispatcher(this, 10));


        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        f_2.o(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        com.bumptech.glide.d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 7));
    }

    /**
     * Returns binding when it is set. Otherwise it calls f_2.D with the field name and then
     * executes throw null, which in Java raises a NullPointerException.
     */
    public final Rg getBinding() {
        Rg favoriteBinding = this.binding;
        if (favoriteBinding != null) {
            return favoriteBinding;
        } else {
            f_2.D("binding");
            throw null;
        }
    }

    public final VideoListAdapter getAdapter() {
        return (VideoListAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Drops the row at AppSettings.selectedPosition and refreshes the rows after it. For example,
     * with 5 items and position 1, the list shrinks to 4, then notifyItemRemoved(1) and
     * notifyItemRangeChanged(1, 4) are called. ArrayList.remove throws IndexOutOfBoundsException
     * unless the position is in 0..size-1.
     */
    @Override
    public final void onItemDeleted() {
        ArrayList<VideoEntity> arrayList = this.items;
        if (arrayList != null) {
            int selectedIndex = AppSettings.selectedPosition;
            arrayList.remove(selectedIndex);
        }
        VideoListAdapter adapter = getAdapter();
        int selectedIndex = AppSettings.selectedPosition;
        adapter.notifyItemRemoved(selectedIndex);
        VideoListAdapter adapter2 = getAdapter();
        int selectedPosition = AppSettings.selectedPosition;
        ArrayList<VideoEntity> arrayList2 = this.items;
        Integer itemCount = arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null;
        f_2.m(itemCount);
        adapter2.notifyItemRangeChanged(selectedPosition, itemCount.intValue());
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. An empty adapter shows the h image and
        // t text, and the Lottie view m is hidden in both branches.
        if (getAdapter().getItemCount() == 0) {
            ((ImageView) getBinding().h).setVisibility(0);
            ((TextView) getBinding().t).setVisibility(0);
            ((LottieAnimationView) getBinding().m).setVisibility(8);
            return;
        }
        ((LottieAnimationView) getBinding().m).setVisibility(8);

    }

    /**
     * Performs the same removal, range refresh and empty-state update as onItemDeleted, step for
     * step.
     */
    @Override
    public final void onPlay() {
        ArrayList<VideoEntity> arrayList = this.items;
        if (arrayList != null) {
            int selectedIndex = AppSettings.selectedPosition;
            arrayList.remove(selectedIndex);
        }
        VideoListAdapter adapter = getAdapter();
        int selectedIndex = AppSettings.selectedPosition;
        adapter.notifyItemRemoved(selectedIndex);
        VideoListAdapter adapter2 = getAdapter();
        int selectedPosition = AppSettings.selectedPosition;
        ArrayList<VideoEntity> arrayList2 = this.items;
        Integer itemCount = arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null;
        f_2.m(itemCount);
        adapter2.notifyItemRangeChanged(selectedPosition, itemCount.intValue());
        if (getAdapter().getItemCount() == 0) {
            ((ImageView) getBinding().h).setVisibility(0);
            ((TextView) getBinding().t).setVisibility(0);
            ((LottieAnimationView) getBinding().m).setVisibility(8);
            return;
        }
        ((LottieAnimationView) getBinding().m).setVisibility(8);

    }

    @Override
    public final void scheduleRefresh() {
        Log.d("djsmhdd", AppSettings.selectedPosition + AppSettings.newName + AppSettings.currentFilePath);
        // Posting through a Handler on the main looper runs DelayedRefreshTask on the UI thread
        // 500 ms later, whatever thread called scheduleRefresh.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshTask(this, 9), 500L);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, as are request codes other than 121 and 122.
        if (resultCode == RESULT_OK) {
            if (requestCode == 121) {
                Log.d("sdkhjsd", AppSettings.currentFilePath);
                File file = new File(AppSettings.currentFilePath);
                // getParentFile returns null for a path with no parent directory, so
                // AppSettings.currentFilePath must name a file inside a folder.
                String str = file.getParentFile().getAbsolutePath();
                String substring = file.getAbsolutePath();
                f_2.m(substring);
                int currentIndex = 6;
                int indexOf = h_2.W(substring, ".", currentIndex);
                String substring2 = substring.substring(indexOf);
                f_2.o(substring2, "substring(...)");
                // The new name is the parent folder, then newName, then the tail of the old path
                // starting at the index h_2.W returned. For example, a tail of ".mp3", newName
                // "track" and folder /music give /music/track.mp3.
                String path = str + '/' + AppSettings.newName + substring2;
                File file2 = new File(path);
                // An existing target is never overwritten; the user gets the failedmove toast and
                // the original file stays as it was.
                if (file2.exists()) {
                    Toast.makeText(this, getString(R.string.failedmove), Toast.LENGTH_SHORT).show();
                    Log.d("sdkhjsd", "file name exists");
                } else if (file.renameTo(file2)) {
                    Log.d("sdkhjsd", AppSettings.statusMessage);
                    getAdapter().refreshItem(AppSettings.selectedPosition);
                } else {
                    Log.d("sdkhjsd", "not rename");
                }
            } else if (requestCode == 122) {
                // This branch removes the row and calls notifyItemRemoved only, without the range
                // refresh or empty-state check that onItemDeleted performs.
                ArrayList<VideoEntity> arrayList = this.items;
                if (arrayList != null) {
                    int selectedIndex = AppSettings.selectedPosition;
                    arrayList.remove(selectedIndex);
                }
                VideoListAdapter adapter = getAdapter();
                int selectedIndex = AppSettings.selectedPosition;
                adapter.notifyItemRemoved(selectedIndex);
                
            }
        }

    }
}
