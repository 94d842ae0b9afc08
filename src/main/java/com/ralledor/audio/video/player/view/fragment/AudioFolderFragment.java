package com.ralledor.audio.video.player.view.fragment;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.backpress.LazyFieldInitializer;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.t_2;

import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.view.activities.AudioFolderListActivity;

import app.binding.LottieListBinding;

import app.media.model.StringCallback;

import app.audio.player.AudioFolderUpdater;
import app.audio.player.InjectLazy;

import java.util.concurrent.Executors;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFolderFragment extends t_2 implements StringCallback {
    public static final int defaultValue = 0;

    /**
     * Assigned 0 in the static block, so it is not a compile-time constant.
     */
    public static final int ZERO;

    /**
     * Set in D before loadFolders runs; getBinding throws while it is null.
     */
    public LottieListBinding binding;

    public final Lazy folderModel = H0_2.x(new InjectLazy(this, null, 4));

    public final Lazy folderAdapter = H0_2.x(new InjectLazy(this, new LazyFieldInitializer(this, 11), 5));

    public final AudioFolderFragment self = this;

    static {
        ZERO = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding must be set before loadFolders, which reads it through getBinding and would
        // throw while it is null.
        this.binding = LottieListBinding.inflate(inflater, container);
        loadFolders();
        return getBinding().rootLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public final void I() {
        this.F = true;
        // Starts a new background task on every call, without regard to any earlier one.
        loadFolders();
    }

    public final LottieListBinding getBinding() {
        LottieListBinding lottieListBinding = this.binding;
        if (lottieListBinding != null) {
            return lottieListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void loadFolders() {
        // Runs on the calling thread before the task is submitted; getBinding can throw here,
        // outside the try below.
        getBinding().thumbnailImage.setImageResource(2131231593);
        try {
            ObjectRef objectRef = new ObjectRef();
            objectRef.element = n();
            // An exception while building or submitting the task is ignored, and the image change
            // above stays in place.
            Executors.newSingleThreadExecutor().execute(new AudioFolderUpdater(this, objectRef, 0));
        } catch (Exception ignored) {
        }
    }

    @Override // app.media.model.StringCallback
    public final void onResult(String folder) {
        // The null check reports the parameter under the name "path", the same string used as the
        // extra key below.
        Intrinsics.checkNotNullParameter(folder, "path");
        Intent intent = new Intent(P(), (Class<?>) AudioFolderListActivity.class);
        intent.putExtra("path", folder);
        W(intent);
    }
}
