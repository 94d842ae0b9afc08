/*
 * Runs the steps of the recently added video screen, and its mode numbers differ from the audio
 * counterpart. Mode 0 stores the library's recent videos in AppSettings.videoItems, refreshes the
 * adapter and posts the layout step to the UI thread. Mode 1 replaces the row at selectedPosition
 * with a VideoItem built from renamedPath. The layout step handles every mode other than 0 and 1:
 * it attaches the list and toggles the empty and loading views.
 */
package app.player.ui;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityRecentlyAddedAudioBinding;
import app.injection.modules.MediaLibrary;
import app.media.AppSettings;
import app.media.model.VideoItem;
import com.ralledor.audio.video.player.view.activities.RecentlyAddedVideoActivity;

import java.util.ArrayList;

public final class RecentVideoTask implements Runnable {
    public final int mode;
    public final RecentlyAddedVideoActivity activity;

    public RecentVideoTask(RecentlyAddedVideoActivity recentlyAddedVideoActivity, int i) {
        this.mode = i;
        this.activity = recentlyAddedVideoActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        RecentlyAddedVideoActivity recentlyAddedVideoActivity = this.activity;
        switch (i) {
            case 0:
                RecyclerView.Adapter adapter = recentlyAddedVideoActivity.getAdapter();
                ArrayList list = ((MediaLibrary) recentlyAddedVideoActivity.listViewModel$delegate.getValue()).recentVideos;
                AppSettings.videoItems = list;
                adapter.notifyDataSetChanged();
                // Mode 2 reaches the default branch, which is the layout step here and not a
                // rename.
                recentlyAddedVideoActivity.runOnUiThread(new RecentVideoTask(recentlyAddedVideoActivity, 2));
                return;
            case 1:
                // Only the path is passed, so the new row is built from renamedPath alone.
                recentlyAddedVideoActivity.getAdapter().updateItem(AppSettings.selectedPosition, new VideoItem(AppSettings.renamedPath));
                return;
            default:
                ActivityRecentlyAddedAudioBinding binding = recentlyAddedVideoActivity.getBinding();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recentlyAddedVideoActivity);
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                recentlyAddedVideoActivity.getBinding().recyclerView.setAdapter(recentlyAddedVideoActivity.getAdapter());
                Log.d("Scjsyhfcc", String.valueOf(((MediaLibrary) recentlyAddedVideoActivity.listViewModel$delegate.getValue()).audios));
                // With zero items the empty image and text become visible; the loading view is
                // hidden in either case.
                if (recentlyAddedVideoActivity.getAdapter().getItemCount() == 0) {
                    recentlyAddedVideoActivity.getBinding().emptyImage.setVisibility(0);
                    recentlyAddedVideoActivity.getBinding().emptyText.setVisibility(0);
                    recentlyAddedVideoActivity.getBinding().loadingView.setVisibility(8);
                    return;
                }
                recentlyAddedVideoActivity.getBinding().loadingView.setVisibility(8);
                return;
        }
    }
}
