/*
 * Stand-in for Firebase components' Provider handed to a Deferred's whenAvailable handler.
 */
package deferred;

public interface DeferredProvider {
    Object get();
}
