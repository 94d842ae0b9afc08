/*
 * Default methods that map short member names onto the player methods of the inherited interface,
 * so an implementing player gains each name just by supplying the underlying Player methods. No
 * member holds state; each call forwards its argument or result unchanged.
 */
package v0;

import androidx.media3.common.TrackSelectionParameters;

/**
 * Shrunk name of Media3's ExoPlayer: X setVolume, w getCurrentPosition, S setPlayWhenReady,
 * Y pause, C stop, M release, F/V get/setTrackSelectionParameters, B getDuration. The player class implements
 * it; every member hands on to the Player method.
 */
public interface E_2 extends o0.h_2 {
    /** Static field the shrunk player code reads before building its error event. */
    int j0 = 0;

    default void X(float volume) {
        setVolume(volume);
    }

    default long w() {
        return getCurrentPosition();
    }

    default long B() {
        return getDuration();
    }

    default void S(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    default void Y() {
        pause();
    }

    default void C() {
        stop();
    }

    default void M() {
        release();
    }

    default TrackSelectionParameters F() {
        return getTrackSelectionParameters();
    }

    /**
     * Passes on the argument's parameters field; a null argument throws NullPointerException
     * before the player is reached.
     */
    default void V(E0.j_2 parameters) {
        setTrackSelectionParameters(parameters.parameters);
    }
}
