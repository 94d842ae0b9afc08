/*
 * Lets a ListenerSet event be written as the single method b. ListenerSet calls invoke for each
 * listener, and invoke passes that listener straight to b.
 */
package r0;

import androidx.media3.common.util.ListenerSet;

/** Shrunk name of Media3's ListenerSet.Event (b = invoke). */
public interface n_2 extends ListenerSet.Event<Object> {
    void b(Object listener);

    @Override
    default void invoke(Object listener) {
        b(listener);
    }
}
