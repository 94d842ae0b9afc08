/*
 * Turns raw touches on the video player into swipe gestures and also feeds every event to the
 * activity's gestureDetector. A down event records the start point, reloads brightness and volume
 * from preferences and arms a delayed task. Move events first commit to either a horizontal seek
 * or a vertical brightness/volume swipe, then apply it step by step. The up event cancels the
 * task, resets the lock and hides the gesture overlays. The fields carry state between calls, so a
 * gesture needs a down event before its moves and up.
 */
package app.player.ui;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity;
import kotlin.jvm.internal.Intrinsics;
import o0.h_2;
import v0.E_2;

/**
 * Handles seek swipes (horizontal) and brightness/volume swipes (vertical) on the player.
 */
public final class VideoTouchListener implements View.OnTouchListener {
    public final VideoPlayerActivity activity;
    /**
     * downX moves to the current x after every horizontal step, but downY only moves by multiples
     * of 150 px, so leftover vertical movement carries into the next event.
     */
    public float downX;
    public float downY;
    /**
     * Created on the thread that builds the listener, so the delayed task runs on that thread's
     * looper.
     */
    public final Handler handler = new Handler();
    /**
     * At most one direction is set per gesture: both flags reset on down, and once either is true
     * the direction check is skipped.
     */
    public boolean horizontalSeek;
    /**
     * Posted 500 ms after each down and removed on up, so it fires only when no up event arrives
     * within 500 ms.
     */
    public com.applovin.impl.sdk.nativeAd.e_2 longPressTask;
    public long lastTapTime;
    /**
     * Reset to false on every up; while true, moves neither pick a direction nor apply one.
     */
    public boolean locked;
    public boolean verticalSeek;

    public VideoTouchListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // gestureDetector must be set before the first touch, otherwise the else branch throws
        // UninitializedPropertyAccessException.
        GestureDetector detector = videoPlayerActivity.gestureDetector;
        if (detector != null) {
            detector.onTouchEvent(motionEvent);
            Handler handler2 = this.handler;
            // getAction is compared whole, so 0, 1 and 2 mean down, up and move. Cancel and
            // multi-pointer actions return false after reaching the detector.
            int action = motionEvent.getAction();
            if (action == 0) {
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                SharedPreferences sharedPreferences = videoPlayerActivity.preferences;
                // Missing preferences or keys start both values at 0 for this gesture, replacing
                // whatever the activity held.
                videoPlayerActivity.brightness = sharedPreferences != null ? sharedPreferences.getInt("brightness", 0) : 0;
                SharedPreferences sharedPreferences2 = videoPlayerActivity.preferences;
                videoPlayerActivity.volume = sharedPreferences2 != null ? sharedPreferences2.getInt("volume", 0) : 0;
                this.horizontalSeek = false;
                this.verticalSeek = false;
                // Returning true for down keeps the following move and up events coming to this
                // listener.
                handler2.postDelayed(this.longPressTask = new com.applovin.impl.sdk.nativeAd.e_2(this, 22, videoPlayerActivity), 500);
                return true;
            } else if (action == 1) {
                this.locked = false;
                videoPlayerActivity.getBinding().speedIndicator.setVisibility(8);
                com.applovin.impl.sdk.nativeAd.e_2 task = this.longPressTask;
                // Throws when an up arrives with no earlier down on this listener, because
                // longPressTask is only assigned on down.
                Intrinsics.checkNotNull(task);
                handler2.removeCallbacks(task);
                // With resizeMode 2, every up passes 1.0f to the player's m method.
                if (videoPlayerActivity.resizeMode == 2) {
                    h_2 playerControl = VideoPlayerActivity.player;
                    if (playerControl != null) {
                        playerControl.m(1.0f);
                    }
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Only two ups less than 10 ms apart pass this test, e.g. ups at 1000 and 1005 ms.
                // The side is then picked by half the root width, as in VideoGestureListener.
                if (currentTimeMillis - this.lastTapTime < 10) {
                    int halfWidth = videoPlayerActivity.getBinding().root.getWidth() / 2;
                    if (motionEvent.getX() < ((float) halfWidth)) {
                        E_2 player = VideoPlayerActivity.player;
                        if (player != null) {
                            player.h(5, Long.valueOf(player.w() - 10000));
                        }
                    } else {
                        E_2 player2 = VideoPlayerActivity.player;
                        if (player2 != null) {
                            player2.h(5, Long.valueOf(player2.w() + 10000));
                        }
                    }
                }
                // Stored on every up, whether or not the check above matched.
                this.lastTapTime = currentTimeMillis;
                Log.d("scrollss", "complete");
                // Both overlays become INVISIBLE on every up, whether or not a swipe happened.
                videoPlayerActivity.getBinding().seekTimeText.setVisibility(4);
                videoPlayerActivity.getBinding().gestureInfoLayout.setVisibility(4);
                return true;
            } else if (action != 2) {
                return false;
            } else {
                // Offsets are measured from the point last consumed by a swipe step, which
                // starts at the down point.
                float x = motionEvent.getX() - this.downX;
                float y = motionEvent.getY() - this.downY;
                // Decide the swipe direction once it moves past the threshold
                if (!this.horizontalSeek && !this.verticalSeek && !this.locked) {
                    // A direction is chosen only past 30 px and when that axis dominates. Equal
                    // offsets such as 40 and 40 choose neither, and the next move tries again.
                    if (Math.abs(x) > 30.0f && Math.abs(x) > Math.abs(y)) {
                        this.horizontalSeek = true;
                        videoPlayerActivity.getBinding().seekTimeText.setVisibility(0);
                    } else if (Math.abs(y) > 30.0f && Math.abs(y) > Math.abs(x) && !this.locked) {
                        this.verticalSeek = true;
                    }
                }
                if (this.horizontalSeek && !this.locked) {
                    // Seek offset scales with swipe distance, at most 10 s per move event
                    long abs = (long) ((Math.abs(x) / ((float) videoPlayerActivity.getBinding().root.getWidth())) * 10000.0f);
                    // The seek offset is the swipe's fraction of the root width times 10000; 270
                    // px on a 1080 px view gives 2500, and any offset wider than the view is cut
                    // to 10000. An offset of exactly 0 falls to the rewind branch with a value of
                    // 0.
                    if (x > 0.0f) {
                        E_2 forwardPlayer = VideoPlayerActivity.player;
                        if (forwardPlayer != null) {
                            forwardPlayer.h(5, Long.valueOf(forwardPlayer.w() + (abs > 10000 ? 10000 : abs)));
                        }
                    } else {
                        E_2 rewindPlayer = VideoPlayerActivity.player;
                        if (rewindPlayer != null) {
                            rewindPlayer.h(5, Long.valueOf(rewindPlayer.w() - (abs > 10000 ? 10000 : abs)));
                        }
                    }
                    // Resetting downX makes the next move measure only new movement, so a slow
                    // swipe applies many small steps instead of one growing offset.
                    this.downX = motionEvent.getX();
                    StringBuilder sb = new StringBuilder();
                    E_2 positionPlayer = VideoPlayerActivity.player;
                    // Builds "position/total" from w() and B() of the static player, each passed
                    // through formatTime.
                    StringBuilder append = sb.append(VideoPlayerActivity.formatTime(videoPlayerActivity, (positionPlayer != null ? Long.valueOf(positionPlayer.w()) : null).longValue())).append('/');
                    E_2 durationPlayer = VideoPlayerActivity.player;
                    videoPlayerActivity.getBinding().seekTimeText.setText(append.append(VideoPlayerActivity.formatTime(videoPlayerActivity, (durationPlayer != null ? durationPlayer.B() : null).longValue())).toString());
                    return true;
                } else if (!this.verticalSeek || this.locked) {
                    return false;
                } else {
                    // Left half adjusts brightness, right half adjusts volume
                    if (motionEvent.getX() < ((float) (videoPlayerActivity.getBinding().root.getWidth() / 2))) {
                        // The side is taken from each move's x, so a swipe that crosses the
                        // midpoint switches between brightness and volume. Each full 150 px is one
                        // step, with upward positive: y = -320 gives 320/150 = 2, and y = 200
                        // gives -1 because Java division truncates toward zero. The sum and 100 go
                        // to H0_2.n.
                        int newBrightness = H0_2.n(videoPlayerActivity.brightness + (-((int) y) / 150), 100);
                        // Moves downY by the steps used, 300 px in the -320 example, so the 20 px
                        // remainder counts toward the next step.
                        this.downY -= (-((int) y) / 150) * 150;
                        // Preferences and the window change only when the result differs from the
                        // stored value.
                        if (newBrightness != videoPlayerActivity.brightness) {
                            SharedPreferences sharedPreferences3 = videoPlayerActivity.preferences;
                            if (sharedPreferences3 != null) {
                                SharedPreferences.Editor edit = sharedPreferences3.edit();
                                if (edit != null) {
                                    SharedPreferences.Editor putInt = edit.putInt("brightness", newBrightness);
                                    if (putInt != null) {
                                        // apply saves without blocking the touch handling.
                                        putInt.apply();
                                    }
                                }
                            }
                            WindowManager.LayoutParams attributes = videoPlayerActivity.getWindow().getAttributes();
                            // Divides by 100 to get the window's brightness fraction, so 40
                            // becomes 0.4.
                            attributes.screenBrightness = ((float) newBrightness) / 100.0f;
                            videoPlayerActivity.getWindow().setAttributes(attributes);
                            videoPlayerActivity.brightness = newBrightness;
                        }
                        // The info layout shows even when the value did not change, and stays
                        // until the up event hides it.
                        videoPlayerActivity.getBinding().gestureInfoLayout.setVisibility(0);
                        videoPlayerActivity.getBinding().gestureInfoIcon.setImageResource(2131231613);
                        videoPlayerActivity.getBinding().gestureInfoText.setText(String.valueOf(newBrightness));
                    } else {
                        // Uses the same 150 px step arithmetic as brightness, applied to the
                        // volume read on down.
                        int newVolume = H0_2.n(videoPlayerActivity.volume + (-((int) y) / 150), 100);
                        this.downY -= (-((int) y) / 150) * 150;
                        if (newVolume != videoPlayerActivity.volume) {
                            SharedPreferences sharedPreferences4 = videoPlayerActivity.preferences;
                            if (sharedPreferences4 != null) {
                                SharedPreferences.Editor edit2 = sharedPreferences4.edit();
                                if (edit2 != null) {
                                    SharedPreferences.Editor putInt2 = edit2.putInt("volume", newVolume);
                                    if (putInt2 != null) {
                                        putInt2.apply();
                                    }
                                }
                            }
                            // Saves first, then passes the value to setSystemVolume and records
                            // it, so the next step builds on it.
                            videoPlayerActivity.setSystemVolume(newVolume);
                            videoPlayerActivity.volume = newVolume;
                        }
                        videoPlayerActivity.getBinding().gestureInfoLayout.setVisibility(0);
                        videoPlayerActivity.getBinding().gestureInfoIcon.setImageResource(2131232279);
                        videoPlayerActivity.getBinding().gestureInfoText.setText(String.valueOf(newVolume));
                    }
                    return true;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
            throw null;
        }
    }
}
