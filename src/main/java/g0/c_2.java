/*
 * Reads one Exif tag of a parsed ExifInterface as an int.
 */
package g0;

import androidx.exifinterface.media.ExifInterface;

/** Shrunk name of ExifInterface's ExifAttribute (e = getIntValue). */
public final class c_2 {
    public final ExifInterface exif;
    public final String tag;

    public c_2(ExifInterface exif, String tag) {
        this.exif = exif;
        this.tag = tag;
    }

    /**
     * Rereads the tag on every call and parses its trimmed text, so " 6 " gives 6; a non-integer
     * value throws NumberFormatException, and a tag removed after g_2.c checked it throws
     * NullPointerException.
     */
    public final int e(Object byteOrder) {
        return Integer.parseInt(exif.getAttribute(tag).trim());
    }
}
