/*
 * Runs one of four deferred UI steps on a VideoPlayerActivity, chosen by actionId at construction.
 * VideoGestureListener posts actionIds 2 and 3 one second after showing the rewind or forward
 * layout, and posts 1 after hideDelayMillis for the lock layout. Case 0 reads the selected speed
 * label and passes the matching number to the player's m method. Each branch reads the static
 * player, the label or the binding when it runs rather than when it was posted, so the state at
 * that moment decides the result.
 */
package app.player.ui;

import android.util.Log;
import android.widget.TextView;

import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity;
import kotlin.jvm.internal.Intrinsics;
import o0.h_2;
import v0.E_2;

/**
 * Delayed UI task for the video player; {@code actionId} selects which task runs.
 */
public final class DelayedUiAction implements Runnable {
    public final int actionId;
    public final VideoPlayerActivity activity;

    public DelayedUiAction(VideoPlayerActivity videoPlayerActivity, int actionId) {
        this.actionId = actionId;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void run() {
        int action = this.actionId;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (action) {
            case 0:
                E_2 currentPlayer = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");

                // Apply the playback speed shown in the selected speed label
                TextView textView = videoPlayerActivity.selectedTextView;

                // A null selectedTextView gives the string "null", which matches no label, so no
                // call is made. The same holds for any label outside the eight listed, such as
                // "2.5X".
                String x = String.valueOf(textView != null ? textView.getText() : null);
                // Each label maps to one float argument, for example "1.25X" gives 1.25f. A null
                // static player skips the call without an error.
                if (x.equals("1.0X")) {
                    h_2 playerControl = VideoPlayerActivity.player;
                    if (playerControl != null) {
                        playerControl.m(1.0f);
                    }
                } else if (Intrinsics.areEqual(x, "2.0X")) {
                    h_2 playerControl2 = VideoPlayerActivity.player;
                    if (playerControl2 != null) {
                        playerControl2.m(2.0f);
                    }
                } else if (Intrinsics.areEqual(x, "3.0X")) {
                    h_2 playerControl3 = VideoPlayerActivity.player;
                    if (playerControl3 != null) {
                        playerControl3.m(3.0f);
                    }
                } else if (Intrinsics.areEqual(x, "0.25X")) {
                    h_2 playerControl4 = VideoPlayerActivity.player;
                    if (playerControl4 != null) {
                        playerControl4.m(0.25f);
                    }
                } else if (Intrinsics.areEqual(x, "0.5X")) {
                    h_2 playerControl5 = VideoPlayerActivity.player;
                    if (playerControl5 != null) {
                        playerControl5.m(0.5f);
                    }
                } else if (Intrinsics.areEqual(x, "1.25X")) {
                    h_2 playerControl6 = VideoPlayerActivity.player;
                    if (playerControl6 != null) {
                        playerControl6.m(1.25f);
                    }
                } else if (Intrinsics.areEqual(x, "1.5X")) {
                    h_2 playerControl7 = VideoPlayerActivity.player;
                    if (playerControl7 != null) {
                        playerControl7.m(1.5f);
                    }
                } else if (Intrinsics.areEqual(x, "4.0X")) {
                    Log.d("asdjghsd", "4x");
                    h_2 playerControl8 = VideoPlayerActivity.player;
                    if (playerControl8 != null) {
                        playerControl8.m(4.0f);
                    }
                }

                return;

            // Uses GONE (8), so the lock layout gives up its space, while the rewind and forward
            // branches below use INVISIBLE (4) and keep theirs.
            case 1:
                E_2 player = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.getBinding().lockLayout.setVisibility(8);
                return;
            case 2:
                int defaultId = VideoGestureListener.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.getBinding().rewindLayout.setVisibility(4);
                return;
            // Every actionId other than 0, 1 or 2 lands here, so any unexpected value also hides
            // the forward layout.
            default:
                int forwardDefaultId = VideoGestureListener.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.getBinding().forwardLayout.setVisibility(4);
                return;
        }
    }
}
