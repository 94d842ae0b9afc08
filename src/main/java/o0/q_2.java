/*
 * Holds one Media3 FlagSet, set at construction.
 */
package o0;

import androidx.media3.common.FlagSet;

/** Shrunk name of Media3's FlagSet. */
public final class q_2 {
    public final FlagSet flags;

    public q_2(FlagSet flags) {
        this.flags = flags;
    }
}
