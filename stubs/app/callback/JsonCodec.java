/*
 * Stand-in for the Firebase JSON data encoder (JsonDataEncoderBuilder.build()): a payload
 * becomes JSON text. ConfigPayload has no fields, so the text is an empty object.
 */
package app.callback;

import org.json.JSONObject;

import payload.ConfigPayload;

public final class JsonCodec {
    public static final JsonCodec instance = new JsonCodec();

    public String encode(ConfigPayload payload) {
        // The payload is ignored; this always returns {}, unlike Firebase's encoder, which writes
        // out the payload's properties.
        return new JSONObject().toString();
    }
}
