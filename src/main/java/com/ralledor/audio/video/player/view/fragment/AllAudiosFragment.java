package com.ralledor.audio.video.player.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.H0_2;

import app.binding.LottieListBinding;

import app.media.model.AudioItem;
import app.media.model.PlaybackCallback;

import app.player.ui.ServiceResolver;

import app.audio.player.AudioLoadTask;
import app.audio.player.DefaultSpec;
import app.audio.player.InjectLazy;

import app.media.AppSettings;
import app.media.AppUtils;
import app.media.MediaFiles;

import app.injection.modules.MediaLibrary;

import app.gallery.SelectedItemAdapter;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import collectionutils.FileUtils;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;

public final class AllAudiosFragment extends t_2 implements PlaybackCallback {

    /**
     * Assigned 0 in the static block rather than at its declaration, so it is not a compile-time
     * constant and reads of it go through the class.
     */
    public static final int ZERO;

    /**
     * Set only in D, once every required child view is found; read it through getBinding, which
     * throws while it is still null.
     */
    public LottieListBinding binding;

    /**
     * Its value is cast to MediaLibrary wherever it is read, and that object's audios list is the
     * one rows are removed from.
     */
    public final Lazy dataModel = H0_2.x(new ServiceResolver(this, null, 29));

    /**
     * Read only through getAdapter, which casts the value to SelectedItemAdapter; it is built from
     * this fragment and DefaultSpec.INSTANCE.
     */
    public final Lazy adapter = H0_2.x(new InjectLazy(this, DefaultSpec.INSTANCE, 0));

    static {
        ZERO = 0;
    }

    /**
     * Only forwards to the superclass; nothing is read from savedInstanceState here.
     */
    @Override // androidx.fragment.app.Fragment
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the root is then cast to RelativeLayout, which
        // throws ClassCastException if the layout root is another type.
        View view = inflater.inflate(2131558517, container, false);
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i is moved to each ID just before its lookup, so when a lookup gives null the code falls
        // through the nested ifs with i naming exactly that view.
        int i = 2131362416;
        ImageView imageView = (ImageView) c_2.n(2131362416, view);
        if (imageView != null) {
            i = 2131362616;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) c_2.n(2131362616, view);
            if (lottieAnimationView != null) {
                i = 2131362642;
                RecyclerView recyclerView = (RecyclerView) c_2.n(2131362642, view);
                if (recyclerView != null) {
                    i = 2131362879;
                    TextView textView = (TextView) c_2.n(2131362879, view);
                    if (textView != null) {
                        // All four child views were found; the final argument is 0 here, where
                        // AllVideosFragment passes 1 for the same binding type.
                        this.binding = new LottieListBinding(relativeLayout, imageView, lottieAnimationView, recyclerView, textView, 0);
                        // AllVideosFragment writes the same static field, so it holds whichever of
                        // the two fragments ran D most recently.
                        AppUtils.adHelper = this;
                        // ObjectRef wraps the result of n() as a mutable holder for AudioLoadTask;
                        // the task runs on a new single-thread executor, so D returns the root
                        // view without waiting for it.
                        ObjectRef objectRef = new ObjectRef();
                        objectRef.element = n();
                        Executors.newSingleThreadExecutor().execute(new AudioLoadTask(objectRef, this));
                        return getBinding().rootLayout;
                    }
                }
            }
        }
        // Reached only when a lookup gave null; for example, if the third lookup failed, i still
        // holds the RecyclerView's ID and getResourceName turns it into the entry name shown in
        // the message.
        String resourceName = String.valueOf(view.getResources().getResourceName(i));
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    @Override // androidx.fragment.app.Fragment
    public final void I() {
        this.F = true;
        // Apply a pending removal or update of the selected item
        if (AppSettings.deletePending) {
            // Cleared before the bounds check, so an invalid position is logged once and not
            // retried.
            AppSettings.deletePending = false;
            int i = AppSettings.selectedPosition;
            ArrayList<AudioItem> arrayList = ((MediaLibrary) this.dataModel.getValue()).audios;
            // Example: with 5 items and selectedPosition 2, item 2 is removed, leaving 4, then
            // rows from position 2 are refreshed with the new size 4 as the count; a position of
            // -1 or 5 instead logs "for list of size: 5".
            if (arrayList != null && i >= 0 && i < arrayList.size()) {
                arrayList.remove(i);
                getAdapter().notifyItemRemoved(i);
                getAdapter().notifyItemRangeChanged(i, arrayList.size());
                return;
            } else {
                Log.e("Error", "Invalid position: " + i + " for list of size: " + (arrayList != null ? arrayList.size() : 0));
                return;
            }
        }
        if (AppSettings.updatePending) {
            AppSettings.updatePending = false;
            // file.length() gives 0 when renamedPath names no existing file, so the row then shows
            // the formatted size of zero bytes.
            File file = new File(AppSettings.renamedPath);
            String displayName = FileUtils.getDisplayName(file);
            long length = file.length();
            String strFormatFileSize = MediaFiles.formatFileSize(length);
            // The new item holds display name, formatted size and full path, in that order, and
            // replaces the row at selectedPosition.
            getAdapter().updateItem(AppSettings.selectedPosition, new AudioItem(displayName, strFormatFileSize, file.getPath()));
        }
    }

    /**
     * Throws UninitializedPropertyAccessException while binding is null; the throw null after it
     * is never reached and only ends the method under Java's return rules.
     */
    public final LottieListBinding getBinding() {
        LottieListBinding lottieListBinding = this.binding;
        if (lottieListBinding != null) {
            return lottieListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final SelectedItemAdapter getAdapter() {
        return (SelectedItemAdapter) this.adapter.getValue();
    }

    @Override // app.media.model.PlaybackCallback
    public final void onPlay() {
        try {
            AppSettings.deletePending = false;
            int i = AppSettings.selectedPosition;
            ArrayList<AudioItem> arrayList = ((MediaLibrary) this.dataModel.getValue()).audios;
            if (arrayList == null || i < 0 || i >= arrayList.size()) {
                Log.e("Error", "Invalid position: " + i + " for list of size: " + (arrayList != null ? arrayList.size() : 0));
            } else {
                arrayList.remove(i);
                getAdapter().notifyItemRemoved(i);
                getAdapter().notifyItemRangeChanged(i, arrayList.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // app.media.model.PlaybackCallback
    public final void scheduleRefresh() {
        try {
            AppSettings.updatePending = false;
            File file = new File(AppSettings.renamedPath);
            String displayName = FileUtils.getDisplayName(file);
            long length = file.length();
            String strFormatFileSize = MediaFiles.formatFileSize(length);
            getAdapter().updateItem(AppSettings.selectedPosition, new AudioItem(displayName, strFormatFileSize, file.getPath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
