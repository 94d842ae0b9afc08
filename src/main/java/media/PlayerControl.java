/*
 * Extends Media3's Player with one method that takes an item as a ResponseHandle.
 */
package media;

import androidx.media3.common.Player;

/** Media3's Player under the app's name; media items come as ResponseHandle. */
public interface PlayerControl extends Player {
    void setMediaItem(ResponseHandle mediaItem);
}
