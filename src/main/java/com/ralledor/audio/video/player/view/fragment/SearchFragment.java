package com.ralledor.audio.video.player.view.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.H0_2;

import app.audio.player.InjectLazy;
import support.VideoScanRunnable;
import app.binding.SearchLayoutBinding;
import app.gallery.FileListAdapter2;
import app.media.AppSettings;
import app.media.AppUtils;
import app.media.model.PlaybackCallback;
import app.media.model.VideoItem;
import app.search.listeners.FilterTextWatcher;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFragment extends t_2 implements PlaybackCallback {



    /**
     * Assigned only in D once every required view is present, and read through getBinding, which
     * throws while it is null.
     */
    public SearchLayoutBinding binding;
    /**
     * Starts null and is not assigned anywhere in this class. All reads below guard against null,
     * and the error log reports a size of 0 for it.
     */
    public ArrayList<VideoItem> items;


    public final Lazy searchLazy$delegate = H0_2.x(new InjectLazy(this, null, 16));
    /**
     * Backs getAdapter; every adapter call in this class reads this same Lazy value.
     */
    public final Lazy adapterLazy$delegate = H0_2.x(new InjectLazy(this, null, 17));

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflate the layout using the inflater
        View rootView = inflater.inflate(2131558527, container, false);

        // Each lookup records its id first, so a missing view can be reported by name
        int viewId = 2131362036;
        // The checks stop at the first null result, leaving that view's id in viewId for the
        // exception at the end of D.
        LinearLayout firstLinearLayout = (LinearLayout) com.bumptech.glide.c_2.n(2131362036, rootView);
        if (firstLinearLayout != null) {
            viewId = 2131362037;
            LinearLayout secondLinearLayout = (LinearLayout) com.bumptech.glide.c_2.n(2131362037, rootView);
            if (secondLinearLayout != null) {
                viewId = 2131362033;
                RelativeLayout firstRelativeLayout = (RelativeLayout) com.bumptech.glide.c_2.n(2131362033, rootView);
                if (firstRelativeLayout != null) {
                    viewId = 2131362034;
                    RelativeLayout secondRelativeLayout =
                            (RelativeLayout) com.bumptech.glide.c_2.n(2131362034, rootView);
                    if (secondRelativeLayout != null) {
                        viewId = 2131362532;
                        FrameLayout firstFrameLayout = (FrameLayout) com.bumptech.glide.c_2.n(2131362532, rootView);
                        if (firstFrameLayout != null) {
                            viewId = 2131362533;
                            FrameLayout secondFrameLayout = (FrameLayout) com.bumptech.glide.c_2.n(2131362533, rootView);
                            if (secondFrameLayout != null) {
                                viewId = 2131362640;
                                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.n(2131362640, rootView);
                                if (recyclerView != null) {
                                    viewId = 2131362649;
                                    RelativeLayout thirdRelativeLayout =
                                            (RelativeLayout) com.bumptech.glide.c_2.n(2131362649, rootView);
                                    if (thirdRelativeLayout != null) {
                                        viewId = 2131362650;
                                        RelativeLayout fourthRelativeLayout =
                                                (RelativeLayout) com.bumptech.glide.c_2.n(2131362650, rootView);
                                        if (fourthRelativeLayout != null) {
                                            viewId = 2131362695;
                                            EditText editText = (EditText) com.bumptech.glide.c_2.n(2131362695, rootView);
                                            if (editText != null) {
                                                viewId = 2131362855;
                                                if ((TextView) com.bumptech.glide.c_2.n(2131362855, rootView) != null) {
                                                    viewId = 2131362856;
                                                    if ((TextView) com.bumptech.glide.c_2.n(2131362856, rootView) != null) {
                                                        viewId = 2131362879;
                                                        TextView textView =
                                                                (TextView) com.bumptech.glide.c_2.n(2131362879, rootView);
                                                        // All lookups succeeded. Casting the root to
                                                        // RelativeLayout throws ClassCastException if the
                                                        // layout root is another type. The final binding
                                                        // argument is 1 here, where the audio search passes
                                                        // 0.
                                                        if (textView != null) {
                                                            // Initialize the binding object
                                                            binding = new SearchLayoutBinding(
                                                                    (RelativeLayout) rootView,
                                                                    firstLinearLayout, secondLinearLayout,
                                                                    firstRelativeLayout, secondRelativeLayout,
                                                                    firstFrameLayout, secondFrameLayout, recyclerView,
                                                                    thirdRelativeLayout, fourthRelativeLayout,
                                                                    editText, textView, 1
                                                            );

                                                            // This is a static field shared with the audio
                                                            // search fragment, so it holds the fragment whose D
                                                            // ran last.
                                                            AppUtils.adHelper = this;

                                                            // Setting the TextWatcher for the search box
                                                            EditText searchInput = (EditText) getBinding().searchInput;
                                                            // Must follow the binding assignment, since
                                                            // getBinding throws while binding is null.
                                                            searchInput.addTextChangedListener(new FilterTextWatcher(this, 3));

                                                            // Start the background task
                                                            Executor executor = Executors.newSingleThreadExecutor();
                                                            // Each D call creates another single-thread
                                                            // executor. The scan runs off the calling thread and
                                                            // can outlive the return of the view.
                                                            Runnable videoScanRunnable = new VideoScanRunnable(this, 0);
                                                            executor.execute(videoScanRunnable);

                                                            return getBinding().root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the missing view's id to its resource name; an unknown id makes getResourceName
        // throw Resources.NotFoundException.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void I() {
        // Only one pending change is handled per call. Delete is checked first, so an update that
        // is set at the same time waits for a later call.
        F = true;
        if (AppSettings.deletePending) {
            // The flag is cleared before validation, so a bad position is logged once and not
            // retried.
            AppSettings.deletePending = false;
            int position = AppSettings.selectedPosition;

            // Check if list is not null and position is within bounds
            if (items != null && position >= 0 && position < items.size()) {
                // Example: with three items and position 0, index 0 is removed, then
                // notifyItemRemoved(0) and notifyItemRangeChanged(0, 2) run, using the
                // post-removal size.
                if (items != null) {
                    items.remove(position); // Remove the item from the list
                }
                getAdapter().notifyItemRemoved(position);
                getAdapter().notifyItemRangeChanged(position, items.size());
            } else {
                // Handle invalid position index

                Log.e("Error", "Invalid position: " + position + " for list of size: "
                        + (items != null ? items.size() : 0));
            }
        } else if (AppSettings.updatePending) {
            // The entry at selectedPosition is replaced without a bounds check. The VideoItem gets
            // only the renamed path, with no size or name computed here.
            AppSettings.updatePending = false;
            // Update the adapter with new item
            getAdapter().updateItem(
                    AppSettings.selectedPosition, new VideoItem(
                            AppSettings.renamedPath
                    )
            );

        }
    }


    /**
     * Returns the binding set in D. Until then, Kotlin's throwUninitializedPropertyAccessException
     * throws, so the return null is never reached.
     */
    public final SearchLayoutBinding getBinding() {
        SearchLayoutBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final FileListAdapter2 getAdapter() {
        // Casts the Lazy's value on each call; a value that is not a FileListAdapter2 throws
        // ClassCastException.
        return (FileListAdapter2) adapterLazy$delegate.getValue();
    }



    @Override
    public final void onPlay() {
        boolean deleteFlag = AppSettings.deleteFlag;
        AppSettings.deletePending = false;
        int position = AppSettings.selectedPosition;

        // Ensure the position is valid for the list
        if (items != null && position >= 0 && position < items.size()) {
            if (items != null) {
                items.remove(position); // Remove the item from the list
            }
            getAdapter().notifyItemRemoved(position);
            getAdapter().notifyItemRangeChanged(position, items.size());
        } else {
            // Handle invalid position index

            Log.e("Error", "Invalid position: " + position + " for list of size: "
                    + (items != null ? items.size() : 0));
        }
    }


    @Override
    public final void scheduleRefresh() {
        // Set addPending to false
        AppSettings.updatePending = false;

        // Get the pending file path
        String filePath = AppSettings.renamedPath;

        // Update the adapter with the new item
        getAdapter().updateItem(
                AppSettings.selectedPosition, new VideoItem(
                        filePath
                )
        );
    }


}
