/*
 * Keeps a reference to the control state it belongs to, set once.
 */
package o1;

/** Shrunk name of PlayerControlView's TrackSelectionAdapter; l is the control view it belongs to. */
public final class i_2 {
    public final PlayerControlViewState l;

    public i_2(PlayerControlViewState controls) {
        this.l = controls;
    }
}
