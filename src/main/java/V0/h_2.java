/*
 * One-method callback interface; a takes no arguments and returns nothing.
 */
package V0;

/** Shrunk Media3 callback interface with one no-argument method (a). */
public interface h_2 {
    void a();
}
