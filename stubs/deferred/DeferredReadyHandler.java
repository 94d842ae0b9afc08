/*
 * Stand-in for Firebase components' Deferred.DeferredHandler.
 */
package deferred;

public interface DeferredReadyHandler {
    void onDeferredReady(DeferredProvider provider);
}
