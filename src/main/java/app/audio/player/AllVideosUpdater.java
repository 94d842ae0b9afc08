package app.audio.player;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.LottieListBinding;
import app.injection.modules.MediaLibrary;
import app.media.AppSettings;

import com.ralledor.audio.video.player.view.fragment.AllVideosFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Runnable whose classId picks one step of refreshing the all-videos screen. Ids 0 and 1 load
 * videos into the grid or list adapter. They then post 3 or 2 to the UI thread, which installs the
 * matching layout.
 */
public final class AllVideosUpdater implements Runnable {
    public final int classId;
    public final ObjectRef activity;
    public final AllVideosFragment fragment;

    public AllVideosUpdater(ObjectRef objectRef, AllVideosFragment allVideosFragment, int i9) {
        this.classId = i9;
        this.activity = objectRef;
        this.fragment = allVideosFragment;
    }

    /**
     * Same fields as the other constructor, with the first two arguments swapped. Both orders
     * build identical objects.
     */
    public AllVideosUpdater(AllVideosFragment allVideosFragment, ObjectRef objectRef, int i9) {
        this.classId = i9;
        this.fragment = allVideosFragment;
        this.activity = objectRef;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i9 = this.classId;
        ObjectRef objectRef = this.activity;
        AllVideosFragment allVideosFragment = this.fragment;

        switch (i9) {
            case 0: {
                Intrinsics.checkNotNullParameter(objectRef, "$activity");
                Intrinsics.checkNotNullParameter(allVideosFragment, "this$0");

                // With no activity nothing happens, not even the follow-up post. The loading
                // animation therefore keeps its current visibility.
                if (objectRef.element != null) {
                    RecyclerView.Adapter gAdapter = allVideosFragment.getGridAdapter();
                    MediaLibrary library = (MediaLibrary) allVideosFragment.dataModel.getValue();
                    ArrayList videos = library.videos;
                    // A null video list throws NullPointerException here, before the shared list
                    // is replaced.
                    Intrinsics.checkNotNull(videos);
                    gAdapter.getClass();

                    // AppSettings.videoList is static, so this replaces the list for every reader,
                    // not only this adapter.
                    ((FragmentActivity) objectRef.element).runOnUiThread(() -> {
                        AppSettings.videoItems = videos;
                        // After notifying, id 3 is posted through runOnUiThread so the grid layout is
                        // applied on the UI thread.
                        gAdapter.notifyDataSetChanged();
                    });

                    ((FragmentActivity) objectRef.element).runOnUiThread(
                            new AllVideosUpdater(allVideosFragment, objectRef, 3)
                    );
                }
                return;
            }

            // Mirror of case 0 for the list adapter. Its follow-up is id 2 instead of 3.
            case 1: {
                Intrinsics.checkNotNullParameter(objectRef, "$activity");
                Intrinsics.checkNotNullParameter(allVideosFragment, "this$0");

                if (objectRef.element != null) {
                    RecyclerView.Adapter adapter = allVideosFragment.getListAdapter();
                    MediaLibrary library2 = (MediaLibrary) allVideosFragment.dataModel.getValue();
                    ArrayList videos2 = library2.videos;
                    Intrinsics.checkNotNull(videos2);
                    adapter.getClass();

                    ((FragmentActivity) objectRef.element).runOnUiThread(() -> {
                        AppSettings.videoItems = videos2;
                        adapter.notifyDataSetChanged();
                    });

                    ((FragmentActivity) objectRef.element).runOnUiThread(
                            new AllVideosUpdater(allVideosFragment, objectRef, 2)
                    );
                }
                return;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(allVideosFragment, "this$0");
                Intrinsics.checkNotNullParameter(objectRef, "$activity");

                LottieListBinding binding = allVideosFragment.getBinding();
                Context context = (Context) objectRef.element;

                LinearLayoutManager lm = new LinearLayoutManager(context);
                binding.itemList.setLayoutManager(lm);

                allVideosFragment.getBinding().itemList.smoothScrollToPosition(0);
                allVideosFragment.getBinding().itemList.setAdapter(allVideosFragment.getListAdapter());
                allVideosFragment.getListAdapter().notifyDataSetChanged();

                // An empty adapter shows the placeholder image and title (0 is VISIBLE) and hides
                // the animation (8 is GONE). Otherwise only the animation is hidden, and the
                // placeholders keep whatever visibility they had.
                if (allVideosFragment.getListAdapter().getItemCount() == 0) {
                    allVideosFragment.getBinding().thumbnailImage.setVisibility(0);
                    allVideosFragment.getBinding().titleText.setVisibility(0);
                    allVideosFragment.getBinding().animationView.setVisibility(8);
                } else {
                    allVideosFragment.getBinding().animationView.setVisibility(8);
                }
                return;
            }

            // Handles id 3 and any id other than 0 to 2. It is the grid counterpart of case 2 and
            // follows the same empty-list rule.
            default: {
                Intrinsics.checkNotNullParameter(allVideosFragment, "this$0");
                Intrinsics.checkNotNullParameter(objectRef, "$activity");

                allVideosFragment.getBinding().itemList.clearFocus();

                LottieListBinding binding2 = allVideosFragment.getBinding();
                Context context2 = (Context) objectRef.element;

                GridLayoutManager grid = new GridLayoutManager(context2, 2);
                binding2.itemList.setLayoutManager(grid);

                allVideosFragment.getBinding().itemList.setAdapter(allVideosFragment.getGridAdapter());
                allVideosFragment.getGridAdapter().notifyDataSetChanged();

                allVideosFragment.getGridAdapter().getClass();

                if (allVideosFragment.getGridAdapter().getItemCount() == 0) {
                    allVideosFragment.getBinding().thumbnailImage.setVisibility(0);
                    allVideosFragment.getBinding().titleText.setVisibility(0);
                    allVideosFragment.getBinding().animationView.setVisibility(8);
                } else {
                    allVideosFragment.getBinding().animationView.setVisibility(8);
                }
                return;
            }
        }
    }
}
