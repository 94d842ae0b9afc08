/*
 * Each access looks the member up again by reflection and makes it accessible, so these names work
 * only while CarouselLayoutManager keeps those private members; a missing field throws
 * NoSuchFieldException, a missing method NoSuchMethodException.
 */
package app.handlers

import androidx.recyclerview.widget.RecyclerView
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager

/*
 * Shrunk names of CarouselLayoutManager's private members that its scroll animation listener
 * (AnimationUpdateHandler, mode 1) reaches: v = mOffsetAll, A = recycler, B = state,
 * c1 = layoutItems. They hand on to the library's own members.
 */

private fun carouselField(name: String) =
    CarouselLayoutManager::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Writing v changes the stored offset without laying anything out; views move only when c1 or a
 * normal layout pass runs.
 */
var CarouselLayoutManager.v: Int
    get() = carouselField("mOffsetAll").getInt(this)
    set(value) = carouselField("mOffsetAll").setInt(this, value)

/**
 * A null stored value makes the cast throw.
 */
val CarouselLayoutManager.A: RecyclerView.Recycler
    get() = carouselField("recycler").get(this) as RecyclerView.Recycler

val CarouselLayoutManager.B: RecyclerView.State
    get() = carouselField("state").get(this) as RecyclerView.State

fun CarouselLayoutManager.c1(direction: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) {
    // The private method takes the direction last, so c1(1, r, s) invokes layoutItems(r, s, 1);
    // its own exceptions arrive wrapped in InvocationTargetException.
    CarouselLayoutManager::class.java.getDeclaredMethod(
        "layoutItems", RecyclerView.Recycler::class.java, RecyclerView.State::class.java, Int::class.javaPrimitiveType
    ).apply { isAccessible = true }.invoke(this, recycler, state, direction)
}
