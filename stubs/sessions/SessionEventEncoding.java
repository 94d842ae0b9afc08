/*
 * Stand-in for Firebase Sessions' SessionEvents.SESSION_EVENT_ENCODER: turns an event into JSON
 * text. SessionEventData has no fields, so the text is an empty object.
 */
package sessions;

import org.json.JSONObject;

public final class SessionEventEncoding {
    public static final SessionEventEncoding encoder = new SessionEventEncoding();

    public String encode(SessionEventData event) {
        return new JSONObject().toString();
    }
}
