/*
 * Adds default methods that call the matching Player methods, so implementers get them without
 * extra code.
 */
package o0;

import androidx.media3.common.Player;

/**
 * Shrunk name of Media3's BasePlayer: b isCommandAvailable, f play, m setPlaybackSpeed,
 * h(seekCommand, positionMs) seeks within the current item (seekTo).
 */
public interface h_2 extends Player {
    default boolean b(int command) {
        return isCommandAvailable(command);
    }

    default void f() {
        play();
    }

    default void m(float speed) {
        setPlaybackSpeed(speed);
    }

    default void h(int seekCommand, long positionMs) {
        // seekCommand is not read; every call seeks within the current item to positionMs.
        seekTo(positionMs);
    }
}
