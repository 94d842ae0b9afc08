/*
 * Stand-in for the event store step that reads the last metrics upload time and makes the time
 * window from it to now.
 */
package eventstore;

import android.database.Cursor;

import metrics.TimeWindow;

public final class MetricsQuery implements VideoClickListener {
    public final long now;
    public final int kind;

    public MetricsQuery(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        return new TimeWindow(cursor.getLong(0), now);
    }
}
