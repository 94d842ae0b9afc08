/*
 * Stand-in for the transport scheduler's unit of work as a synchronization-guard listener sees
 * it.
 */
package work;

public interface EventListener {
}
