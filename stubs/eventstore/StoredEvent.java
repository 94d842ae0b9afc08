/*
 * Stand-in for the transport library's PersistedEvent: a stored event, its row id and
 * destination.
 */
package eventstore;

import transport.StoredEventData;
import transport.TransportRequest;

public final class StoredEvent {
    public final long id;
    public final TransportRequest request;
    public final StoredEventData event;

    public StoredEvent(long id, TransportRequest request, StoredEventData event) {
        this.id = id;
        this.request = request;
        this.event = event;
    }
}
