/*
 * Interprets taps on the video player of a VideoPlayerActivity. A double tap shows a rewind or
 * forward overlay and passes a shifted w() value to the player's h method. A confirmed single tap
 * toggles the control bars, or shows the lock layout when isLandscape is set. Overlays are hidden
 * later by DelayedUiAction instances posted to the layout itself or to the activity's hideHandler.
 * The activity's controlsVisible flag records the bars' state, so it must stay in step with their
 * visibility.
 */
package app.player.ui;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.player.ui.PlayerView;

import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity;
import app.binding.PlayerBinding;
import kotlin.jvm.internal.Intrinsics;
import app.listener.v_2;
import v0.E_2;

public final class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public static final int DEFAULT_ID = 0;
    public final VideoPlayerActivity activity;

    public VideoGestureListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    // Double tap on the left half rewinds 10 s, on the right half forwards 10 s
    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // Splits at the root view's midpoint. A width of 1080 gives 540, so a tap at x 200 takes
        // the rewind branch and any x of 540 or more takes the forward branch.
        int halfWidth = videoPlayerActivity.getBinding().root.getWidth() / 2;
        if (motionEvent.getX() < ((float) halfWidth)) {
            videoPlayerActivity.getBinding().rewindLayout.setVisibility(0);
            PlayerBinding binding = videoPlayerActivity.getBinding();
            // actionId 2 sets the layout INVISIBLE after 1000 ms. Each double tap posts its own
            // runnable and none is cancelled, so overlapping taps hide the layout 1000 ms after
            // the first of them.
            binding.rewindLayout.postDelayed(new DelayedUiAction(videoPlayerActivity, 2), 1000);
            E_2 player = VideoPlayerActivity.player;
            if (player != null) {
                // Passes 5 and the current w() minus 10000. A null static player skips this step,
                // but the overlay still shows.
                player.h(5, Long.valueOf(player.w() - 10000));
            }
        } else {
            videoPlayerActivity.getBinding().forwardLayout.setVisibility(0);
            PlayerBinding binding2 = videoPlayerActivity.getBinding();
            binding2.forwardLayout.postDelayed(new DelayedUiAction(videoPlayerActivity, 3), 1000);
            E_2 player2 = VideoPlayerActivity.player;
            if (player2 != null) {
                player2.h(5, Long.valueOf(player2.w() + 10000));
            }
        }
        // Returning true marks the double tap as consumed.
        return true;
    }

    // Single tap toggles the controls, or shows the lock layout while locked
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        Log.d("sDKSFF", "CLICK");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // Clearing every pending hideHandler message first keeps an earlier scheduled task from
        // hiding what this tap is about to show.
        videoPlayerActivity.hideHandler.removeCallbacksAndMessages((Object) null);
        // When isLandscape is set, taps never toggle the bars. They only reveal the lock layout,
        // which DelayedUiAction 1 sets to GONE after hideDelayMillis.
        if (!videoPlayerActivity.isLandscape) {
            if (videoPlayerActivity.controlsVisible) {
                v_2 controller = videoPlayerActivity.getBinding().playerView.l;
                if (controller != null) {
                    controller.g();
                }
                // The flag flips before the fade starts, so the next tap takes the show branch.
                videoPlayerActivity.controlsVisible = false;
                Animation loadAnimation = AnimationUtils.loadAnimation(videoPlayerActivity, com.ralledor.audio.video.player.R.anim.fade_out);
                videoPlayerActivity.getBinding().overlayControls.startAnimation(loadAnimation);
                videoPlayerActivity.getBinding().playbackControls.startAnimation(loadAnimation);
                View view = videoPlayerActivity.overlayLayout;
                if (view != null) {
                    view.startAnimation(loadAnimation);
                }
                // GONE is set right after the animations start, within the same call.
                videoPlayerActivity.getBinding().overlayControls.setVisibility(8);
                videoPlayerActivity.getBinding().playbackControls.setVisibility(8);
            } else {
                Animation loadAnimation2 = AnimationUtils.loadAnimation(videoPlayerActivity, com.ralledor.audio.video.player.R.anim.fade_in);
                videoPlayerActivity.getBinding().overlayControls.startAnimation(loadAnimation2);
                videoPlayerActivity.getBinding().playbackControls.startAnimation(loadAnimation2);
                View view2 = videoPlayerActivity.overlayLayout;
                if (view2 != null) {
                    view2.startAnimation(loadAnimation2);
                }
                videoPlayerActivity.getBinding().overlayControls.setVisibility(0);
                videoPlayerActivity.getBinding().playbackControls.setVisibility(0);
                PlayerView playerView = videoPlayerActivity.getBinding().playerView;
                // Passes e()'s result to the player view's f. The bars are then marked visible and
                // scheduleControlsHide is called.
                playerView.f(playerView.e());
                videoPlayerActivity.controlsVisible = true;
                videoPlayerActivity.scheduleControlsHide();
            }
        } else {
            videoPlayerActivity.getBinding().lockLayout.setVisibility(0);
            videoPlayerActivity.hideHandler.postDelayed(new DelayedUiAction(videoPlayerActivity, 1), videoPlayerActivity.hideDelayMillis);
        }
        return true;
    }
}
