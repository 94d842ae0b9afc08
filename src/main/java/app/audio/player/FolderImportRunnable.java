/*
 * Scans for video folders, then shows them in a list on the UI thread. Action 0 runs the scan
 * through the fragment's lazily created MediaLibrary. If both the activity in the shared reference
 * and the folder list are non-null, it then posts a new instance with action 1 to that activity's
 * UI thread. Any other action puts that folder list into the lazily created FolderAdapter and
 * attaches the adapter to the recycler view. It then hides the loading view and, if the list is
 * empty, shows the empty view and text.
 */
package app.audio.player;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralledor.audio.video.player.view.fragment.FolderImportFragment;

import java.util.ArrayList;

import app.gallery.FolderAdapter;
import app.injection.modules.MediaLibrary;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FolderImportRunnable implements Runnable {
    public final int action;
    /**
     * Read both as the activity whose UI thread gets the second step and as the Context for the
     * layout manager, so it must hold a FragmentActivity.
     */
    public final Ref.ObjectRef activityRef;
    public final FolderImportFragment fragment;

    public FolderImportRunnable(FolderImportFragment folderImportFragment, Ref.ObjectRef objectRef, int i) {
        this.action = i;
        this.fragment = folderImportFragment;
        this.activityRef = objectRef;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Ref.ObjectRef objectRef = this.activityRef;
        FolderImportFragment folderImportFragment = this.fragment;
        switch (action) {
            case 0: {
                int flag = FolderImportFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(folderImportFragment, "this$0");
                Intrinsics.checkNotNullParameter(objectRef, "$activity");
                Lazy lazy = folderImportFragment.importLazy;
                ((MediaLibrary) lazy.getValue()).loadVideoFolders();
                Log.d("sdjhsfd", String.valueOf(((MediaLibrary) lazy.getValue()).videoFolders));
                // If either is null, the UI step is never posted and the loading view is left as
                // it is.
                if (objectRef.element != null && ((MediaLibrary) lazy.getValue()).videoFolders != null) {
                    ((FragmentActivity) objectRef.element).runOnUiThread(new FolderImportRunnable(folderImportFragment, objectRef, 1));
                }
                break;
            }
            default: {
                int flag = FolderImportFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(folderImportFragment, "this$0");
                Intrinsics.checkNotNullParameter(objectRef, "$activity");
                Lazy adapterLazy = folderImportFragment.importPresenterLazy;
                FolderAdapter folderAdapter = (FolderAdapter) adapterLazy.getValue();
                ArrayList<String> folders = ((MediaLibrary) folderImportFragment.importLazy.getValue()).videoFolders;
                Intrinsics.checkNotNull(folders);
                // The adapter's list becomes the same ArrayList instance that MediaLibrary holds,
                // not a copy.
                folderAdapter.paths = folders;
                folderAdapter.notifyDataSetChanged();
                folderImportFragment.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager((Context) objectRef.element));
                folderImportFragment.getBinding().recyclerView.setAdapter((FolderAdapter) adapterLazy.getValue());
                // Visibility 0 is VISIBLE and 8 is GONE. The loading view is hidden in both
                // outcomes.
                if (((FolderAdapter) adapterLazy.getValue()).paths.size() == 0) {
                    folderImportFragment.getBinding().emptyView.setVisibility(0);
                    folderImportFragment.getBinding().emptyText.setVisibility(0);
                    folderImportFragment.getBinding().loadingView.setVisibility(8);
                } else {
                    folderImportFragment.getBinding().loadingView.setVisibility(8);
                }
                break;
            }
        }
    }
}
