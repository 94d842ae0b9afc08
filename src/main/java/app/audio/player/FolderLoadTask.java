/*
 * Runs as two steps that share one fragment and one activity reference. The worker step fills the
 * MediaLibrary's videoFolders. The UI step gives that list to the FolderAdapter, attaches the
 * adapter to the fragment's list, and swaps the loading animation for the folders or the empty
 * state.
 */
package app.audio.player;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralledor.audio.video.player.view.fragment.VideoFolderFragment;

import java.util.ArrayList;

import app.gallery.FolderAdapter;
import app.injection.modules.MediaLibrary;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Action 0 loads the video folders off the main thread and then hands off to action 1 through
 * runOnUiThread, because action 1 touches views.
 */
public final class FolderLoadTask implements Runnable {
    /**
     * 0 means the worker-thread load; any other value means the UI-thread bind.
     */
    public final int action;
    public final ObjectRef activityRef;
    public final VideoFolderFragment fragment;

    public FolderLoadTask(VideoFolderFragment videoFolderFragment, ObjectRef objectRef, int i) {
        this.action = i;
        this.fragment = videoFolderFragment;
        this.activityRef = objectRef;
    }

    @Override
    public final void run() {
        VideoFolderFragment fragment = this.fragment;
        MediaLibrary library = (MediaLibrary) fragment.folderLoader$delegate.getValue();
        switch (this.action) {
            case 0:
                // Fills library.videoFolders, which the check below and the UI step read.
                library.loadVideoFolders();
                Log.d("sdjhsfd", String.valueOf(library.videoFolders));
                // Skipped when the activity is gone or no folder list was produced; the loading
                // view then stays.
                if (this.activityRef.element != null && library.videoFolders != null) {
                    ((FragmentActivity) this.activityRef.element).runOnUiThread(new FolderLoadTask(fragment, this.activityRef, 1));
                }
                return;
            default:
                FolderAdapter adapter = (FolderAdapter) fragment.folderAdapter$delegate.getValue();
                ArrayList folders = library.videoFolders;
                // The adapter gets the library's list itself, not a copy.
                adapter.paths = folders;
                adapter.notifyDataSetChanged();
                // Builds the layout manager on the activity held in activityRef, which was
                // non-null when this step was posted.
                fragment.getBinding().itemList.setLayoutManager(new LinearLayoutManager((Context) this.activityRef.element));
                fragment.getBinding().itemList.setAdapter(adapter);
                // An empty list shows the placeholder image and title. The animation is hidden
                // either way.
                if (adapter.paths.size() == 0) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    fragment.getBinding().thumbnailImage.setVisibility(0);
                    fragment.getBinding().titleText.setVisibility(0);
                }
                fragment.getBinding().animationView.setVisibility(8);
                return;
        }
    }
}
