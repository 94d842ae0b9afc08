/*
 * Starts an endless pulse on the view given at construction. Each call to start creates and starts
 * a new animator, which is not stored.
 */
package animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/** Draws attention to one view (the onboarding next button) with a repeating gentle pulse. */
public final class ViewAnimator {
    public final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    public final void start() {
        // Scales both axes together from 100% to 110% around the view's pivot, which is its center
        // unless set otherwise.
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f));
        pulse.setDuration(600L);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes every other run go back from 1.1 to 1.0, so one grow-and-shrink cycle
        // takes 1200 ms.
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
    }
}
