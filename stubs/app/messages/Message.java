/*
 * Stand-in for a message handed to an event dispatcher.
 */
package app.messages;

public final class Message {
}
