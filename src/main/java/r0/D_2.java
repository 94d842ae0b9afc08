/*
 * Static shortcuts into Media3's Util: a holds the device's SDK level, read once when the class
 * loads, and y returns a track type's readable name.
 */
package r0;

import androidx.media3.common.util.Util;

/** Shrunk name of Media3's Util: a = SDK_INT, y = getTrackTypeString. */
public final class D_2 {
    public static final int a = Util.SDK_INT;

    private D_2() {
    }

    public static String y(int trackType) {
        return Util.getTrackTypeString(trackType);
    }
}
