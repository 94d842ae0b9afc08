package app.tasks;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin runtime helpers under their shrunk names: I = Result.throwOnFailure (rethrows a failed
 * coroutine result), n = Collection.indices.
 */
public final class C_2 {
    public static void I(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static H6.a_2 n(Collection collection) {
        return new H6.a_2(CollectionsKt.getIndices(collection));
    }
}
