/*
 * A runnable that moves the splash screen on when run, acting only when its context is a
 * SplashActivity.
 */
package delayed;

import android.content.Context;

import app.player.ui.SplashRunnable;

import com.ralledor.audio.video.player.view.activities.SplashActivity;

/**
 * Posted by SplashActivity.initAds 4000 ms after ad start-up begins: the wait is over, so the
 * splash screen shows its content just as the purchased path does (SplashRunnable kind 1).
 */
public final class DelayedRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other context makes the run a no-op.
        if (this.context instanceof SplashActivity) {
            SplashActivity activity = (SplashActivity) this.context;
            // Skipped once the splash is finishing, so a screen the user already left does not run
            // SplashRunnable.
            if (!activity.isFinishing()) {
                new SplashRunnable(activity, 1).run();
            }
        }
    }
}
