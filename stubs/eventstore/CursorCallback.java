/*
 * Stand-in for the event store step that reads the events about to be dropped after too many
 * attempts (transport name per row) and records each as a MAX_RETRIES_REACHED drop.
 */
package eventstore;

import android.database.Cursor;

import metrics.DropReason;
import work.WorkDropEvent;

public final class CursorCallback implements VideoClickListener {
    public final SQLiteEventStore store;
    public final int kind;

    public CursorCallback(SQLiteEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            new WorkDropEvent(1L, cursor.getString(0), DropReason.MAX_RETRIES_REACHED).apply(store.getDatabase());
        }
        return null;
    }
}
