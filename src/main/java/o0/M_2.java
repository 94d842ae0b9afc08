/*
 * Maps a MIME type to a Media3 track type through MimeTypes.getTrackType; the class cannot be
 * instantiated.
 */
package o0;

import androidx.media3.common.MimeTypes;

/** Shrunk name of Media3's MimeTypes (g = getTrackType). */
public final class M_2 {
    private M_2() {
    }

    public static int g(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }
}
