/*
 * A one-method supplier whose get returns one value, typed only as Object.
 */
package inject;

/**
 * A provider of one value (javax.inject.Provider's shape), as provider.ScopedProvider and
 * provider.LazyScopedProvider use it.
 */
public interface Provider {

    Object get();
}
