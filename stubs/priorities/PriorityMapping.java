/*
 * Stand-in for the transport library's PriorityMapping: the number a priority is stored as.
 */
package priorities;

import encoding.Priority;

public final class PriorityMapping {
    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
