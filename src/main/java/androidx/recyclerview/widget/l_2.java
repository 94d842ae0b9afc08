/*
 * Scroll listener carrying an owner object and an int kind, both fixed at construction.
 * RecyclerView calls its scroll callbacks as the list moves.
 */
package androidx.recyclerview.widget;

/**
 * Shrunk RecyclerView.OnScrollListener shared by several screens, its body chosen by kind. The
 * one use (WatchTrendingVideoActivity, kind 1) keeps no body, so the scroll callbacks are the
 * listener's defaults.
 */
public final class l_2 extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int kind;

    public l_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
