/*
 * Mutable map from class to registered entry; registering the same class twice keeps only the
 * later entry.
 */
package y5;

import java.util.HashMap;

/**
 * Collects class-to-entry registrations for a z3.ModuleRegistry.
 */
public final class RegistryBuilder {

    public final HashMap entries = new HashMap();

    public void register(Class type, Object entry) {
        entries.put(type, entry);
    }
}
