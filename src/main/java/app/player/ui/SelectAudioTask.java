/*
 * Runs the loading steps of the audio selection screen, chosen by mode. Each data step posts its
 * view step back with runOnUiThread. Mode 1, which the click listener starts on a background
 * executor, loads the audio folders and posts mode 2, which fills the folder adapter and the grid.
 * Mode 0 copies the library's audios into the screen's adapter and posts the default step, which
 * attaches that adapter to the carousel list. Each view step hides the loading animation and shows
 * an empty state when there is nothing to list.
 */
package app.player.ui;

import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lazy.LazyValue;
import app.gallery.AudioFolderAdapter;
import app.gallery.FolderAdapter;
import app.injection.modules.MediaLibrary;
import com.airbnb.lottie.LottieAnimationView;
import com.ralledor.audio.video.player.view.activities.SelectAudioActivity;

import java.util.ArrayList;
import java.util.Collection;

public final class SelectAudioTask implements Runnable {
    public final int mode;
    public final SelectAudioActivity activity;

    public SelectAudioTask(SelectAudioActivity selectAudioActivity, int i) {
        this.mode = i;
        this.activity = selectAudioActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        SelectAudioActivity selectAudioActivity = this.activity;
        switch (i) {
            case 0:
                AudioFolderAdapter viewModel = selectAudioActivity.getViewModel();
                // The MediaLibrary from audioAdapterLazy supplies the list that replaces the
                // adapter's items.
                ArrayList list = ((MediaLibrary) selectAudioActivity.audioAdapterLazy.getValue()).audios;
                viewModel.items = list;
                viewModel.notifyDataSetChanged();
                selectAudioActivity.runOnUiThread(new SelectAudioTask(selectAudioActivity, 3));
                return;
            case 1:
                // The post to the UI thread comes only after loadAudioFolders returns, so mode 2
                // sees the loaded folders.
                LazyValue lazy = selectAudioActivity.audioAdapterLazy;
                ((MediaLibrary) lazy.getValue()).loadAudioFolders();
                Log.d("sdjhsfd", String.valueOf(((MediaLibrary) lazy.getValue()).videoFolders));
                selectAudioActivity.runOnUiThread(new SelectAudioTask(selectAudioActivity, 2));
                return;
            case 2:
                LazyValue lazy2 = selectAudioActivity.audioAdapterLazy;
                Collection collection = ((MediaLibrary) lazy2.getValue()).audioFolders;
                // A null or empty folder list skips the adapter and goes straight to the empty
                // state below.
                if (collection != null && !collection.isEmpty()) {
                    LazyValue lazy3 = selectAudioActivity.folderAdapterLazy;
                    FolderAdapter folderAdapter = (FolderAdapter) lazy3.getValue();
                    ArrayList list2 = ((MediaLibrary) lazy2.getValue()).audioFolders;
                    folderAdapter.paths = list2;
                    folderAdapter.notifyDataSetChanged();
                    ((RecyclerView) selectAudioActivity.getBinding().gridList).setLayoutManager(new LinearLayoutManager(selectAudioActivity));
                    ((RecyclerView) selectAudioActivity.getBinding().gridList).setAdapter((FolderAdapter) lazy3.getValue());
                    if (((FolderAdapter) lazy3.getValue()).paths.size() == 0) {
                        ((ImageView) selectAudioActivity.getBinding().dividerView).setVisibility(0);
                        selectAudioActivity.getBinding().ratingText.setVisibility(0);
                        ((LottieAnimationView) selectAudioActivity.getBinding().animationView).setVisibility(8);
                        return;
                    }
                    ((LottieAnimationView) selectAudioActivity.getBinding().animationView).setVisibility(8);
                    return;
                }
                ((ImageView) selectAudioActivity.getBinding().dividerView).setVisibility(0);
                selectAudioActivity.getBinding().ratingText.setVisibility(0);
                ((LottieAnimationView) selectAudioActivity.getBinding().animationView).setVisibility(8);
                return;
            default:
                ((RecyclerView) selectAudioActivity.getBinding().carouselList).setLayoutManager(new LinearLayoutManager(selectAudioActivity));
                ((RecyclerView) selectAudioActivity.getBinding().carouselList).setAdapter(selectAudioActivity.getViewModel());
                // Zero items shows the empty state, and the loading animation is removed in both
                // outcomes.
                if (selectAudioActivity.getViewModel().items.size() == 0) {
                    ((ImageView) selectAudioActivity.getBinding().dividerView).setVisibility(0);
                    selectAudioActivity.getBinding().ratingText.setVisibility(0);
                    ((LottieAnimationView) selectAudioActivity.getBinding().animationView).setVisibility(8);
                    return;
                }
                ((LottieAnimationView) selectAudioActivity.getBinding().animationView).setVisibility(8);
                return;
        }
    }
}
