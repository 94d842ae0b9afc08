/*
 * Runs the favourite-video screen, built like FavoriteAudioActivity but with a FileListAdapter,
 * the fav_db database and the static AppSettings.videoList. onCreate inflates the Rg binding, sets
 * the title from getTitle, fills two ad slots, builds the database and registers a
 * DispatchListener on its DAO's c() result. It then publishes this.items as AppSettings.videoList,
 * so both refer to one ArrayList. onItemDeleted, onPlay and onActivityResult all use the static
 * AppSettings.selectedPosition to pick the row they remove or whose file they rename.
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

import app.gallery.FileListAdapter;

import java.io.File;
import java.util.ArrayList;

import app.media.AppSettings;
import app.media.AppUtils;

import s6.c_2;

import w6.f_2;

import app.ads.NativeAdLoader;

import app.listener.ClickDispatcher;

import app.callback.ModeCallback;

public final class FavoriteVideoActivity extends AppCompatActivity implements ItemDeleteListener, PlaybackCallback {

    /**
     * Set in onCreate and read only through getBinding, which throws while it is null.
     */
    public Rg binding;
    /**
     * Starts empty in onCreate and is shared as AppSettings.videoList, so both names refer to the
     * same list object.
     */
    public ArrayList<VideoEntity> items;
    public static final int defaultIndex = 0;
    /**
     * Created in the constructor from a ServiceResolver over this activity; getAdapter reads its
     * value and casts it to FileListAdapter.
     */
    public final c_2 adapter$delegate;

    public FavoriteVideoActivity() {
        this.adapter$delegate = H0_2.x(new ServiceResolver(this, null, 4));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Must be assigned before setContentView, since getBinding throws on a null binding.
        binding = Rg.b(getLayoutInflater());
        setContentView(getBinding().a());

        View mainview2 = findViewById(R.id.main2);
        ViewCompatHelper.setInsetsListener(mainview2, new ModeCallback(14));
        // Static field; after this line it points at this activity, replacing any earlier screen
        // that set it.
        AppUtils.adHelper = this;


        RelativeLayout relativeLayout1 = (RelativeLayout) getBinding().e;
        f_2.o(relativeLayout1, "bannerLayout");
        LinearLayout linearLayout1 = (LinearLayout) getBinding().c;
        f_2.o(linearLayout1, "bannerArea");
        FrameLayout nativeAdFrame1 = (FrameLayout) getBinding().k;
        f_2.o(nativeAdFrame1, "nativeAd");
        // The first ad slot uses favoriteVideoAdSetting and the second call below uses
        // favoriteVideoAdSetting2, each with its own banner and native views.
        NativeAdLoader.load(this, relativeLayout1, linearLayout1, nativeAdFrame1, ApplicationClass.favoriteVideoAdSetting);

        RelativeLayout relativeLayout2 = (RelativeLayout) getBinding().f;
        f_2.o(relativeLayout2, "bannerLayout2");
        LinearLayout linearLayout2 = (LinearLayout) getBinding().d;
        f_2.o(linearLayout2, "bannerArea2");
        FrameLayout nativeAdFrame2 = (FrameLayout) getBinding().l;
        f_2.o(nativeAdFrame2, "nativeAd2");
        NativeAdLoader.load(this, relativeLayout2, linearLayout2, nativeAdFrame2, ApplicationClass.favoriteVideoAdSetting2);

        // The list starts empty and is created before the adapter hookup, so AppSettings.videoList
        // receives this new instance.
        this.items = new ArrayList<>();
        ((TextView) getBinding().u).setText(getTitle());


        Context applicationContext = getApplicationContext();
        f_2.o(applicationContext, "getApplicationContext(...)");
        // A new database object is built per onCreate. Its name fav_db keeps it separate from
        // FavoriteAudioActivity's fav_audio_db.
        VideoDatabase db = (VideoDatabase) JsonParser.databaseBuilder(applicationContext, VideoDatabase.class, "fav_db").build();
        VideoDao favoriteVideoDao = db.videoDao();
        // The shared static favoriteList is cleared before the observer is registered.
        AppSettings.favoriteList.clear();

        // Reaching c() needs the DAO cast to Xd; any other implementation raises
        // ClassCastException.
        Xd videoDao = (Xd) favoriteVideoDao;
        // Nothing is added to items in onCreate; the DispatchListener is registered with this
        // activity as the owner.
        videoDao.c().observe(this, new DispatchListener(this, 14));


        FileListAdapter adapter = getAdapter();
        Object selectedItems = this.items;
        f_2.m(selectedItems);
        adapter.getClass();
        // Unchecked cast. From here on, AppSettings.videoList and this.items are the same list.
        AppSettings.videoList = (ArrayList<VideoEntity>) selectedItems;
        adapter.notifyDataSetChanged();

        // This screen sets showHeader, whereas the audio screen sets selectionMode on its
        // VideoListAdapter.
        getAdapter().showHeader = true;



        ((ImageView) getBinding().g).setOnClickListener(new ClickDispatcher(this, 12));

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        f_2.o(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        com.bumptech.glide.d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 9));
    }

    /**
     * Returns binding when set. Otherwise it calls f_2.D and then throw null, which raises a
     * NullPointerException.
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

    public final FileListAdapter getAdapter() {
        return (FileListAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Removes the row at AppSettings.selectedPosition and refreshes from there to the new size.
     * For example, with 3 items and position 2, items shrinks to 2, then notifyItemRemoved(2) and
     * notifyItemRangeChanged(2, 2) are called. An out-of-range position makes ArrayList.remove
     * throw IndexOutOfBoundsException.
     */
    @Override
    public final void onItemDeleted() {
        ArrayList<VideoEntity> arrayList = this.items;
        if (arrayList != null) {
            int selectedIndex = AppSettings.selectedPosition;
            arrayList.remove(selectedIndex);
        }
        FileListAdapter adapter = getAdapter();
        int selectedIndex = AppSettings.selectedPosition;
        adapter.notifyItemRemoved(selectedIndex);
        FileListAdapter adapter2 = getAdapter();
        int selectedPosition = AppSettings.selectedPosition;
        ArrayList<VideoEntity> arrayList2 = this.items;
        Integer itemCount = arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null;
        f_2.m(itemCount);
        adapter2.notifyItemRangeChanged(selectedPosition, itemCount.intValue());
        // When the adapter is empty, the h image and t text become visible (0 is View.VISIBLE);
        // the Lottie view m is set to View.GONE (8) in either branch.
        if (getAdapter().getItemCount() == 0) {
            ((ImageView) getBinding().h).setVisibility(0);
            ((TextView) getBinding().t).setVisibility(0);
            ((LottieAnimationView) getBinding().m).setVisibility(8);
            return;
        }
        ((LottieAnimationView) getBinding().m).setVisibility(8);

    }

    /**
     * Repeats onItemDeleted's removal, range refresh and empty-state handling, step for step.
     */
    @Override
    public final void onPlay() {
        ArrayList<VideoEntity> arrayList = this.items;
        if (arrayList != null) {
            int selectedIndex = AppSettings.selectedPosition;
            arrayList.remove(selectedIndex);
        }
        FileListAdapter adapter = getAdapter();
        int selectedIndex = AppSettings.selectedPosition;
        adapter.notifyItemRemoved(selectedIndex);
        FileListAdapter adapter2 = getAdapter();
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
        // Posting on the main looper runs DelayedRefreshTask on the UI thread after 500 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshTask(this, 10), 500L);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results with request code 121 or 122 change anything.
        if (resultCode == RESULT_OK) {
            if (requestCode == 121) {
                Log.d("sdhknsd", "fav");
                Log.d("sdkhjsd", AppSettings.currentFilePath);
                File file = new File(AppSettings.currentFilePath);
                // Requires AppSettings.currentFilePath to have a parent directory, since
                // getParentFile returns null otherwise.
                String str = file.getParentFile().getAbsolutePath();
                String substring = file.getAbsolutePath();
                f_2.m(substring);
                int currentIndex = 6;
                int indexOf = h_2.W(substring, ".", currentIndex);
                String substring2 = substring.substring(indexOf);
                f_2.o(substring2, "substring(...)");
                // The target is the old folder plus newName plus the old path's tail from the
                // index h_2.W gave. For example, a tail of ".mp4", newName "clip" and folder
                // /movies give /movies/clip.mp4.
                String path = str + '/' + AppSettings.newName + substring2;
                File file2 = new File(path);
                // An existing target file blocks the rename and shows the failedmove toast; a
                // false result from renameTo is only logged.
                if (file2.exists()) {
                    Toast.makeText(this, getString(R.string.failedmove), Toast.LENGTH_SHORT).show();
                    Log.d("sdkhjsd", "file name exists");
                } else if (file.renameTo(file2)) {
                    Log.d("sdkhjsd", AppSettings.statusMessage);
                    // The adapter row is refreshed only after renameTo succeeds.
                    getAdapter().refreshItem(AppSettings.selectedPosition);
                } else {
                    Log.d("sdkhjsd", "not rename");
                }
            } else if (requestCode == 122) {
                // Removes the row and notifies the removal only, without the range refresh or
                // empty-state update done in onItemDeleted.
                ArrayList<VideoEntity> arrayList = this.items;
                if (arrayList != null) {
                    int selectedIndex = AppSettings.selectedPosition;
                    arrayList.remove(selectedIndex);
                }
                FileListAdapter adapter = getAdapter();
                int selectedIndex = AppSettings.selectedPosition;
                adapter.notifyItemRemoved(selectedIndex);
                
            }
        }

    }
}
