/*
 * Wraps a Koin Module. The a overloads index definitions under their type, and adding a single to
 * c also marks it for creation when the container starts.
 */
package j7;

import java.util.HashSet;

import org.koin.core.module.Module;

/**
 * A Koin Module under its shrunk name; what is registered here goes into the real module, which
 * KoinApplication.modules(...) loads.
 */
public final class a_2 {

    public final Module module;

    /** createdAtStart: singles are also created when the container starts. */
    public final boolean a;

    /** The singles to create at start (Module.eagerInstances). */
    public final HashSet c = new HashSet() {
        @Override
        public boolean add(Object single) {
            // The factory is marked before super.add runs, so it is marked even when the set
            // already holds this single. module is read only here, after the constructor has
            // assigned it.
            module.prepareForCreationAtStart(((h7.c_2) single).factory);
            return super.add(single);
        }
    };

    public a_2(boolean createdAtStart) {
        this.module = new Module(createdAtStart);
        this.a = createdAtStart;
    }

    /** indexPrimaryType: registers a factory definition under its type. */
    public final void a(h7.a_2 factory) {
        module.indexPrimaryType(factory.factory);
    }

    /** indexPrimaryType: registers a single definition under its type. */
    public final void a(h7.c_2 single) {
        module.indexPrimaryType(single.factory);
    }
}
