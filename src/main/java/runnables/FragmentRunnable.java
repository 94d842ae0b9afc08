/*
 * A Runnable that holds a playlist host and, when run, calls the host's onItemsChanged on the
 * thread it was posted to; run does the same whatever kind holds.
 */
package runnables;

import app.media.model.PlaylistHost;

/**
 * Posted after a playlist screen got its playlists; tells the screen its items changed. The kind
 * tells the posting sites apart.
 */
public final class FragmentRunnable implements Runnable {
    public final PlaylistHost host;
    public final int kind;

    public FragmentRunnable(PlaylistHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.host.onItemsChanged();
    }
}
