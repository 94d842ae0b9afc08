/*
 * Stand-in for a Firebase event subscriber: told which source and which kind of event.
 */
package events;

public interface EventReceiver {
    void receive(EventSource source, int kind);
}
