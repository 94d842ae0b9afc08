/*
 * Stand-in for the transport library's LogSourceMetrics: the drops of one log source.
 */
package metrics;

import java.util.List;

public final class DroppedEventsBatch {
    public static final int sentinel = 0;

    public final String logSource;
    public final List events;

    public DroppedEventsBatch(String logSource, List events) {
        this.logSource = logSource;
        this.events = events;
    }
}
