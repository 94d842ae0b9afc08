/*
 * Stand-in for the transport library's EventStoreConfig: the store's size limit and the largest
 * payload kept in one row, with the library's defaults.
 */
package eventstore;

public final class EventStoreLimits {
    public static final EventStoreLimits DEFAULT = new EventStoreLimits(10485760L, 81920);

    public final long maxStorageBytes;
    public final int maxPayloadSize;

    public EventStoreLimits(long maxStorageBytes, int maxPayloadSize) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxPayloadSize = maxPayloadSize;
    }
}
