/*
 * Stand-in for the transport library's TransportContext: backend name, priority and extras of a
 * destination.
 */
package transport;

import encoding.Priority;

public final class TransportRequest {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportRequest(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
