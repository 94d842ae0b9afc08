/*
 * Stand-in for Firebase Sessions' SessionEvent (what the session event logger sends). No upload
 * happens here, and it carries no fields.
 */
package sessions;

public final class SessionEventData {
}
