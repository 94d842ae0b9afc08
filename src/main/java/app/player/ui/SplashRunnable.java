/*
 * Runs one splash-screen step on a SplashActivity, chosen by the action code given at
 * construction. Instances are posted to handlers or the UI thread, and some steps post further
 * instances of this class. Action 0 reads the stored value preference and either schedules a
 * reveal step after 4000 ms or opens NoInternetActivity at once. Action 2 starts a CountdownTimer,
 * and action 8 passes control to the UI thread as action 9. The view-changing steps touch the
 * binding, so they run on the main thread through the main looper or runOnUiThread.
 */
package app.player.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads.CountdownTimer;

import com.airbnb.lottie.LottieAnimationView;
import com.ralledor.audio.video.player.view.activities.NoInternetActivity;
import com.ralledor.audio.video.player.view.activities.SplashActivity;

public final class SplashRunnable implements Runnable {

    /**
     * Codes 0 to 8 select specific steps; any other code, including 9, hides the animation and
     * shows the content.
     */
    public final int action;
    public final SplashActivity splashActivity;

    public SplashRunnable(SplashActivity activity, int actionId) {
        this.action = actionId;
        this.splashActivity = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        SplashActivity context = this.splashActivity;

        switch (i) {
            case 0:
                int splash_screen_interval = SplashActivity.INITIAL_VALUE;
                w6.f_2.p(context, "this$0");
                SharedPreferences preferences = context.preferences;

                // With null preferences the value checked is null, and a missing key gives 0. The
                // check against 3 comes first; only when it fails is the value checked against 1,
                // and when both fail NoInternetActivity opens.
                if (K6.h_2.P(preferences != null ? preferences.getString("value", "0") : null, "3", false)) {
                    // Actions 3 and 4 make the same view changes, so both scheduled paths end
                    // identically after the 4000 ms delay.
                    new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(context, 3), 4000L);
                } else {
                    SharedPreferences preferences2 = context.preferences;
                    if (K6.h_2.P(preferences2 != null ? preferences2.getString("value", "0") : null, "1", false)) {
                        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(context, 4), 4000L);
                    } else {
                        // Starts the activity with no delay; this code does not finish the splash
                        // activity.
                        context.startActivity(new Intent(context, NoInternetActivity.class));
                    }
                }
                break;

            case 1:
                int not_show_splash_screen_interval = SplashActivity.INITIAL_VALUE;
                w6.f_2.p(context, "this$0");
                ((LottieAnimationView) context.getBinding().animationView).setVisibility(View.GONE);
                // Only action 1 also hides loadingView; the other reveal steps leave it as it is.
                context.getBinding().loadingView.setVisibility(View.GONE);
                context.getBinding().contentView.setVisibility(View.VISIBLE);
                break;

            case 2:
                int default_splash_screen_interval = SplashActivity.INITIAL_VALUE;
                w6.f_2.p(context, "this$0");
                CountDownTimer countDownTimer = new CountdownTimer(context);
                context.getClass();
                // The timer is created with the splash activity and starts counting as soon as it
                // is started here.
                countDownTimer.start();
                break;

            case 3:
                int splash_screen_interval_2 = SplashActivity.INITIAL_VALUE;
                w6.f_2.p(context, "this$0");
                ((LottieAnimationView) context.getBinding().animationView).setVisibility(View.GONE);
                context.getBinding().contentView.setVisibility(View.VISIBLE);
                break;

            case 4:
                int not_show_splash_interval = SplashActivity.INITIAL_VALUE;
                w6.f_2.p(context, "this$0");
                ((LottieAnimationView) context.getBinding().animationView).setVisibility(View.GONE);
                context.getBinding().contentView.setVisibility(View.VISIBLE);
                break;

            case 5:
                int res = CountdownTimer.INITIAL_VALUE;
                w6.f_2.p(context, "this$0");
                ((LottieAnimationView) context.getBinding().animationView).setVisibility(View.GONE);
                context.getBinding().contentView.setVisibility(View.VISIBLE);
                break;

            case 6:
                int CountdownTimer2 = CountdownTimer.INITIAL_VALUE;
                w6.f_2.p(context, "this$0");
                ((LottieAnimationView) context.getBinding().animationView).setVisibility(View.GONE);
                context.getBinding().contentView.setVisibility(View.VISIBLE);
                break;

            case 7:
                int CountdownTimer3 = CountdownTimer.INITIAL_VALUE;
                w6.f_2.p(context, "this$0");
                ((LottieAnimationView) context.getBinding().animationView).setVisibility(View.GONE);
                context.getBinding().contentView.setVisibility(View.VISIBLE);
                break;

            case 8:
                int res2 = CountdownTimer.INITIAL_VALUE;
                w6.f_2.p(context, "this$0");
                // Re-posts itself as action 9, which falls to the default branch, so it only
                // reveals the content, and does so on the UI thread.
                context.runOnUiThread(new SplashRunnable(context, 9));
                break;

            default:
                int another_interval = CountdownTimer.INITIAL_VALUE;
                w6.f_2.p(context, "this$0");
                ((LottieAnimationView) context.getBinding().animationView).setVisibility(View.GONE);
                context.getBinding().contentView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
