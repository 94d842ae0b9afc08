/*
 * PagerSnapHelper whose a attaches it to a list, so each fling settles on a single item.
 */
package androidx.recyclerview.widget;

/** Shrunk name of PagerSnapHelper (a = attachToRecyclerView). */
public final class C_2 extends PagerSnapHelper {
    public final void a(RecyclerView recyclerView) {
        // Throws IllegalStateException if the list already has a different fling listener.
        attachToRecyclerView(recyclerView);
    }
}
