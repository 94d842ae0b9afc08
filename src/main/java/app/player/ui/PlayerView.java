/*
 * Adds two steps the player screen calls. e decides whether the controller should stay up, and f
 * shows it with or without a timeout. The controller is found once in the constructor, so l is
 * fixed for the view's life. f(e()) keeps the controller up while paused or stopped and times it
 * out while playing.
 */
package app.player.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;

import app.listener.v_2;

/**
 * Media3's PlayerView with the shrunk member names the video player screen calls: l is the
 * controller (PlayerControlView), e() is shouldShowControllerIndefinitely and f(showIndefinitely)
 * is showController; together f(e()) is PlayerView.showController(). Layouts name this class
 * where those members are used.
 */
public class PlayerView extends androidx.media3.ui.PlayerView {
    /** The controller the PlayerView built or found (id exo_controller), or null without one. */
    public final v_2 l;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Looked up after super has inflated the layout; a layout without that id leaves l null,
        // and f then does nothing.
        PlayerControlView controller = findViewById(androidx.media3.ui.R.id.exo_controller);
        this.l = controller != null ? new v_2(controller) : null;
    }

    /**
     * True when the controller should stay up: no player, or auto show on, a timeline (if it can
     * be read) that is not empty, and playback idle, ended or paused.
     */
    public final boolean e() {
        Player player = getPlayer();
        if (player == null) {
            return true;
        }
        int playbackState = player.getPlaybackState();
        // Example: autoShow on, a non-empty timeline and STATE_READY with playWhenReady true gives
        // false; the same with playWhenReady false gives true. A player without the timeline
        // command skips the empty-timeline test.
        return getControllerAutoShow()
                && (!player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)
                        || !player.getCurrentTimeline().isEmpty())
                && (playbackState == Player.STATE_IDLE
                        || playbackState == Player.STATE_ENDED
                        || !player.getPlayWhenReady());
    }

    /** Shows the controller, for good when showIndefinitely, else for the controller timeout. */
    public final void f(boolean showIndefinitely) {
        if (!getUseController() || this.l == null) {
            return;
        }
        // A timeout of 0 keeps the controller up until it is hidden; otherwise the view's
        // configured timeout applies.
        this.l.view.setShowTimeoutMs(showIndefinitely ? 0 : getControllerShowTimeoutMs());
        this.l.view.show();
    }
}
