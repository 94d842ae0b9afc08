/*
 * Lists recently played audio entries read from a database, with two ad slots, and removes or
 * refreshes rows after renames, deletions and playback callbacks. onCreate inflates and checks the
 * layout, builds the "audio_db" database, clears AppSettings.videoList, observes a DAO result with
 * this activity as owner, and publishes audioList through AppSettings.items. audioList, the
 * adapter and AppSettings.selectedPosition are shared state: onActivityResult, onPlay and
 * onItemDeleted remove the entry at selectedPosition and notify the adapter, and the last two show
 * the empty views when no rows remain. scheduleRefresh posts a DelayedRefreshTask to the main
 * thread after 500 ms.
 */
package com.ralledor.audio.video.player.view.activities;

import viewcompat.ViewCompatHelper;
import viewcompat.WindowInsetsCache;

import app.callbacks.DispatchListener;
import app.callbacks.DelayedRefreshTask;

import app.backpress.BackPressHandler;

import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.model.db.VideoDatabase;

import app.binding.ActivityFolderListBinding;

import app.media.model.ItemDeleteListener;
import app.media.model.PlaybackCallback;

import com.ralledor.audio.video.player.model.db.VideoEntity;
import videodao.VideoDao;

import app.player.ui.ServiceResolver;

import app.gallery.VideoListAdapter;

import app.media.AppSettings;
import app.media.AppUtils;

import app.ads.NativeAdLoader;

import app.listener.ClickDispatcher;

import app.callback.ModeCallback;

import app.database.JsonParser;

import kotlin.Lazy;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecentlyAudioPlayActivity extends AppCompatActivity implements ItemDeleteListener, PlaybackCallback {
   public static final int defaultIndex = 0;
   public ActivityFolderListBinding binding;
   /**
    * Created empty in onCreate; removals index it by AppSettings.selectedPosition, the same index
    * passed to the adapter's notifications, so the two must stay aligned.
    */
   public ArrayList<VideoEntity> audioList;
   /**
    * getAdapter reads this value and casts it to VideoListAdapter.
    */
   public final Lazy adapter$delegate = H0_2.x(new ServiceResolver(this, null, 11));

   public final VideoListAdapter getAdapter() {
      return (VideoListAdapter)this.adapter$delegate.getValue();
   }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated without a parent; the root must be a RelativeLayout because it is cast to one
        // below.
        View view = this.getLayoutInflater().inflate(2131558445, null, false);
        ActivityFolderListBinding viewBinding = null;
        // Holds the id of the last lookup, so after a break the exception below names exactly the
        // view that was missing.
        int id;
        // Look up every required child view; stop at the first one that is missing
        lookup: {
            id = 2131362036;
            LinearLayout bannerArea = (LinearLayout) com.bumptech.glide.c_2.n(id, view);
            if (bannerArea == null) break lookup;
            id = 2131362037;
            LinearLayout bannerArea2 = (LinearLayout) com.bumptech.glide.c_2.n(id, view);
            if (bannerArea2 == null) break lookup;
            id = 2131362033;
            RelativeLayout bannerLayout = (RelativeLayout) com.bumptech.glide.c_2.n(id, view);
            if (bannerLayout == null) break lookup;
            id = 2131362034;
            RelativeLayout bannerLayout2 = (RelativeLayout) com.bumptech.glide.c_2.n(id, view);
            if (bannerLayout2 == null) break lookup;
            id = 2131362064;
            ImageView toolbarButton = (ImageView) com.bumptech.glide.c_2.n(id, view);
            if (toolbarButton == null) break lookup;
            id = 2131362416;
            ImageView emptyIcon = (ImageView) com.bumptech.glide.c_2.n(id, view);
            if (emptyIcon == null) break lookup;
            id = 2131362456;
            // Unlike the other lookups that are only checked for presence, this layout is kept in
            // the binding.
            LinearLayout contentLayout = (LinearLayout) com.bumptech.glide.c_2.n(id, view);
            if (contentLayout == null) break lookup;
            RelativeLayout root = (RelativeLayout) view;
            id = 2131362532;
            FrameLayout nativeAd = (FrameLayout) com.bumptech.glide.c_2.n(id, view);
            if (nativeAd == null) break lookup;
            id = 2131362533;
            FrameLayout nativeAd2 = (FrameLayout) com.bumptech.glide.c_2.n(id, view);
            if (nativeAd2 == null) break lookup;
            id = 2131362616;
            LottieAnimationView lottieView = (LottieAnimationView) com.bumptech.glide.c_2.n(id, view);
            if (lottieView == null) break lookup;
            id = 2131362643;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.n(id, view);
            if (recyclerView == null) break lookup;
            id = 2131362649;
            if ((RelativeLayout) com.bumptech.glide.c_2.n(id, view) == null) break lookup;
            id = 2131362650;
            if ((RelativeLayout) com.bumptech.glide.c_2.n(id, view) == null) break lookup;
            id = 2131362656;
            if ((RelativeLayout) com.bumptech.glide.c_2.n(id, view) == null) break lookup;
            id = 2131362855;
            if ((TextView) com.bumptech.glide.c_2.n(id, view) == null) break lookup;
            id = 2131362856;
            if ((TextView) com.bumptech.glide.c_2.n(id, view) == null) break lookup;
            id = 2131362879;
            TextView emptyText = (TextView) com.bumptech.glide.c_2.n(id, view);
            if (emptyText == null) break lookup;
            // Reached only when every lookup found its view; otherwise viewBinding stays null and
            // the exception below is thrown.
            viewBinding = new ActivityFolderListBinding(root, bannerArea, bannerArea2, bannerLayout,
                    bannerLayout2, toolbarButton, emptyIcon, contentLayout, nativeAd, nativeAd2, lottieView,
                    recyclerView, emptyText, 1);
        }
        if (viewBinding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = viewBinding;
        this.setContentView(this.getBinding().root);
        // The insets listener goes on the view with id main, not on the binding root itself.
        View mainView = this.findViewById(R.id.main);
        ModeCallback listener = new ModeCallback(21);
        WeakHashMap cache = WindowInsetsCache.cache;
        ViewCompatHelper.setOnApplyWindowInsetsListener(mainView, listener);
        // A static reference to this activity, shared through AppUtils.
        AppUtils.adHelper = this;
        RelativeLayout bannerLayout = this.getBinding().bannerLayout;
        LinearLayout bannerArea = this.getBinding().bannerArea;
        FrameLayout nativeAd = this.getBinding().nativeAd;
        // The two ad slots load independently, each with its own banner layout, area, native
        // container and the recent audio config.
        NativeAdLoader.load(this, bannerLayout, bannerArea, nativeAd, ApplicationClass.recentAudioAdConfig);
        RelativeLayout bannerLayout2 = this.getBinding().bannerLayout2;
        LinearLayout bannerArea2 = this.getBinding().bannerArea2;
        FrameLayout nativeAd2 = this.getBinding().nativeAd2;
        NativeAdLoader.load(this, bannerLayout2, bannerArea2, nativeAd2, ApplicationClass.recentAudioAdConfig2);
        // A fresh list on every onCreate, so earlier contents are not carried over.
        this.audioList = new ArrayList<>();
        Context applicationContext = this.getApplicationContext();
        // Build the Room database instance
        VideoDatabase database = (VideoDatabase) JsonParser.databaseBuilder(
                applicationContext,
                VideoDatabase.class, "audio_db"
        ).build();

        // Get the DAO
        VideoDao videoDao = database.videoDao();
        // The shared list is emptied before the observer is registered.
        AppSettings.videoList.clear();
        // Observe the video list
        ((Xd) videoDao).c().observe(this, new DispatchListener(this, 15));
        VideoListAdapter adapter = this.getAdapter();
        ArrayList<VideoEntity> constructorInput = this.audioList;
        // AppSettings.items now refers to the same list object as audioList, so removals from
        // audioList are also seen through AppSettings.items.
        AppSettings.items = constructorInput;
        adapter.notifyDataSetChanged();
        ActivityFolderListBinding folder = this.getBinding();
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 18);
        folder.toolbarButton.setOnClickListener(clickDispatcher);
        OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
        BackPressHandler backPressCallback = new BackPressHandler(this, 15);
        com.bumptech.glide.d_2.d(onBackPressedDispatcher, backPressCallback);
    }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK; any other result code leaves the file and the list alone.
      if (resultCode == -1) {
         switch(requestCode) {
         // Request 121 renames AppSettings.currentFilePath to AppSettings.newName; unlike the
         // video screen, no flag is set and the row at selectedPosition is refreshed at once.
         case 121:
            Log.d("sdkhjsd", AppSettings.currentFilePath);
            File oldFile = new File(AppSettings.currentFilePath);
            // Get parent directory
            String parentPath = oldFile.getParentFile().getAbsolutePath();
            // Keep the original extension
            char endChar = '.';
            // The extension starts at the last '.' in the file name. For example,
            // "/storage/Music/song.mp3" gives ".mp3", so newName must not include one. A name
            // without a '.' has no extension.
            String oldName = oldFile.getName();
            int index = oldName.lastIndexOf(endChar);
            String fileExtension = index >= 0 ? oldName.substring(index) : "";

            // Construct new file path
            String newPath = new StringBuilder()
                    .append(parentPath).append('/')
                    .append(AppSettings.newName)
                    .append(fileExtension)
                    .toString();

            File newFile = new File(newPath);

            // An existing target is not overwritten: renameTo is never tried and the list is not
            // refreshed.
            if (newFile.exists()) {
               // File with the new name already exists
               Toast.makeText(this, this.getString(R.string.file_name_exists), Toast.LENGTH_SHORT).show();
               Log.d("sdkhjsd", "file name exists");
            } else {
               boolean success = oldFile.renameTo(newFile);
               // renameTo returns false instead of throwing, so a failed rename only logs and
               // leaves the adapter untouched.
               if (success) {
                  // The file has been successfully renamed
                  Log.d("sdkhjsd", AppSettings.renamedPath);
                  // Update the UI
                  this.getAdapter().refreshItem(AppSettings.selectedPosition);

               } else {
                  // Renaming failed
                  Log.d("sdkhjsd", "not rename");
               }
            }
            break;
         // Request 122 removes the entry right away rather than deferring it to onResume.
         case 122:
            if (this.audioList != null) {
               this.audioList.remove(AppSettings.selectedPosition);
            }
            // Notify the adapter about the removal
            this.getAdapter().notifyItemRemoved(AppSettings.selectedPosition);
         }
      }

   }

    /**
     * Does its work only on API level 30 and above; on older versions the callback returns without
     * changing the list.
     */
    @Override
    public final void onPlay() {
        Log.d("sfdhffd", String.valueOf(AppSettings.selectedPosition));
        if (Build.VERSION.SDK_INT >= 30) {
            ArrayList<VideoEntity> list = this.audioList;
            if (list != null) {
                list.remove(AppSettings.selectedPosition);
            }

            this.getAdapter().notifyItemRemoved(AppSettings.selectedPosition);
            RecyclerView.Adapter listAdapter = this.getAdapter();
            int position = AppSettings.selectedPosition;
            Integer itemCount;
            // The rebind count is the size of audioList after the removal.
            if (this.audioList != null) {
                itemCount = this.audioList.size();
            } else {
                itemCount = null;
            }

            // Rows from the removed position onwards rebind so they show their new positions.
            listAdapter.notifyItemRangeChanged(position, (int)itemCount);
            // 0 is View.VISIBLE and 8 is View.GONE: an empty list shows the empty icon and text,
            // and the Lottie view is hidden in both branches.
            if (this.getAdapter().getItemCount() == 0) {
                this.getBinding().emptyIcon.setVisibility(0);
                this.getBinding().emptyText.setVisibility(0);
                this.getBinding().lottieView.setVisibility(8);
            } else {
                this.getBinding().lottieView.setVisibility(8);
            }
        }
    }

    /**
     * Same removal and empty-state steps as onPlay, but without the API level check.
     */
    @Override
    public final void onItemDeleted() {
        Log.d("sfdhffd", String.valueOf(AppSettings.selectedPosition));
        ArrayList<VideoEntity> list = this.audioList;
        if (list != null) {
            list.remove(AppSettings.selectedPosition);
        }

        this.getAdapter().notifyItemRemoved(AppSettings.selectedPosition);
        RecyclerView.Adapter listAdapter = this.getAdapter();
        int position = AppSettings.selectedPosition;
        Integer itemCount;
        if (this.audioList != null) {
            itemCount = this.audioList.size();
        } else {
            itemCount = null;
        }

        listAdapter.notifyItemRangeChanged(position, (int)itemCount);
        // When the adapter has no rows left, the empty icon and text are shown; otherwise only the
        // Lottie view is hidden.
        if (this.getAdapter().getItemCount() == 0) {
            this.getBinding().emptyIcon.setVisibility(0);
            this.getBinding().emptyText.setVisibility(0);
            this.getBinding().lottieView.setVisibility(8);
        } else {
            this.getBinding().lottieView.setVisibility(8);
        }

    }

   public final ActivityFolderListBinding getBinding() {
      return this.binding;
   }

   @Override
   public final void scheduleRefresh() {
      // Posting to the main looper lets the task touch views; the 500 ms delay postpones the
      // refresh.
      Handler mainHandler = new Handler(Looper.getMainLooper());
      Runnable updateRecentVideoAdapterRunnable = new DelayedRefreshTask(this, 11);
      mainHandler.postDelayed(updateRecentVideoAdapterRunnable, 500L);
   }
}
