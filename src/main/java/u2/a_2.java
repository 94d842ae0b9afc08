/*
 * Wraps a Glide DataSource. toString gives the source's text, or "null" when none was given.
 */
package u2;

import com.bumptech.glide.load.DataSource;

/** Shrunk name of Glide's DataSource. */
public final class a_2 {
    public final DataSource dataSource;

    public a_2(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public String toString() {
        return String.valueOf(dataSource);
    }
}
