/*
 * Stand-in for the Firebase events side that a receiver is told about (the publisher of an
 * event).
 */
package events;

public interface EventSource {
}
