/*
 * Handles taps on the returning-home screen, choosing where to go by the mode fixed at
 * construction. Every mode first checks AppSettings.isReady, and when it is false the exit dialog
 * is shown instead of navigating. When it is true, ApplicationClass.showInApp picks InAppActivity
 * over MainActivity. Mode 0 starts the chosen activity directly and finishes this one. The other
 * modes go through ActivityNavigator with an ad object and the "finishes" option, and modes 2 and
 * above also record the media type first.
 */
package app.player.ui;

import android.content.Intent;
import android.view.View;

import app.ads.ActivityNavigator;
import app.media.AppSettings;
import app.media.AppUtils;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.InAppActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.ReturningHomeActivity;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own branches, and any other value falls
     * to the audio branch.
     */
    public final int mode;
    public final ReturningHomeActivity activity;

    public HomeClickListener(ReturningHomeActivity returningHomeActivity, int i) {
        this.mode = i;
        this.activity = returningHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ReturningHomeActivity returningHomeActivity = this.activity;
        switch (i) {
            // Plain intent launch with no ad; calling finish() removes the home screen, so back
            // does not return to it.
            case 0:
                if (AppSettings.isReady) {
                    if (ApplicationClass.showInApp) {
                        returningHomeActivity.startActivity(new Intent(returningHomeActivity, (Class<?>) InAppActivity.class));
                        returningHomeActivity.finish();
                        return;
                    } else {
                        returningHomeActivity.startActivity(new Intent(returningHomeActivity, (Class<?>) MainActivity.class));
                        returningHomeActivity.finish();
                        return;
                    }
                }
                AppUtils.showExitDialog(returningHomeActivity);
                return;
            // Same target choice as mode 0, but ActivityNavigator does the navigation with the
            // home ad; the four empty strings are passed as they are.
            case 1:
                if (AppSettings.isReady) {
                    if (ApplicationClass.showInApp) {
                        ActivityNavigator.navigate(returningHomeActivity, new InAppActivity(), "", "", "", "", "finishes", ApplicationClass.homeAd);
                        return;
                    } else {
                        ActivityNavigator.navigate(returningHomeActivity, new MainActivity(), "", "", "", "", "finishes", ApplicationClass.homeAd);
                        return;
                    }
                }
                AppUtils.showExitDialog(returningHomeActivity);
                return;
            case 2:
                if (AppSettings.isReady) {
                    // This is written before navigating, so the shared setting already holds
                    // "video" when the navigator runs.
                    AppSettings.mediaType = "video";
                    if (ApplicationClass.showInApp) {
                        ActivityNavigator.navigate(returningHomeActivity, new InAppActivity(), "", "", "", "", "finishes", ApplicationClass.videoAd);
                        return;
                    } else {
                        ActivityNavigator.navigate(returningHomeActivity, new MainActivity(), "", "", "", "", "finishes", ApplicationClass.videoAd);
                        return;
                    }
                }
                AppUtils.showExitDialog(returningHomeActivity);
                return;
            // Covers mode 3 and any unexpected value: it marks the media type as audio and uses
            // the audio ad.
            default:
                if (AppSettings.isReady) {
                    AppSettings.mediaType = "audio";
                    if (ApplicationClass.showInApp) {
                        ActivityNavigator.navigate(returningHomeActivity, new InAppActivity(), "", "", "", "", "finishes", ApplicationClass.audioAd);
                        return;
                    } else {
                        ActivityNavigator.navigate(returningHomeActivity, new MainActivity(), "", "", "", "", "finishes", ApplicationClass.audioAd);
                        return;
                    }
                }
                AppUtils.showExitDialog(returningHomeActivity);
                return;
        }
    }
}
