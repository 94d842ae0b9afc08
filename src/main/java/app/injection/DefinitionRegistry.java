/*
 * Builds the shared moduleRegistry once, at class load, from a RegistryBuilder holding two
 * entries, DefinitionRegistry and ClassKey, each keyed to DefaultKey.INSTANCE.
 */
package app.injection;

import y5.RegistryBuilder;

import z3.ModuleRegistry;

public abstract class DefinitionRegistry {

    public static final ModuleRegistry moduleRegistry;

    static {
        final RegistryBuilder builder = new RegistryBuilder();
        builder.register(DefinitionRegistry.class, DefaultKey.INSTANCE);
        builder.register(ClassKey.class, DefaultKey.INSTANCE);
        moduleRegistry = new ModuleRegistry(builder, 16);
    }
}
