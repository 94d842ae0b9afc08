/*
 * Pairs a Media3 codec info with its name, which the constructor copies once into a so it can be
 * read as a field.
 */
package A0;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/** Shrunk name of Media3's MediaCodecInfo (a = name). */
public final class m_2 {
    public final MediaCodecInfo info;
    public final String a;

    public m_2(MediaCodecInfo info) {
        this.info = info;
        this.a = info.name;
    }
}
