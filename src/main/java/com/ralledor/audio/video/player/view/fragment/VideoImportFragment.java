/*
 * Builds the video list page: D inflates the layout, checks fourteen views, binds six of them, and
 * starts a background task that reads the library's video list. That task publishes the list to
 * AppSettings.videoItems, then switches to the UI thread to attach the adapter and to swap the
 * loading view for the empty view when nothing was found. The view is returned at once, before the
 * list arrives.
 */
package com.ralledor.audio.video.player.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.t_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.R;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.audio.player.InjectLazy;
import app.binding.FolderImportBinding;
import app.gallery.MediaListAdapter;
import app.injection.modules.MediaLibrary;
import app.media.AppSettings;
import kotlin.Lazy;

/**
 * The videos page of the converter's picker: lists every video, and a tap on a row opens the
 * converter for it. The list loads on a background thread; the folder page is
 * FolderImportFragment.
 */
public final class VideoImportFragment extends t_2 {
    /**
     * Assigned in D; getBinding returns null before that, and the UI-thread callback relies on it
     * being set by then.
     */
    public FolderImportBinding binding;

    public final Lazy libraryLazy = H0_2.x(new InjectLazy(this, null, 20));
    /**
     * Resolved lazily, here first from the UI-thread callback, and cached for later calls.
     */
    public final Lazy adapterLazy = H0_2.x(new InjectLazy(this, null, 21));

    public final FolderImportBinding getBinding() {
        return this.binding;
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so the container supplies layout params when it attaches the
        // view.
        View rootView = inflater.inflate(R.layout.fragment_video_import, null, false);
        // The views are looked up in the folder page's order; the first missing one is reported.
        int[] ids = {2131362036, 2131362037, 2131362033, 2131362034, 2131362532, 2131362533, 2131362607,
                2131362616, 2131362638, 2131362649, 2131362650, 2131362855, 2131362856, 2131362879};
        View[] views = new View[ids.length];
        // Stops at the first null result, so the exception names the earliest missing id in array
        // order.
        for (int index = 0; index < ids.length; index++) {
            views[index] = c_2.n(ids[index], rootView);
            if (views[index] == null) {
                String resourceName = rootView.getResources().getResourceName(ids[index]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Only positions 4, 5, 6, 7, 8 and 13 of ids go into the binding; the others are checked
        // for presence only. A root that is not a RelativeLayout makes the cast throw.
        this.binding = new FolderImportBinding((RelativeLayout) rootView, (FrameLayout) views[4],
                (FrameLayout) views[5], (ImageView) views[6], (LottieAnimationView) views[7],
                (RecyclerView) views[8], (TextView) views[13], 0);
        // Captured on the calling thread before the task starts, so the background code uses that
        // value even if the fragment later detaches.
        FragmentActivity activity = n();
        // The scan runs on its own thread, so the view is returned before the list is filled.
        Executors.newSingleThreadExecutor().execute(() -> {
            ArrayList videos = ((MediaLibrary) this.libraryLazy.getValue()).videos;
            // A null activity or list ends the task silently, and the loading view then stays
            // visible.
            if (activity == null || videos == null) {
                return;
            }
            // The adapter shows the shared AppSettings.videoItems list.
            AppSettings.videoItems = videos;
            // RecyclerView setup and visibility changes must happen on the UI thread, so the
            // results hop back there.
            activity.runOnUiThread(() -> {
                MediaListAdapter adapter = (MediaListAdapter) this.adapterLazy.getValue();
                getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                getBinding().recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // An empty list shows the empty view and text. The loading view is hidden either
                // way.
                if (adapter.getItemCount() == 0) {
                    getBinding().emptyView.setVisibility(0);
                    getBinding().emptyText.setVisibility(0);
                }
                getBinding().loadingView.setVisibility(8);
            });
        });
        return this.binding.root;
    }
}
