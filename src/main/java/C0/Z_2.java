/*
 * Carries one no-argument callback in b for whoever receives the holder to fire.
 */
package C0;

/** Shrunk Media3 event holder that a Consumer is handed: b is the callback it fires (a). */
public final class Z_2 {
    public final Callback b;

    public Z_2(Callback b) {
        this.b = b;
    }

    public interface Callback {
        void a();
    }
}
