/*
 * Wraps a Media3 MediaItem built from a URI, given either as text or as an Android Uri.
 */
package media;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem under the app's name; the real item is mediaItem. */
public final class ResponseHandle {
    public final MediaItem mediaItem;

    /**
     * The constructor is private, so instances come only from the fromUri factories.
     */
    private ResponseHandle(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public static ResponseHandle fromUri(String uri) {
        return new ResponseHandle(MediaItem.fromUri(uri));
    }

    public static ResponseHandle fromUri(Uri uri) {
        return new ResponseHandle(MediaItem.fromUri(uri));
    }
}
