/*
 * Looks up instances in a wrapped Koin scope, taking its arguments in a different order from
 * Scope.get.
 */
package n7;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * A Koin Scope under its shrunk name; lookups hand on to the real scope.
 */
public final class b_2 {

    public final Scope scope;

    public b_2(Scope scope) {
        this.scope = scope;
    }

    /** get(clazz, qualifier, parameters) */
    public final Object a(Function0 parameters, KClass clazz, Qualifier qualifier) {
        // The parameters come first here, but last in Scope.get.
        return scope.get(clazz, qualifier, parameters);
    }
}
