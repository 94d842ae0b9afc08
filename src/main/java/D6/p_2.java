/*
 * Makes an implementation of i a Kotlin Function2; invoke passes both arguments to i in the same
 * order and returns its result unchanged.
 */
package D6;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 whose invoke is named i in the shrunk code; invoke hands on to i,
 * so an implementation is a real Function2 for Kotlin callers.
 */
public interface p_2 extends Function2<Object, Object, Object> {

    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
