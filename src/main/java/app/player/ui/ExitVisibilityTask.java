/*
 * Shows or hides one of two views in ExitActivity's binding, either the overlay or the carousel,
 * according to a code fixed at construction, when run as a Runnable.
 */
package app.player.ui;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.ralledor.audio.video.player.view.activities.ExitActivity;

public final class ExitVisibilityTask
        implements Runnable {
    /**
     * 0 shows the overlay, 1 shows the carousel, 2 hides the overlay, and any other code hides the
     * carousel; hiding uses View.GONE, which also frees the view's layout space.
     */
    public final int action;
    public final ExitActivity activity;

    public ExitVisibilityTask(ExitActivity exitActivity, int n) {
        this.action = n;
        this.activity = exitActivity;
    }

    @Override
    public final void run() {
        ExitActivity exitActivity;
        switch (this.action) {
            default:
                exitActivity = this.activity;
                ((CarouselRecyclerview) exitActivity.getBinding().carouselView).setVisibility(8);
                return;
            case 2:
                exitActivity = this.activity;
                exitActivity.getBinding().overlayView.setVisibility(8);
                return;
            case 1:
                exitActivity = this.activity;
                ((CarouselRecyclerview) exitActivity.getBinding().carouselView).setVisibility(0);
                return;
            case 0:
        }
        exitActivity = this.activity;
        exitActivity.getBinding().overlayView.setVisibility(0);
    }
}
