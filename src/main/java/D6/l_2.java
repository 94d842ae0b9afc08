/*
 * Makes an implementation of b a Kotlin Function1; invoke passes its one argument to b unchanged.
 * D6.Function1 reverses this direction for classes that implement invoke instead.
 */
package D6;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 whose invoke is named b in the shrunk code; invoke hands on to b,
 * so an implementation is a real Function1 for Kotlin callers.
 */
public interface l_2 extends Function1<Object, Object> {

    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
