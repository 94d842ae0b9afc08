/*
 * Parses Exif data from a stream once, in the constructor, and hands out int readers only for tags
 * that are present.
 */
package g0;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Shrunk name of androidx.exifinterface's ExifInterface: c = the attribute for a tag, f = byte order. */
public final class g_2 {
    public final ExifInterface exif;
    public Object f;

    /**
     * Parsing happens here and can throw IOException.
     */
    public g_2(InputStream inputStream) throws IOException {
        this.exif = new ExifInterface(inputStream);
    }

    public final c_2 c(String tag) {
        // Returns null for an absent tag, so callers must check before reading the value.
        return exif.getAttribute(tag) == null ? null : new c_2(exif, tag);
    }
}
