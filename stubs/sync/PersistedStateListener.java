/*
 * Stand-in for the listener told of a work item's new state.
 */
package sync;

public interface PersistedStateListener {
    void updateState(Object work);
}
