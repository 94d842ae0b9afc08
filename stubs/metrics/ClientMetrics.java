/*
 * Stand-in for the transport library's ClientMetrics.
 */
package metrics;

import java.util.List;

public final class ClientMetrics {
    public final TimeWindow timeWindow;
    public final List logSources;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow timeWindow, List logSources, GlobalMetrics globalMetrics, String appNamespace) {
        this.timeWindow = timeWindow;
        this.logSources = logSources;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
