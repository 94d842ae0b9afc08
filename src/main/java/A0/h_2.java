/*
 * Wraps a Media3 adapter configuration and, once at construction, builds a view of its format.
 * Callers then read the sample MIME type as c.m. Neither object changes afterwards.
 */
package A0;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

/** Shrunk name of Media3's MediaCodecAdapter.Configuration (c = format, whose m is sampleMimeType). */
public final class h_2 {
    public final MediaCodecAdapter.Configuration configuration;
    public final Format c;

    public h_2(MediaCodecAdapter.Configuration configuration) {
        this.configuration = configuration;
        this.c = new Format(configuration.format);
    }

    /** The configuration's Format as the shrunk code reads it. */
    public static final class Format {
        public final androidx.media3.common.Format format;
        public final String m;

        public Format(androidx.media3.common.Format format) {
            this.format = format;
            // Copied once and never refreshed; Media3 leaves sampleMimeType null for formats that
            // have none, and m is then null too.
            this.m = format.sampleMimeType;
        }
    }
}
