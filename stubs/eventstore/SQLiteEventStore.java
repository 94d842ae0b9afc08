/*
 * Stand-in for the transport library's SQLiteEventStore: the members the code calls, over an
 * SQLite database it is given. Nothing here uploads.
 */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.function.Supplier;

import clocks.Clock;
import encoding.StringKey;
import priorities.PriorityMapping;
import transport.TransportRequest;

public final class SQLiteEventStore {
    public static final StringKey DEFAULT_KEY = new StringKey("proto");

    public final SQLiteDatabase database;
    public final EventStoreLimits limits;
    public final Clock clock;
    public final Supplier<String> packageNameProvider;

    public SQLiteEventStore(SQLiteDatabase database, EventStoreLimits limits, Clock clock, Supplier<String> packageNameProvider) {
        this.database = database;
        this.limits = limits;
        this.clock = clock;
        this.packageNameProvider = packageNameProvider;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the step on the database inside a transaction. */
    public Object runWithDatabase(VideoClickListener step) {
        SQLiteDatabase db = getDatabase();
        // Begins the transaction at once, unlike the library's store, which retries getting the
        // database and beginning the transaction until its lock timeout and then throws
        // SynchronizationException.
        db.beginTransaction();
        try {
            Object result = step.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the step on the cursor and closes it. */
    public static Object readCursor(Cursor cursor, VideoClickListener step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of the request's transport context, or null when it has none yet. */
    public static Long findTransportContextId(SQLiteDatabase database, TransportRequest request) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String priority = String.valueOf(PriorityMapping.toInt(request.priority));
        String[] args;
        if (request.extras != null) {
            selection.append(" and extras = ?");
            args = new String[]{request.backendName, priority, Base64.encodeToString(request.extras, 0)};
        } else {
            selection.append(" and extras is null");
            args = new String[]{request.backendName, priority};
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(), args, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }
}
