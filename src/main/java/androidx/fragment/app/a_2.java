/*
 * Builds one fragment transaction on the given manager. b to e hold the enter, exit, pop-enter and
 * pop-exit animation resources. g and h queue a remove or a replace using whatever animations are
 * set at that moment, and d commits. Set the animation fields before calling g or h, and call d
 * once.
 */
package androidx.fragment.app;

/**
 * Shrunk name of BackStackRecord, the FragmentManager's transaction (g remove, h replace,
 * d commit). It hands on to a transaction begun on the given manager.
 */
public final class a_2 {
    public final FragmentTransaction transaction;
    /** mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim: applied to each operation as it is added. */
    public int b;
    public int c;
    public int d;
    public int e;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** remove. */
    public final a_2 g(Fragment fragment) {
        // setCustomAnimations only affects operations added after it, so it is reapplied before
        // each one; 0 means no animation.
        transaction.setCustomAnimations(b, c, d, e);
        transaction.remove(fragment);
        return this;
    }

    /** replace(containerViewId, fragment, tag). */
    public final a_2 h(int containerViewId, Fragment fragment, String tag) {
        transaction.setCustomAnimations(b, c, d, e);
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** commitInternal(allowStateLoss). */
    public final int d(boolean allowStateLoss) {
        // commit throws IllegalStateException once the manager's state is saved, while the
        // allowing-state-loss variant goes ahead but the change can be lost on restore. Either
        // call throws if the transaction was already committed. The result is the back-stack id,
        // or negative when the transaction is not on the back stack.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
