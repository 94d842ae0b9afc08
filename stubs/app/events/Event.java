/*
 * Stand-in for an event handed to an event dispatcher.
 */
package app.events;

public final class Event {
}
