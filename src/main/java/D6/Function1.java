/*
 * Serves both call styles from one implemented invoke, because b is routed back to invoke.
 */
package D6;

/**
 * kotlin.jvm.functions.Function1 as the shrunk code names it when it overrides invoke itself; b
 * (the shrunk name of invoke, see l_2) hands on to invoke.
 */
public interface Function1 extends l_2 {

    @Override
    Object invoke(Object p1);

    /**
     * invoke is redeclared abstract above, so l_2's invoke-to-b default no longer applies and the
     * two defaults cannot call each other endlessly.
     */
    @Override
    default Object b(Object p1) {
        return invoke(p1);
    }
}
