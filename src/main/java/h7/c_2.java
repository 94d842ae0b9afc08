/*
 * Wraps the definition held by a definition object in a Koin SingleInstanceFactory, kept in
 * factory for module registration.
 */
package h7;

import org.koin.core.instance.SingleInstanceFactory;

/**
 * Koin's SingleInstanceFactory (one instance, made on first get) under its shrunk name.
 */
public final class c_2 {

    public final SingleInstanceFactory factory;

    public c_2(f7.b_2 definition) {
        this.factory = new SingleInstanceFactory(definition.definition);
    }
}
