/*
 * Routes the three animator callbacks to no-argument methods: start goes to b, end to d and cancel
 * to a. The view argument is dropped in each case.
 */
package O;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/** Shrunk name of ViewPropertyAnimatorListener (b start, d end, a cancel). */
public interface n0_2 extends ViewPropertyAnimatorListener {
    void a();

    void b();

    void d();

    @Override
    default void onAnimationStart(View view) {
        b();
    }

    @Override
    default void onAnimationEnd(View view) {
        d();
    }

    @Override
    default void onAnimationCancel(View view) {
        a();
    }
}
