/*
 * Marker interface that adds no methods to inject.Provider; LazyScopedProvider.wrap takes this
 * type.
 */
package provider;

public interface ScopedProvider extends inject.Provider {
}
