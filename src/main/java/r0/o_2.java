/*
 * Lets ListenerSet's end-of-iteration callback be written as method c: on every call invoke wraps
 * the FlagSet in a new o0.q_2 and passes it, with the listener, to c.
 */
package r0;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

/** Shrunk name of Media3's ListenerSet.IterationFinishedEvent (c = invoke). */
public interface o_2 extends ListenerSet.IterationFinishedEvent<Object> {
    void c(Object listener, o0.q_2 flags);

    @Override
    default void invoke(Object listener, FlagSet flags) {
        c(listener, new o0.q_2(flags));
    }
}
