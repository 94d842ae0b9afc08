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

import support.AudioScanRunnable;
import app.audio.player.InjectLazy;
import app.binding.SearchLayoutBinding;
import app.gallery.SelectedItemAdapter;
import app.media.AppSettings;
import app.media.AppUtils;
import app.media.MediaFiles;
import app.media.model.AudioItem;
import app.media.model.PlaybackCallback;
import app.search.listeners.FilterTextWatcher;

import collectionutils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SearchAudioFragment extends t_2 implements PlaybackCallback {

    /**
     * Set only in D after all required views are found. Read it through getBinding, which throws
     * while it is still null.
     */
    public SearchLayoutBinding binding;
    /**
     * Starts null and is never assigned in this class. Each method here that reads it checks for
     * null first, and logs a size of 0 in that case.
     */
    public ArrayList<AudioItem> items;

    public final Lazy searchLazy$delegate = H0_2.x(new InjectLazy(this, null, 14));
    /**
     * Backs getAdapter, so every adapter call in this class goes through this one Lazy value.
     */
    public final Lazy adapterLazy$delegate = H0_2.x(new InjectLazy(this, null, 15));



    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflate the layout using the inflater
        View rootView = inflater.inflate(2131558528, container, false);

        // Each lookup records its id first, so a missing view can be reported by name
        int viewId = 2131362036;
        // Lookups run in a fixed order and stop at the first null result. viewId then names that
        // view for the exception at the end of D.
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
                                                        // Every required view was found. The root is cast to
                                                        // RelativeLayout, which throws ClassCastException if
                                                        // the layout root is another type. The last binding
                                                        // argument is 0 here and 1 in the video search
                                                        // fragment.
                                                        if (textView != null) {
                                                            // Initialize the binding object
                                                            binding = new SearchLayoutBinding(
                                                                    (RelativeLayout) rootView,
                                                                    firstLinearLayout, secondLinearLayout,
                                                                    firstRelativeLayout, secondRelativeLayout,
                                                                    firstFrameLayout, secondFrameLayout, recyclerView,
                                                                    thirdRelativeLayout, fourthRelativeLayout,
                                                                    editText, textView, 0
                                                            );

                                                            // This is a static field, so it refers to whichever
                                                            // search fragment ran D most recently; the video
                                                            // search fragment assigns it too.
                                                            AppUtils.adHelper = this;

                                                            // Setting the TextWatcher for the search box
                                                            EditText searchInput = (EditText) getBinding().searchInput;
                                                            // This runs after binding is assigned, because
                                                            // getBinding throws while binding is null.
                                                            searchInput.addTextChangedListener(new FilterTextWatcher(this, 2));

                                                            // Start the background task
                                                            Executor executor = Executors.newSingleThreadExecutor();
                                                            // Each D call creates a fresh executor for this
                                                            // scan. The scan runs off the calling thread and may
                                                            // still be working after the view is returned.
                                                            Runnable audioScanRunnable = new AudioScanRunnable(this, 0);

                                                            executor.execute(audioScanRunnable);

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
        // Converts the id of the first missing view to its resource name; an unknown id makes
        // getResourceName throw Resources.NotFoundException.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Handles at most one pending change per call. A pending delete wins, so if both flags are
     * set, the update stays pending until the next call.
     */
    @Override
    public final void I() {
        F = true;
        if (AppSettings.deletePending) {
            // The flag is cleared before the bounds check, so an out-of-range position is logged
            // once and not retried.
            AppSettings.deletePending = false;
            int position = AppSettings.selectedPosition;

            // Check if list is not null and position is within bounds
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
        } else if (AppSettings.updatePending) {
            AppSettings.updatePending = false;
            // Update the adapter with new item
            String string = AppSettings.renamedPath;
            // File.length() returns 0 for a path that does not exist, so a missing renamed file
            // still yields an item with a formatted size of zero.
            String fileSize = MediaFiles.formatFileSize(new File(string).length());
            // Replaces the entry at selectedPosition without the bounds check used for deletes.
            // The new AudioItem gets the name from FileUtils, the formatted size and the full
            // path.
            getAdapter().updateItem(AppSettings.selectedPosition, new AudioItem(
                    FileUtils.getFileName(new File(string)),
                    fileSize,
                    new File(string).getPath()
            ));
        }
    }


    /**
     * Returns the binding set in D. Before that, Kotlin's
     * throwUninitializedPropertyAccessException throws, so the return null is never reached.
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

    public final SelectedItemAdapter getAdapter() {
        // Casts the Lazy's value on every call; a value of any other type throws
        // ClassCastException here.
        return (SelectedItemAdapter) adapterLazy$delegate.getValue();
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

        // Create a File object
        File file = new File(filePath);

        // Extract file name and format file size
        String fileName = FileUtils.getFileName(file);
        // Gives a size of 0 when the renamed file no longer exists, as File.length() does for
        // missing paths.
        String fileSize = MediaFiles.formatFileSize(file.length());

        // Update the adapter with the new item
        getAdapter().updateItem(
                AppSettings.selectedPosition,
                new AudioItem(fileName, fileSize, file.getPath())
        );
    }
}
