/*
 * Holds one PlayerControlView; g hides it, and PlayerView reads view directly to set the timeout
 * and show it.
 */
package app.listener;

import androidx.media3.ui.PlayerControlView;

/** Shrunk name of Media3's PlayerControlView, the PlayerView's controller (g = hide). */
public final class v_2 {
    public final PlayerControlView view;

    public v_2(PlayerControlView view) {
        this.view = view;
    }

    public final void g() {
        view.hide();
    }
}
