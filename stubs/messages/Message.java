/*
 * Stand-in for a protobuf message that the proto encoder writes out.
 */
package messages;

public final class Message {
}
