/*
 * Stand-in for the transport library's StorageMetrics: current and maximum store size in bytes.
 */
package metrics;

public final class StoreSizeInfo {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StoreSizeInfo(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
