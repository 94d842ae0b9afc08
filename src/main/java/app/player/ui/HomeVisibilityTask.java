/*
 * A Runnable that toggles one view in the returning-home screen's binding, chosen by mode. Mode 0
 * shows the message text and 1 shows the carousel. Mode 2 hides the message text, and any other
 * value hides the carousel.
 */
package app.player.ui;

import android.widget.TextView;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.ralledor.audio.video.player.view.activities.ReturningHomeActivity;

public final class HomeVisibilityTask implements Runnable {
    public final int mode;
    public final ReturningHomeActivity activity;

    public HomeVisibilityTask(ReturningHomeActivity returningHomeActivity, int i) {
        this.mode = i;
        this.activity = returningHomeActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ReturningHomeActivity returningHomeActivity = this.activity;
        switch (i) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also takes no
            // layout space.
            case 0:
                ((TextView) returningHomeActivity.getBinding().messageText).setVisibility(0);
                return;
            case 1:
                ((CarouselRecyclerview) returningHomeActivity.getBinding().carouselView).setVisibility(0);
                return;
            case 2:
                ((TextView) returningHomeActivity.getBinding().messageText).setVisibility(8);
                return;
            default:
                ((CarouselRecyclerview) returningHomeActivity.getBinding().carouselView).setVisibility(8);
                return;
        }
    }
}
