/*
 * Stand-in for the transport scheduler's upload work: its state and whether it must be retried.
 */
package work;

public final class WorkTask implements EventListener {
    public int state;
    public boolean needsRetry;
}
