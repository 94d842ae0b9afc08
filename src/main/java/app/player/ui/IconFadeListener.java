/*
 * Animator listener that acts only when an animation ends. It swaps the main screen's icon to the
 * current entry of the activity's icon list, advances the index, and fades the icon back in.
 */
package app.player.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

import com.ralledor.audio.video.player.view.activities.MainActivity;

public final class IconFadeListener implements Animator.AnimatorListener {
    public final MainActivity activity;
    public final long duration;

    public IconFadeListener(MainActivity mainactivity, long duration) {
        this.activity = mainactivity;
        this.duration = duration;
    }
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        MainActivity activity = this.activity;
        ((ImageView) activity.getBinding().iconView).setImageResource(((Number) activity.iconIds.get(activity.tabIndex)).intValue());
        // The index wraps around: with three ids and tabIndex 2, the icon at 2 is shown and
        // tabIndex becomes 0. iconIds must be non-empty.
        activity.tabIndex = (activity.tabIndex + 1) % activity.iconIds.size();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat((ImageView) activity.getBinding().iconView, "alpha", 0.0f, 1.0f);
        // The fade-in takes half the given duration, so 1000 ms gives 500 ms.
        ofFloat.setDuration(this.duration / 2);
        ofFloat.start();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
