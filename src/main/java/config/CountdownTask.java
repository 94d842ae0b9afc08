/*
 * Runs repeatedly on the main activity's handler, fading the header icon out and leaving the
 * fade-in to IconFadeListener on each pass.
 */
package config;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

import com.ralledor.audio.video.player.view.activities.MainActivity;

import app.player.ui.IconFadeListener;

/**
 * Cycles the main screen's header icon: every period milliseconds the icon fades out over half of
 * fadeDuration, IconFadeListener swaps in the next icon and fades it back in, and the task posts
 * itself again on the activity's handler (which onDestroy clears).
 */
public final class CountdownTask implements Runnable {
    public final MainActivity activity;
    public final long period;
    public final long fadeDuration;
    public final int kind;

    public CountdownTask(MainActivity activity, long period, long fadeDuration, int kind) {
        this.activity = activity;
        this.period = period;
        this.fadeDuration = fadeDuration;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat((ImageView) activity.getBinding().iconView, "alpha", 1.0f, 0.0f);
        // Half of fadeDuration goes to the fade-out: fadeDuration 1000 gives 500 ms, while
        // IconFadeListener receives the full value.
        fadeOut.setDuration(this.fadeDuration / 2);
        fadeOut.addListener(new IconFadeListener(activity, this.fadeDuration));
        fadeOut.start();
        // Reposts itself right after starting the animation, so passes begin period ms apart
        // whatever the animation does; removing this task from mainHandler is what ends the cycle.
        activity.mainHandler.postDelayed(this, this.period);
    }
}
