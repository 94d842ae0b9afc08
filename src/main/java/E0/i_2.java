/*
 * Edits a copy of a Media3 player's track selection parameters. The constructor starts a builder
 * and keeps the ignored text selection flags in v. a and g change the builder, and E0.j_2 builds
 * the result with v applied last.
 */
package E0;

import androidx.media3.common.TrackSelectionParameters;

/**
 * Shrunk name of Media3's TrackSelectionParameters.Builder as the track menu uses it:
 * a clearOverridesOfType, g(type) setTrackTypeDisabled(type, false), v ignoredTextSelectionFlags.
 */
public final class i_2 {
    public final TrackSelectionParameters.Builder builder;
    public int v;

    public i_2(TrackSelectionParameters parameters) {
        this.builder = parameters.buildUpon();
        // Kept outside the builder as a plain int that callers may change; j_2 writes it back when
        // building.
        this.v = parameters.ignoredTextSelectionFlags;
    }

    /**
     * Drops every manual override for this track type, so automatic selection applies to it again.
     */
    public final i_2 a(int trackType) {
        builder.clearOverridesOfType(trackType);
        return this;
    }

    public final i_2 g(int trackType) {
        builder.setTrackTypeDisabled(trackType, false);
        return this;
    }
}
