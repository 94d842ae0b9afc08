/*
 * Immutable holder for a Media3 analytics EventTime, letting code that uses this type pass the
 * event's context along.
 */
package w0;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/** Shrunk name of Media3's AnalyticsListener.EventTime, the context of an analytics event. */
public final class c_2 {
    public final AnalyticsListener.EventTime eventTime;

    public c_2(AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }
}
