package com.ralledor.audio.video.player.view.fragment;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.backpress.LazyFieldInitializer;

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

import app.media.model.PlaybackCallback;
import app.media.model.VideoItem;

import app.gallery.FileAdapter;
import app.gallery.FileListAdapter2;

import app.audio.player.AllVideosUpdater;
import app.audio.player.InjectLazy;

import app.media.AppSettings;
import app.media.AppUtils;

import app.injection.modules.MediaLibrary;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.Executors;

public final class AllVideosFragment extends t_2 implements PlaybackCallback {
    /**
     * Initialised at its declaration, so unlike ZERO it is a compile-time constant that other
     * classes copy in at build time.
     */
    public static final int defaultValue = 0;

    /**
     * Assigned 0 in the static block, so it is not a compile-time constant.
     */
    public static final int ZERO;

    /**
     * Set only in D after all four views are found; getBinding throws while it is null.
     */
    public LottieListBinding binding;

    /**
     * Its value is cast to MediaLibrary, whose videos list is the one rows are removed from.
     */
    public final Lazy dataModel = H0_2.x(new InjectLazy(this, null, 1));

    /**
     * Backs getListAdapter; unlike the grid adapter it is built with a LazyFieldInitializer tied
     * to this fragment.
     */
    public final Lazy listAdapter = H0_2.x(new InjectLazy(this, new LazyFieldInitializer(this, 10), 3));

    /**
     * Backs getGridAdapter; the third InjectLazy argument is 2 here, against 3 for the list
     * adapter and 1 for the data model.
     */
    public final Lazy gridAdapter = H0_2.x(new InjectLazy(this, null, 2));

    static {
        ZERO = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Same lookup chain as the audio list, on a different layout; i tracks the ID being
        // checked so the exception below can name it.
        View view = inflater.inflate(2131558518, container, false);
        RelativeLayout relativeLayout = (RelativeLayout) view;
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
                        // The final argument is 1 here, where AllAudiosFragment passes 0 for the
                        // same binding type.
                        this.binding = new LottieListBinding(relativeLayout, imageView, lottieAnimationView, recyclerView, textView, 1);
                        AppUtils.adHelper = this;
                        // The saved "sort" flag selects which loader runs
                        if (P().getSharedPreferences("mySort", 0).getBoolean("sort", false)) {
                            Log.d("gridd", "list adapter ");
                            ObjectRef objectRef = new ObjectRef();
                            objectRef.element = n();
                            // A stored true runs AllVideosUpdater with mode 1; the log line calls
                            // this the list adapter.
                            Executors.newSingleThreadExecutor().execute(new AllVideosUpdater(objectRef, this, 1));
                        } else {
                            Log.d("gridd", "geid adapter ");
                            ObjectRef objectRef2 = new ObjectRef();
                            objectRef2.element = n();
                            // Also taken when the key was never saved, since getBoolean falls back
                            // to false.
                            Executors.newSingleThreadExecutor().execute(new AllVideosUpdater(objectRef2, this, 0));
                        }
                        return getBinding().rootLayout;
                    }
                }
            }
        }
        // Reached only when a lookup gave null; i still holds that view's ID, which
        // getResourceName turns into the entry name for the message.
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
            // Cleared before the bounds check, so a bad position is logged once; this branch
            // returns either way, leaving any waiting update for a later call.
            AppSettings.deletePending = false;
            int i = AppSettings.selectedPosition;
            ArrayList<VideoItem> arrayList = ((MediaLibrary) this.dataModel.getValue()).videos;
            // Example: with 4 videos and selectedPosition 3, item 3 is removed, both adapters get
            // notifyItemRemoved(3), then notifyItemRangeChanged(3, 3) because the size is now 3.
            if (arrayList != null && i >= 0 && i < arrayList.size()) {
                arrayList.remove(i);
                getListAdapter().notifyItemRemoved(i);
                getGridAdapter().notifyItemRemoved(i);
                getListAdapter().notifyItemRangeChanged(i, arrayList.size());
                getGridAdapter().notifyItemRangeChanged(i, arrayList.size());
                return;
            }
            // When videos is null the message reports size 0.
            Log.e("Error", "Invalid position: " + i + " for list of size: " + (arrayList != null ? arrayList.size() : 0));
            return;
        }
        if (AppSettings.updatePending) {
            AppSettings.updatePending = false;
            // Only the new path goes into each VideoItem; the list and the grid each get their own
            // new item for the same position.
            getListAdapter().updateItem(AppSettings.selectedPosition, new VideoItem(AppSettings.renamedPath));
            getGridAdapter().updateItem(AppSettings.selectedPosition, new VideoItem(AppSettings.renamedPath));
        }
    }

    /**
     * Throws UninitializedPropertyAccessException while binding is null; the throw null after it
     * is never reached.
     */
    public final LottieListBinding getBinding() {
        LottieListBinding lottieListBinding = this.binding;
        if (lottieListBinding != null) {
            return lottieListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final FileAdapter getGridAdapter() {
        return (FileAdapter) this.gridAdapter.getValue();
    }

    /**
     * Resolved through the Lazy on every call, so every caller uses whatever value that Lazy
     * holds.
     */
    public final FileListAdapter2 getListAdapter() {
        return (FileListAdapter2) this.listAdapter.getValue();
    }

    @Override // app.media.model.PlaybackCallback
    public final void onPlay() {
        try {
            AppSettings.deletePending = false;
            int i = AppSettings.selectedPosition;
            ArrayList<VideoItem> arrayList = ((MediaLibrary) this.dataModel.getValue()).videos;
            if (arrayList == null || i < 0 || i >= arrayList.size()) {
                Log.e("Error", "Invalid position: " + i + " for list of size: " + (arrayList != null ? arrayList.size() : 0));
            } else {
                arrayList.remove(i);
                getListAdapter().notifyItemRemoved(i);
                getGridAdapter().notifyItemRemoved(i);
                getListAdapter().notifyItemRangeChanged(i, arrayList.size());
                getGridAdapter().notifyItemRangeChanged(i, arrayList.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // app.media.model.PlaybackCallback
    public final void scheduleRefresh() {
        try {
            AppSettings.updatePending = false;
            getListAdapter().updateItem(AppSettings.selectedPosition, new VideoItem(AppSettings.renamedPath));
            getGridAdapter().updateItem(AppSettings.selectedPosition, new VideoItem(AppSettings.renamedPath));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
