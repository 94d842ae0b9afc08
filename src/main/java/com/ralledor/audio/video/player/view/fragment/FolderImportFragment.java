/*
 * Builds the folder-import screen and sends a received path on to VideoFolderListActivity. D
 * inflates a layout and checks that each required view is present, in a fixed order. It stores
 * them in a FolderImportBinding, then submits a FolderImportRunnable to a new single-thread
 * executor; the runnable holds this fragment and a Ref.ObjectRef seeded with n(). The fragment
 * also implements StringCallback, whose onResult turns a path into an Intent for
 * VideoFolderListActivity. Any code that reads binding through getBinding must run after D has
 * assigned it, because getBinding throws until then.
 */
package com.ralledor.audio.video.player.view.fragment;

import kotlin.jvm.internal.Ref;

import app.backpress.LazyFieldInitializer;
import app.audio.player.FolderImportRunnable;
import app.audio.player.InjectLazy;
import app.binding.FolderImportBinding;
import app.media.model.StringCallback;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.view.activities.VideoFolderListActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class FolderImportFragment extends t_2 implements StringCallback {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned only in D, and only once every required view is found. It stays null if D throws,
     * so read it through getBinding, which throws while it is null.
     */
    public FolderImportBinding binding;
    /**
     * Declared before importPresenterLazy because field initializers run in textual order; placed
     * below it, self would still be null when passed to LazyFieldInitializer.
     */
    public final FolderImportFragment self = this;

    public final Lazy importLazy = H0_2.x(new InjectLazy(this, null, 9));

    /**
     * Unlike importLazy, which gets null as its second InjectLazy argument, this field gets a
     * LazyFieldInitializer built over self.
     */
    public final Lazy importPresenterLazy =
            H0_2.x(new InjectLazy(this, new LazyFieldInitializer(self, 14), 10));


    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // M is reused when already set. Otherwise H(null) supplies the inflater, and it is stored
        // in M so later calls skip this step.
        LayoutInflater layoutInflater = M;
        if (layoutInflater == null) {
            layoutInflater = H(null);
            M = layoutInflater;
        }
        // Inflated with a null parent and attachToRoot false, so the root comes back detached and
        // gets no layout params from container.
        View rootView = layoutInflater.inflate(2131558525, null, false);

        // Each lookup records its id first, so a missing view can be reported by name
        int viewId = 2131362036;
        // The checks run in a fixed order and stop at the first null result. viewId then still
        // holds that view's id, and control drops to the throw at the end. Several views are only
        // tested for presence and are not kept.
        if ((LinearLayout) com.bumptech.glide.c_2.n(2131362036, rootView) != null) {
            viewId = 2131362037;
            if ((LinearLayout) com.bumptech.glide.c_2.n(2131362037, rootView) != null) {
                viewId = 2131362033;
                if ((RelativeLayout) com.bumptech.glide.c_2.n(2131362033, rootView) != null) {
                    viewId = 2131362034;
                    if ((RelativeLayout) com.bumptech.glide.c_2.n(2131362034, rootView) != null) {
                        viewId = 2131362532;
                        FrameLayout firstFrameLayout = (FrameLayout) com.bumptech.glide.c_2.n(2131362532, rootView);
                        if (firstFrameLayout != null) {
                            viewId = 2131362533;
                            FrameLayout secondFrameLayout = (FrameLayout) com.bumptech.glide.c_2.n(2131362533, rootView);
                            if (secondFrameLayout != null) {
                                viewId = 2131362607;
                                ImageView imageView = (ImageView) com.bumptech.glide.c_2.n(2131362607, rootView);
                                if (imageView != null) {
                                    viewId = 2131362616;
                                    LottieAnimationView animationView =
                                            (LottieAnimationView) com.bumptech.glide.c_2.n(2131362616, rootView);
                                    if (animationView != null) {
                                        viewId = 2131362638;
                                        RecyclerView recyclerView =
                                                (RecyclerView) com.bumptech.glide.c_2.n(2131362638, rootView);
                                        if (recyclerView != null) {
                                            viewId = 2131362649;
                                            if ((RelativeLayout) com.bumptech.glide.c_2.n(2131362649, rootView) != null) {
                                                viewId = 2131362650;
                                                if ((RelativeLayout) com.bumptech.glide.c_2.n(2131362650, rootView) != null) {
                                                    viewId = 2131362855;
                                                    if ((TextView) com.bumptech.glide.c_2.n(2131362855, rootView) != null) {
                                                        viewId = 2131362856;
                                                        if ((TextView) com.bumptech.glide.c_2.n(2131362856, rootView)
                                                                != null) {
                                                            viewId = 2131362879;
                                                            TextView textView =
                                                                    (TextView) com.bumptech.glide.c_2.n(2131362879, rootView);
                                                            // Reaching this point means every lookup succeeded.
                                                            // Casting the root to RelativeLayout throws
                                                            // ClassCastException if the layout's root is another
                                                            // view type.
                                                            if (textView != null) {
                                                                // Initialize the binding object
                                                                binding = new FolderImportBinding(
                                                                        (RelativeLayout) rootView,
                                                                        firstFrameLayout, secondFrameLayout, imageView,
                                                                        animationView, recyclerView, textView, 0
                                                                );

                                                                try {
                                                                    // A Ref.ObjectRef is a mutable holder, so the
                                                                    // runnable and this method refer to one shared slot
                                                                    // that starts out holding the value of n().
                                                                    Ref.ObjectRef importPath2 = new Ref.ObjectRef();
                                                                    importPath2.element = n();
                                                                    // A new single-thread executor is created on each
                                                                    // call of D. The task runs off the calling thread,
                                                                    // so it may finish after D has returned the view.
                                                                    Executor executor = Executors.newSingleThreadExecutor();
                                                                    final FolderImportRunnable folderImportRunnable1 =
                                                                            new FolderImportRunnable(this, importPath2, 0);
                                                                    executor.execute(folderImportRunnable1);
                                                                } catch (Exception exception) {
                                                                    // Only failures while building or submitting the
                                                                    // task reach this handler; they are printed and the
                                                                    // view is still returned. Exceptions thrown inside
                                                                    // the runnable happen on the executor thread and are
                                                                    // not caught here.
                                                                    exception.printStackTrace();
                                                                }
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
        }
        // Turns the id of the first missing view into its resource name for the message.
        // getResourceName itself throws Resources.NotFoundException if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding set by D. While it is null, Kotlin's
     * throwUninitializedPropertyAccessException throws UninitializedPropertyAccessException naming
     * "binding", so the return null below is never reached.
     */
    public final FolderImportBinding getBinding() {
        FolderImportBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    @Override
    public final void onResult(String path) {
        // A null path fails here, before any Intent is built.
        Intrinsics.checkNotNullParameter(path, "path");
        // P() supplies the Intent's context and W receives the finished Intent, whose target is
        // always VideoFolderListActivity.
        Intent intent = new Intent(P(), VideoFolderListActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("import", path);
        intent.putExtra("import", "");
        W(intent);
    }
}
