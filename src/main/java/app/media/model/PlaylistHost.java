/*
 * The callback carries no data about what changed, so an implementer must re-read the items.
 */
package app.media.model;

/**
 * A screen that shows the playlists; told when the playlist adapter's items changed. Hosts that
 * need no update keep the empty default.
 */
public interface PlaylistHost {
    default void onItemsChanged() {
    }
}
