/*
 * Stand-in for the transport library's EventInternal: one event as the event store keeps it.
 */
package transport;

import java.util.Map;

public final class StoredEventData {
    public final String transportName;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Integer eventCode;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClearBlob;
    public final byte[] experimentIdsEncryptedBlob;
    public final Map<String, String> metadata;

    /**
     * Nulls pass unchecked here, unlike the library's EventInternal builder, which throws
     * IllegalStateException when transportName, encodedPayload or metadata is missing.
     */
    public StoredEventData(String transportName, EncodedPayload encodedPayload, long eventMillis,
                           long uptimeMillis, Integer eventCode, Integer productId,
                           String pseudonymousId, byte[] experimentIdsClearBlob,
                           byte[] experimentIdsEncryptedBlob, Map<String, String> metadata) {
        this.transportName = transportName;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.eventCode = eventCode;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClearBlob = experimentIdsClearBlob;
        this.experimentIdsEncryptedBlob = experimentIdsEncryptedBlob;
        this.metadata = metadata;
    }
}
