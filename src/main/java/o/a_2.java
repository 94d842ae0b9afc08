/*
 * A one-method callback that takes no arguments and returns nothing.
 */
package o;

/** Shrunk single-method interface (a) that the shared callback implements. */
public interface a_2 {
    void a();
}
