/*
 * Holds a Koin FactoryInstanceFactory built from the wrapped BeanDefinition, so each instance
 * request runs that definition again.
 */
package h7;

import org.koin.core.instance.FactoryInstanceFactory;

/**
 * Koin's FactoryInstanceFactory (a new instance on every get) under its shrunk name.
 */
public final class a_2 {

    public final FactoryInstanceFactory factory;

    public a_2(f7.b_2 definition) {
        this.factory = new FactoryInstanceFactory(definition.definition);
    }
}
