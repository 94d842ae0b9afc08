/*
 * stateOf returns its argument unchanged, with no check that it lies in 0 to 3.
 */
package app.util;

/**
 * The load state of a list section (0 to 3) as the index its item count switches on.
 */
public final class ItemStates {

    private ItemStates() {
    }

    public static int stateOf(int state) {
        return state;
    }
}
