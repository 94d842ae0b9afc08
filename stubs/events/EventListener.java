/*
 * Stand-in for a Firebase event handler handed to a result handler.
 */
package events;

public interface EventListener {
}
