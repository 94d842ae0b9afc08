/*
 * Wraps a Koin BeanDefinition built from a scope qualifier, a type, a definition function and a
 * kind number.
 */
package f7;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * A Koin BeanDefinition under its shrunk name. The definition receives Koin's scope and parameters
 * through their shrunk types (n7.b_2, k7.a_2).
 */
public final class b_2 {

    public final BeanDefinition definition;

    /**
     * @param kind 1 single, 2 factory, 3 scoped (Kind's ordinal plus one)
     */
    public b_2(Qualifier scopeQualifier, KClass primaryType, D6.p_2 definition, int kind) {
        // Adapts the definition to Koin's two-argument function: each instance request wraps the
        // scope and the parameters and passes them to definition.i.
        Function2<Scope, ParametersHolder, Object> build =
                (scope, parameters) -> definition.i(new n7.b_2(scope), k7.a_2.of(parameters));
        // kind - 1 indexes Kind.values(), so 1 gives the first constant and 3 the third; 0 or a
        // value past the last constant throws ArrayIndexOutOfBoundsException. The null argument
        // leaves the definition without a qualifier of its own, and no secondary types are bound.
        this.definition = new BeanDefinition(scopeQualifier, primaryType, null, build,
                Kind.values()[kind - 1], Collections.emptyList());
    }
}
