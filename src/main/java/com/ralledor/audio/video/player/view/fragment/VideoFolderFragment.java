/*
 * Lists video folders. D inflates a LottieListBinding and starts a folder load, and each I() call
 * starts another one. Each load runs a FolderLoadTask on a new single-thread executor and passes
 * it this fragment and a holder with the value of n(). As a StringCallback, onResult opens
 * VideoFolderListActivity with the chosen path. Two Lazy fields are built from InjectLazy with
 * different integer tags.
 */
package com.ralledor.audio.video.player.view.fragment;

import kotlin.jvm.internal.Ref.ObjectRef;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.t_2;

import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.view.activities.VideoFolderListActivity;

import app.binding.LottieListBinding;
import app.media.model.StringCallback;
import app.backpress.LazyFieldInitializer;
import app.audio.player.FolderLoadTask;
import app.audio.player.InjectLazy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFolderFragment extends t_2 implements StringCallback {
    public static final int defaultIndex = 0;

    /**
     * Set in D. getBinding throws until then.
     */
    public LottieListBinding binding;

    public final Lazy folderLoader$delegate =
            H0_2.x(
                    new InjectLazy(this, null, 18));

    /**
     * Unlike the field above, this one also gets a LazyFieldInitializer created with tag 16.
     */
    public final Lazy folderAdapter$delegate =
            H0_2.x(
                    new InjectLazy(this, new LazyFieldInitializer(this, 16), 19));

    /**
     * Holds this same instance.
     */
    public final VideoFolderFragment host = this;

    @Override
    public void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
    }

    @Override
    public View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = LottieListBinding.inflate(inflater, container);

        // The first load starts as soon as the binding is assigned.
        loadFolders();

        return getBinding().rootLayout;
    }

    @Override
    public void I() {
        // Marks the lifecycle call as handled, as the base implementation does.
        F = true;
        // Every I() call starts a further load on a new executor. Loads are not deduplicated, so
        // several may run at once.
        loadFolders();
    }

    public final LottieListBinding getBinding() {
        LottieListBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * n() is evaluated on the calling thread and placed in an ObjectRef before the task is
     * submitted. Failures while creating or submitting are printed and swallowed, but exceptions
     * thrown inside the task occur on the worker thread and are not caught here.
     */
    public final void loadFolders() {
        try {
            ObjectRef context = new ObjectRef();
            context.element = n();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new FolderLoadTask(this, context, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(String selectedPath) {
        Intrinsics.checkNotNullParameter(selectedPath, "path");
        // The activity receives the selected path under the "path" extra.
        Intent intent = new Intent(P(), VideoFolderListActivity.class);
        intent.putExtra("path", selectedPath);
        this.startActivity(intent);
    }
}
