/*
 * Wraps a Media3 ExoPlayer in a ForwardingPlayer that also implements the app's player interfaces.
 * Player calls go through the forwarding layer, while ExoPlayer-only calls go to exoPlayer
 * directly.
 */
package player;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.List;

import media.PlayerControl;
import media.ResponseHandle;
import v0.E_2;

/**
 * The app's player: hands every call on to a Media3 ExoPlayer. It is also v0.E_2 (the player under
 * its shrunk names) and carries the names the readable callers use. Built by PlayerBuilder.
 */
public final class ErrorCodes extends ForwardingPlayer implements E_2, PlayerControl {
    public final ExoPlayer exoPlayer;
    public final Listeners listeners = new Listeners();
    public final int audioSessionId;

    public ErrorCodes(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
        // The session id is read once, when the player is wrapped, and the field keeps that value.
        this.audioSessionId = exoPlayer.getAudioSessionId();
    }

    /** Throws when called off the thread the player was built on, as ExoPlayer's own check does. */
    public final void verifyApplicationThread() {
        // The calling thread must be the thread of the player's application looper.
        if (Thread.currentThread() != exoPlayer.getApplicationLooper().getThread()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public final void verifyThread() {
        verifyApplicationThread();
    }

    public final void setMediaSources(List<MediaSource> sources) {
        // Player has no setMediaSources, so this call goes to exoPlayer directly.
        exoPlayer.setMediaSources(sources);
    }

    @Override
    public final void setMediaItem(ResponseHandle mediaItem) {
        setMediaItem(mediaItem.mediaItem);
    }

    /** The player's listener list: add registers a listener with the player. */
    public final class Listeners {
        public final void add(Player.Listener listener) {
            // ForwardingPlayer.addListener wraps the listener, so events name this forwarding
            // player rather than the ExoPlayer.
            addListener(listener);
        }
    }
}
