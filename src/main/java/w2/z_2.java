/*
 * Immutable holder for a Glide GlideException; toString prints the held exception, or "null" when
 * null was given.
 */
package w2;

import com.bumptech.glide.load.engine.GlideException;

/** Shrunk name of Glide's GlideException; it prints as the exception it carries. */
public final class z_2 {
    public final GlideException exception;

    public z_2(GlideException exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return String.valueOf(exception);
    }
}
