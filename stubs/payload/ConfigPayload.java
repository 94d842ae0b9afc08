/*
 * Stand-in for the payload that the JSON data encoder turns into text (an event or config
 * payload of the Firebase libraries). It carries no fields here.
 */
package payload;

public final class ConfigPayload {
}
