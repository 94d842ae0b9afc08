/*
 * Drives the recently added audio screen in steps chosen by mode. Mode 0 publishes the library's
 * recent audios to AppSettings.audioItems, refreshes the adapter and posts mode 1 to the UI
 * thread. Mode 1 attaches a vertical layout manager and the adapter, then replaces the loading
 * view with either the list or an empty-state image and text. Any other mode applies a finished
 * rename to one row.
 */
package app.player.ui;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityRecentlyAddedAudioBinding;
import app.injection.modules.MediaLibrary;
import collectionutils.FileUtils;
import app.media.AppSettings;
import app.media.MediaFiles;
import app.media.model.AudioItem;
import com.ralledor.audio.video.player.view.activities.RecentlyAddedAudioActivity;

import java.io.File;
import java.util.ArrayList;

public final class RecentAudioTask implements Runnable {
    public final int mode;
    public final RecentlyAddedAudioActivity activity;

    public RecentAudioTask(RecentlyAddedAudioActivity recentlyAddedAudioActivity, int i) {
        this.mode = i;
        this.activity = recentlyAddedAudioActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        RecentlyAddedAudioActivity recentlyAddedAudioActivity = this.activity;
        switch (i) {
            case 0:
                RecyclerView.Adapter adapter = recentlyAddedAudioActivity.getAdapter();
                ArrayList list = ((MediaLibrary) recentlyAddedAudioActivity.viewModel.getValue()).recentAudios;
                AppSettings.audioItems = list;
                adapter.notifyDataSetChanged();
                // The layout step is posted with runOnUiThread because view changes must run on
                // the UI thread.
                recentlyAddedAudioActivity.runOnUiThread(new RecentAudioTask(recentlyAddedAudioActivity, 1));
                return;
            case 1:
                ActivityRecentlyAddedAudioBinding binding = recentlyAddedAudioActivity.getBinding();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recentlyAddedAudioActivity);
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                recentlyAddedAudioActivity.getBinding().recyclerView.setAdapter(recentlyAddedAudioActivity.getAdapter());
                Log.d("Scjsyhfcc", String.valueOf(((MediaLibrary) recentlyAddedAudioActivity.viewModel.getValue()).audios));
                // An empty adapter shows the empty image and text. In both outcomes the loading
                // view is removed with GONE (8).
                if (recentlyAddedAudioActivity.getAdapter().getItemCount() == 0) {
                    recentlyAddedAudioActivity.getBinding().emptyImage.setVisibility(0);
                    recentlyAddedAudioActivity.getBinding().emptyText.setVisibility(0);
                    recentlyAddedAudioActivity.getBinding().loadingView.setVisibility(8);
                    return;
                }
                recentlyAddedAudioActivity.getBinding().loadingView.setVisibility(8);
                return;
            default:
                // Clears the pending flag, then rebuilds the row from renamedPath: the file's
                // name, its length formatted as a size string, and its path replace the item at
                // selectedPosition.
                AppSettings.updatePending = false;
                File file = new File(AppSettings.renamedPath);
                String name = FileUtils.nameOf(file);
                String size = MediaFiles.formatFileSize(file.length());
                recentlyAddedAudioActivity.getAdapter().updateItem(AppSettings.selectedPosition, new AudioItem(name, size, file.getPath()));
                return;
        }
    }
}
