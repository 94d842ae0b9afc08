/*
 * Shows the recently added videos in a list with two ad slots, and applies renames and deletions
 * made in launched activities once control comes back. onCreate inflates the layout, checks each
 * required child view, wires insets, ads, the toolbar button and back handling, and starts a
 * RecentVideoTask on a background single-thread executor. onActivityResult renames the file on
 * disk and sets AppSettings.updatePending, or sets AppSettings.deletePending; onResume then reads
 * those flags with AppSettings.selectedPosition to patch the adapter. onPlay and scheduleRefresh
 * are the PlaybackCallback entries, and the refresh posts another RecentVideoTask to the main
 * thread after 500 ms.
 */
package com.ralledor.audio.video.player.view.activities;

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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.binding.ActivityRecentlyAddedAudioBinding;

import app.media.model.PlaybackCallback;
import app.media.model.VideoItem;

import app.player.ui.ServiceResolver;
import app.player.ui.RecentVideoTask;

import app.gallery.FileListAdapter2;

import app.media.AppSettings;
import app.media.AppUtils;

import app.ads.NativeAdLoader;

import app.injection.modules.MediaLibrary;

import app.listener.ClickDispatcher;

import app.callback.ModeCallback;

import kotlin.Lazy;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

public final class RecentlyAddedVideoActivity extends AppCompatActivity implements PlaybackCallback {
   public static final int defaultIndex = 0;
   public ActivityRecentlyAddedAudioBinding binding;
   /**
    * Its MediaLibrary value supplies recentVideos, the list that onResume and onPlay remove rows
    * from by AppSettings.selectedPosition.
    */
   public final Lazy listViewModel$delegate = H0_2.x(new ServiceResolver(this, null, 9));
   /**
    * getAdapter reads this value and casts it to FileListAdapter2, so every notification in this
    * class goes through that value.
    */
   public final Lazy adapter$delegate = H0_2.x(new ServiceResolver(this, null, 10));

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or failed result leaves files and flags
        // untouched.
        if (resultCode == -1) {
            // Request 121 is handled as a rename of AppSettings.currentFilePath to
            // AppSettings.newName, and 122 only marks a deletion; the list change waits for
            // onResume, which runs after this callback when the activity returns.
            if (requestCode != 121) {
                if (requestCode == 122) {
                    AppSettings.deletePending = true;
                }
            } else {
                Log.d("sdkhjsd", AppSettings.currentFilePath);
                File oldFile = new File(AppSettings.currentFilePath);
                // Get parent directory
                String parentPath = oldFile.getParentFile().getAbsolutePath();
                // Keep the original extension
                char endChar = '.';
                // The extension starts at the last '.' of the file name, and is empty if it has none.
                // For example, "/storage/Movies/clip.mp4" gives ".mp4", so newName must not carry
                // its own extension.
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

                // An existing target is not overwritten: renameTo is never tried and no flag is
                // set, so the list stays as it was.
                if (newFile.exists()) {
                    // File with the new name already exists
                    Toast.makeText(this, this.getString(R.string.file_name_exists), Toast.LENGTH_SHORT).show();
                    Log.d("sdkhjsd", "file name exists");
                } else {
                    // renameTo reports failure by returning false rather than throwing, and then
                    // AppSettings is left unchanged.
                    boolean success = oldFile.renameTo(newFile);
                    if (success) {
                        // Both values are read together in onResume, which replaces the row at
                        // selectedPosition with a VideoItem built from renamedPath.
                        AppSettings.updatePending = true;
                        String newPathValue = newFile.getPath();
                        AppSettings.renamedPath = newPathValue;
                        Log.d("sdkhjsd", "rename");
                    } else {
                        Log.d("sdkhjsd", "not rename");
                    }
                }
            }
        }
    }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      // Inflated without a parent; the root must be a RelativeLayout because it is cast to one
      // below.
      View view = this.getLayoutInflater().inflate(2131558444, null, false);
      ActivityRecentlyAddedAudioBinding viewBinding = null;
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
         id = 2131362069;
         ImageView toolbarButton = (ImageView) com.bumptech.glide.c_2.n(id, view);
         if (toolbarButton == null) break lookup;
         id = 2131362416;
         ImageView emptyIcon = (ImageView) com.bumptech.glide.c_2.n(id, view);
         if (emptyIcon == null) break lookup;
         id = 2131362456;
         // Some views are only checked for presence and are not kept in the binding.
         if ((LinearLayout) com.bumptech.glide.c_2.n(id, view) == null) break lookup;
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
         id = 2131362889;
         if ((TextView) com.bumptech.glide.c_2.n(id, view) == null) break lookup;
         // Reached only when every lookup found its view; otherwise viewBinding stays null.
         viewBinding = new ActivityRecentlyAddedAudioBinding(root, bannerArea, bannerArea2, bannerLayout,
                 bannerLayout2, toolbarButton, emptyIcon, nativeAd, nativeAd2, lottieView, recyclerView,
                 emptyText, 1);
      }
      if (viewBinding == null) {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      this.binding = viewBinding;
      this.setContentView(this.getBinding().root);
      // The insets listener goes on the view found by this id, not on the binding root itself.
      View mainView = this.findViewById(2131362463);
      ModeCallback listener = new ModeCallback(20);
      WeakHashMap cache = WindowInsetsCache.cache;
      ViewCompatHelper.setOnApplyWindowInsetsListener(mainView, listener);
      // A static reference to this activity, shared through AppUtils.
      AppUtils.adHelper = this;
      RelativeLayout bannerLayout = this.getBinding().bannerLayout;
      LinearLayout bannerArea = this.getBinding().bannerArea;
      FrameLayout nativeAd = this.getBinding().nativeAd;
      // The two ad slots load independently, each with its own banner layout, area, native
      // container and config.
      NativeAdLoader.load(this, bannerLayout, bannerArea, nativeAd, ApplicationClass.recentVideoAdConfig);
      RelativeLayout bannerLayout2 = this.getBinding().bannerLayout2;
      LinearLayout bannerArea2 = this.getBinding().bannerArea2;
      FrameLayout nativeAd2 = this.getBinding().nativeAd2;
      NativeAdLoader.load(this, bannerLayout2, bannerArea2, nativeAd2, ApplicationClass.recentVideoAdConfig2);
      // A new single-thread executor is created on each onCreate, so the loading task runs off the
      // main thread.
      Executors.newSingleThreadExecutor().execute(new RecentVideoTask(this, 0));
      ActivityRecentlyAddedAudioBinding audio = this.getBinding();
      ClickDispatcher clickDispatcher = new ClickDispatcher(this, 17);
      audio.toolbarButton.setOnClickListener(clickDispatcher);
      OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
      BackPressHandler backPressCallback = new BackPressHandler(this, 14);
      // Back presses go to BackPressHandler, registered with this activity's dispatcher.
      com.bumptech.glide.d_2.d(onBackPressedDispatcher, backPressCallback);
   }

   @Override
   public final void onResume() {
      super.onResume();
      ArrayList currentList;
      int position;
      // Deletion wins: if both flags are set, only deletePending is cleared here and updatePending
      // waits for a later onResume.
      if (AppSettings.deletePending) {
         AppSettings.deletePending = false;
         position = AppSettings.selectedPosition;
         // The bounds check below turns a stale position into a log line; for example position 3
         // in a list of size 3 logs an error instead of removing.
         currentList = ((MediaLibrary)this.listViewModel$delegate.getValue()).recentVideos;
         // Check if the position is valid
         if (currentList != null && position >= 0 && position < currentList.size()) {
            // Remove the item from the list
            currentList.remove(position);
            // Notify the adapter about the removal
            this.getAdapter().notifyItemRemoved(position);
            // After the removal notice, rows from position onwards rebind so they show their new
            // positions.
            this.getAdapter().notifyItemRangeChanged(position, currentList.size());
         } else {
            // Handle invalid position error
            Log.e("Error", "Invalid position: " + position + " for list of size: " + (currentList != null ? currentList.size() : 0));
         }
      } else if (AppSettings.updatePending) {
         AppSettings.updatePending = false;
         position = AppSettings.selectedPosition;  // Position of the item to refresh
         // The position is passed to updateItem as is, with the new path wrapped in a VideoItem.
         VideoItem item = new VideoItem(AppSettings.renamedPath);
         this.getAdapter().updateItem(position, item);
      }
   }

   @Override
   public final void scheduleRefresh() {
      // Posting to the main looper lets the task touch views; the 500 ms delay postpones the
      // refresh.
      Handler mainHandler = new Handler(Looper.getMainLooper());
      Runnable updateRecentVideoAdapterRunnable = new RecentVideoTask(this, 1);
      mainHandler.postDelayed(updateRecentVideoAdapterRunnable, 500L);
   }

    @Override
    public final void onPlay() {
        // Clearing the flag keeps onResume from removing a second row for the same
        // selectedPosition, since this method already does the removal.
        AppSettings.deletePending = false;
        int position = AppSettings.selectedPosition;
        ArrayList currentList = ((MediaLibrary)this.listViewModel$delegate.getValue()).recentVideos;
        // Check if the position is valid
        if (currentList != null && position >= 0 && position < currentList.size()) {
            // Remove the item from the list
            currentList.remove(position);
            // Notify the adapter about the removal
            this.getAdapter().notifyItemRemoved(position);
            this.getAdapter().notifyItemRangeChanged(position, currentList.size());
        } else {
            // Handle invalid position error
            Log.e("Error", "Invalid position: " + position + " for list of size: " + (currentList != null ? currentList.size() : 0));
        }
    }

   public final ActivityRecentlyAddedAudioBinding getBinding() {
      return this.binding;
   }

   public final FileListAdapter2 getAdapter() {
      return (FileListAdapter2)this.adapter$delegate.getValue();
   }
}
