/*
 * Lets an implementation of y receive LiveData updates; onChanged passes each value to y
 * unchanged.
 */
package androidx.lifecycle;

/** Shrunk name of Observer (y = onChanged). */
public interface D_2 extends Observer<Object> {
    void y(Object value);

    @Override
    default void onChanged(Object value) {
        y(value);
    }
}
