/*
 * Stand-in for the transport library's TimeWindow (start and end in milliseconds).
 */
package metrics;

public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
