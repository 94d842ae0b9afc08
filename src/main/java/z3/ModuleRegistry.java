/*
 * Copies a RegistryBuilder's entries into a new map sized by the given capacity, so registrations
 * made on the builder later do not reach this registry.
 */
package z3;

import java.util.HashMap;

import y5.RegistryBuilder;

/**
 * The registrations a y5.RegistryBuilder collected, fixed when the registry is made.
 */
public final class ModuleRegistry {

    public final HashMap entries;

    public ModuleRegistry(RegistryBuilder builder, int initialCapacity) {
        this.entries = new HashMap(initialCapacity);
        this.entries.putAll(builder.entries);
    }
}
