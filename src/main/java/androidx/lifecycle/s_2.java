package androidx.lifecycle;

/** Shrunk name of the marker interface LifecycleObserver. */
public interface s_2 extends LifecycleObserver {
}
