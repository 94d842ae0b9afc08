/*
 * Stand-in for the transport library's Clock.
 */
package clocks;

public interface Clock {
    long getTime();
}
