/*
 * Stand-in for the transport library's GlobalMetrics.
 */
package metrics;

public final class GlobalMetrics {
    public final StoreSizeInfo storageMetrics;

    public GlobalMetrics(StoreSizeInfo storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
