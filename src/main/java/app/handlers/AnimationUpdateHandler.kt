package app.handlers

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import app.handlers.SnackbarImpl as SnackbarImpl
import com.google.android.gms.internal.play_billing.g1_2
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager

/**
 * Applies the value from a [ValueAnimator] tick. In mode 0 it moves the view of a
 * [SnackbarImpl] and remembers the value; otherwise it hands the value to the
 * carousel layout manager and triggers a child re-layout.
 */
class AnimationUpdateHandler private constructor(
    val mode: Int, val target: Any, var newOrientation: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * In this mode newOrientation never changes; it is passed to c1 on every tick.
     */
    constructor(carouselLayoutManager: CarouselLayoutManager, newOrientation: Int) :
        this(1, carouselLayoutManager, newOrientation)

    /**
     * In this mode newOrientation starts at 0 and then holds the last value applied to the bar.
     */
    constructor(bar: SnackbarImpl) : this(0, bar, 0)

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                // The animator must produce Int values here and Float values in the other mode, or
                // the cast throws ClassCastException.
                val intValue = valueAnimator.animatedValue as Int
                (target as SnackbarImpl).view.translationY = intValue.toFloat()
                newOrientation = intValue
            }
            else -> {
                val carouselLayoutManager = target as CarouselLayoutManager
                carouselLayoutManager.v = g1_2.C(valueAnimator.animatedValue as Float)
                // The re-layout reuses the recycler and state stored on the layout manager rather
                // than fresh ones.
                val recycler: RecyclerView.Recycler = carouselLayoutManager.A
                val state: RecyclerView.State = carouselLayoutManager.B
                carouselLayoutManager.c1(newOrientation, recycler, state)
            }
        }
    }
}
