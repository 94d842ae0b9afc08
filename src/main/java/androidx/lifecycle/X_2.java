package androidx.lifecycle;

/** Shrunk name of ViewModel. */
public abstract class X_2 extends ViewModel {
}
