/*
 * Stand-in for the transport library's EncodedPayload: bytes and their encoding.
 */
package transport;

import encoding.StringKey;

public final class EncodedPayload {
    public final StringKey encoding;
    public final byte[] bytes;

    public EncodedPayload(StringKey encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
