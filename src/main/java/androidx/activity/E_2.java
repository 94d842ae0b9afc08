/*
 * Runnable holding an owner object and an int kind, both fixed at construction; calling run
 * changes no state.
 */
package androidx.activity;

/**
 * Shrunk Runnable that R8 placed in androidx.activity: it keeps its owner and a kind that selects
 * the body. The only use (TaskExecutors.warmUp, kind 2) leaves no trace of a body to run.
 */
public final class E_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public E_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
