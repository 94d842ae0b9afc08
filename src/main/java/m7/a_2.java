/*
 * Gives access to a Koin container's root scope through n7.b_2, and to the root scope qualifier as
 * a constant.
 */
package m7;

import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Koin's ScopeRegistry under its shrunk name: d is the root scope, e the root scope's qualifier.
 */
public final class a_2 {

    /** ScopeRegistry.rootScopeQualifier ("_root_") */
    public static final Qualifier e = ScopeRegistry.Companion.getRootScopeQualifier();

    public final n7.b_2 d;

    /** The scope registry of the given container. */
    public a_2(Koin koin) {
        // The root scope is read once here, so d always refers to that one scope.
        this.d = new n7.b_2(koin.getScopeRegistry().getRootScope());
    }
}
