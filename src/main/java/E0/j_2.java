/*
 * Produces finished track selection parameters from an E0.i_2 editor.
 */
package E0;

import androidx.media3.common.TrackSelectionParameters;

/** Shrunk name of Media3's TrackSelectionParameters, built from the builder. */
public final class j_2 {
    public final TrackSelectionParameters parameters;

    public j_2(i_2 builder) {
        // v is written into the builder just before build, so changes made to the editor's v after
        // it was created still take effect.
        this.parameters = builder.builder.setIgnoredTextSelectionFlags(builder.v).build();
    }
}
