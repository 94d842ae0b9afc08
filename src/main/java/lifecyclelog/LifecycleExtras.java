/*
 * Keeps a mutable map, empty at start, from method name to an integer of bits that callers read
 * and update.
 */
package lifecyclelog;

import java.util.HashMap;
import java.util.Map;

/**
 * Lifecycle's MethodCallsLogger as the generated lifecycle adapter reads it: per method name, the
 * bits of the call kinds already dispatched, so one event reaches a method only once.
 */
public class LifecycleExtras {
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
