/*
 * Stand-in for the transport library's SynchronizationGuard.CriticalSection: work done while the
 * store is held.
 */
package workstate;

public interface ScopeOwner {
    Object storeEvent();
}
