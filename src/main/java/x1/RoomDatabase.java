/*
 * Abstract Room database base that gives short public names to the transaction calls and adds an
 * onOpened hook. Room's rule applies: each c must be followed by j in a finally block, and m must
 * come before j only on success, or the transaction rolls back. onOpened stores the opened
 * database and then starts invalidation tracking on it.
 */
package x1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Shrunk name of Room's RoomDatabase (b assertNotSuspendingTransaction, c beginTransaction,
 * m setTransactionSuccessful, j endTransaction); hands on to androidx.room.RoomDatabase.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void m() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }

    /**
     * What the generated open delegate does when the database opens (opendelegate.OpenDelegate is
     * not a subclass, so it cannot reach these protected members itself).
     */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** The shrunk build dropped clearAllTables (nothing calls it), so VideoDatabase_Impl has none. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }
}
