/*
 * Turns any implementation of c into a Kotlin Function0, so Kotlin code that calls invoke reaches
 * c and gets its result back unchanged.
 */
package D6;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 whose invoke is named c in the shrunk code; invoke hands on to c,
 * so an implementation is a real Function0 for Kotlin callers.
 */
public interface a_2 extends Function0<Object> {

    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
