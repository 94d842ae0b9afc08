/*
 * Carries one of several small UI actions to be run later, on whatever thread or queue it is
 * posted to. The constructor only stores target, kind and argument, and run casts them according
 * to kind. A task built with objects of the wrong type therefore fails with ClassCastException
 * only when it runs, not when it is created.
 */
package com.applovin.impl.sdk.nativeAd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.player.ui.VideoTouchListener;

import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.view.activities.FavoriteTrendingVideosActivity;
import com.ralledor.audio.video.player.view.activities.SplashActivity;
import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity;
import com.ralledor.audio.video.player.view.fragment.AudioFragment;
import com.ralledor.audio.video.player.view.fragment.VideoFragment;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Ref;

import o0.h_2;

/**
 * The app's posted tasks, chosen by kind; target and argument mean different things per kind:
 * 19 reloads the favourite trending list (argument the activity), 20 runs on the splash screen's
 * single-thread executor and starts the splash flow on the UI thread (target the activity,
 * argument the executor), 22 is the video player's long press (target the touch listener,
 * argument the activity), 23 and 24 show a child fragment in the audio or video tab (target the
 * tab, argument the child), 25 closes the conversion dialog (target the context, argument the
 * reference holding the dialog).
 */
public final class e_2 implements Runnable {
    /**
     * Untyped so one class can carry every action; kind decides which casts apply.
     */
    public final Object target;
    public final int kind;
    public final Object argument;

    public e_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Only argument is read for this kind; target is ignored.
            case 19:
                ((FavoriteTrendingVideosActivity) this.argument).loadVideos();
                return;
            case 20: {
                SplashActivity activity = (SplashActivity) this.target;
                // run executes on the executor's thread here, so startSplash is posted to the UI
                // thread rather than called directly.
                activity.runOnUiThread(activity::startSplash);
                ((ExecutorService) this.argument).shutdown();
                return;
            }
            case 22: {
                // Held for 500 ms: while the normal speed (index 2) is selected, play at 2x until
                // the finger lifts; the up event restores 1x.
                VideoTouchListener listener = (VideoTouchListener) this.target;
                VideoPlayerActivity activity = (VideoPlayerActivity) this.argument;
                // locked is set even when the speed branch below is skipped.
                listener.locked = true;
                if (activity.resizeMode == 2) {
                    activity.getBinding().speedIndicator.setVisibility(0);
                    h_2 player = VideoPlayerActivity.player;
                    // The player is a static field and may be null; then only the speed indicator
                    // is shown.
                    if (player != null) {
                        player.m(2.0f);
                    }
                }
                return;
            }
            case 23:
            case 24: {
                // Both kinds share one transaction; the cast only checks that the target matches
                // its kind.
                Fragment tab = this.kind == 23 ? (AudioFragment) this.target : (VideoFragment) this.target;
                tab.getChildFragmentManager().beginTransaction()
                        .replace(R.id.frame_layout_213, (Fragment) this.argument)
                        .commit();
                return;
            }
            // Reached by kind 25 and by any kind not listed above.
            default: {
                Context context = (Context) this.target;
                // Dismissing a dialog whose activity is finishing or destroyed can throw, so the
                // dialog is closed only while its activity is still alive.
                if ((context instanceof Activity) && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    // The dialog is read from the reference when the task runs, so one created
                    // after the task was posted is still seen; a null element means there is
                    // nothing to close.
                    Dialog dialog = (Dialog) ((Ref.ObjectRef) this.argument).element;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }
    }
}
