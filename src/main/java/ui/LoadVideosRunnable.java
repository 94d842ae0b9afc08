/*
 * A Runnable whose mode picks one step in loading SelectVideoActivity's data. Steps 0 and 1 fill
 * the library or the adapter, then pass a UI-thread step to runOnUiThread: 0 leads to 2 for the
 * folder grid, and 1 leads to 3 for the video list. Every step first resolves the activity's lazy
 * library, so whichever step runs first creates it.
 */
package ui;

import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralledor.audio.video.player.view.activities.SelectVideoActivity;

import java.util.ArrayList;

import app.gallery.FolderAdapter;
import app.gallery.VideoFolderAdapter;
import app.injection.modules.MediaLibrary;

/**
 * Steps for SelectVideoActivity, the counterpart of SelectAudioTask. 1 is started from a
 * single-thread executor in onCreate: it fills the video adapter and posts 3, which binds the
 * video list. 0 loads the video folders and posts 2, which binds the folder grid. 2 and 3 run on
 * the UI thread.
 */
public final class LoadVideosRunnable implements Runnable {
    public final int mode;
    public final SelectVideoActivity activity;

    public LoadVideosRunnable(SelectVideoActivity selectVideoActivity, int i) {
        this.mode = i;
        this.activity = selectVideoActivity;
    }

    @Override
    public final void run() {
        SelectVideoActivity activity = this.activity;
        MediaLibrary library = (MediaLibrary) activity.lazyRepository.getValue();
        switch (this.mode) {
            case 0:
                // Fills library.videoFolders, which step 2 reads after the handoff.
                library.loadVideoFolders();
                Log.d("sdjhsfd", String.valueOf(library.videoFolders));
                // runOnUiThread runs step 2 at once if already on the UI thread, and otherwise
                // posts it.
                activity.runOnUiThread(new LoadVideosRunnable(activity, 2));
                return;
            case 1:
                VideoFolderAdapter videoAdapter = activity.getViewModel();
                // The adapter takes the library's list object itself, not a copy.
                videoAdapter.items = library.videos;
                videoAdapter.notifyDataSetChanged();
                // Step 3 binds the list only after the adapter holds its items.
                activity.runOnUiThread(new LoadVideosRunnable(activity, 3));
                return;
            case 2:
                ArrayList folders = library.videoFolders;
                // A null or empty folder list shows the empty image and text without binding the
                // grid. The loading animation is hidden in every outcome.
                if (folders != null && !folders.isEmpty()) {
                    // The FolderAdapter comes from the activity's lazy value, so repeated loads
                    // reuse one adapter instance.
                    FolderAdapter folderAdapter = (FolderAdapter) activity.lazyLoader.getValue();
                    // Like the video list, the folder list object is shared with the library, not
                    // copied.
                    folderAdapter.paths = folders;
                    folderAdapter.notifyDataSetChanged();
                    ((RecyclerView) activity.getBinding().gridList).setLayoutManager(new LinearLayoutManager(activity));
                    ((RecyclerView) activity.getBinding().gridList).setAdapter(folderAdapter);
                } else {
                    ((ImageView) activity.getBinding().dividerView).setVisibility(0);
                    activity.getBinding().ratingText.setVisibility(0);
                }
                ((LottieAnimationView) activity.getBinding().animationView).setVisibility(8);
                return;
            // Any mode other than 0, 1 or 2, not only 3, comes here.
            default:
                ((RecyclerView) activity.getBinding().carouselList).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) activity.getBinding().carouselList).setAdapter(activity.getViewModel());
                // With no videos the empty image and text appear. The loading animation is hidden
                // in both cases.
                if (activity.getViewModel().items == null || activity.getViewModel().items.size() == 0) {
                    ((ImageView) activity.getBinding().dividerView).setVisibility(0);
                    activity.getBinding().ratingText.setVisibility(0);
                }
                ((LottieAnimationView) activity.getBinding().animationView).setVisibility(8);
                return;
        }
    }
}
