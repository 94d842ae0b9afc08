/*
 * Carries one Media3 codec adapter out of the c factory methods to the code that unwraps it.
 */
package A0;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

/** Shrunk name of Media3's MediaCodecAdapter. */
public final class j_2 {
    public final MediaCodecAdapter adapter;

    public j_2(MediaCodecAdapter adapter) {
        this.adapter = adapter;
    }
}
