/*
 * Stand-in for the transport library's ClientMetrics.Builder.
 */
package holders;

import java.util.ArrayList;
import java.util.List;

import metrics.GlobalMetrics;
import metrics.TimeWindow;

/**
 * Bare fields: no setters or build().
 */
public final class MetricsBuilder {
    public List logSources = new ArrayList();
    public TimeWindow timeWindow;
    public GlobalMetrics globalMetrics;
    public String appNamespace;
}
