/*
 * Holds one shared empty int array, and the class cannot be instantiated.
 */
package I0;

/** Shrunk name of Media3's DefaultExtractorsFactory; the shrunk code reads g only so the class is set up first. */
public final class o_2 {
    public static final int[] g = new int[0];

    private o_2() {
    }
}
