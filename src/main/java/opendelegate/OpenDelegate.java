/*
 * Runs Room's schema steps for a database holding videos_table: it creates the tables, drops them,
 * and passes each opened connection on to the database object.
 */
package opendelegate;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import x1.RoomDatabase;

/**
 * The open delegate Room generates for VideoDatabase: it creates and drops videos_table and hooks
 * the opened database up to the invalidation tracker.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;

    /** version is the schema version (1); the generated code passes 1 as kind too, which nothing reads. */
    public OpenDelegate(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoName` TEXT, `uri` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares this stored identity hash with the one it expects when the database opens.
        // The fixed id means INSERT OR REPLACE always keeps a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0cf6226f805f6f19df801c44a3a689d1')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is not dropped here.
        db.execSQL("DROP TABLE IF EXISTS `videos_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Every open passes the connection on; onCreate adds nothing beyond what createAllTables
        // does.
        database.onOpened(db);
    }
}
