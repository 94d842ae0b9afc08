/*
 * Wraps a FragmentManager so K can ask whether its state is saved. While it is, a plain commit
 * throws IllegalStateException.
 */
package androidx.fragment.app;

/** Shrunk name of FragmentManager (K = isStateSaved), handing on to the real manager. */
public final class K_2 {
    public final FragmentManager manager;

    public K_2(FragmentManager manager) {
        this.manager = manager;
    }

    public final boolean K() {
        return manager.isStateSaved();
    }
}
