/*
 * Stand-in for the transport library's EventInternal.Builder.
 */
package eventbuilders;

import java.util.Map;

import transport.EncodedPayload;
import transport.StoredEventData;

public final class EventBuilder {
    public Map metadata;
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public EncodedPayload payload;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClearBlob;
    public byte[] experimentIdsEncryptedBlob;

    public EventBuilder setPayload(EncodedPayload payload) {
        this.payload = payload;
        return this;
    }

    /**
     * Checks no required field, while the library's build throws IllegalStateException when one is
     * unset.
     */
    public StoredEventData build() {
        return new StoredEventData(transportName, payload, eventMillis, uptimeMillis, code, productId,
                pseudonymousId, experimentIdsClearBlob, experimentIdsEncryptedBlob, metadata);
    }
}
