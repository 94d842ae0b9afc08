/*
 * Reads and writes videos_table rows through Room. Each write follows the same order: a call on
 * the database, then acquiring and binding a shared statement where one is used, then the guarded
 * execution. That execution's last database call sits in finally, after which the statement is
 * handed back. Reads go through c, which returns LiveData that reruns its query when the table
 * changes.
 */
package com.google.android.gms.internal.ads;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralledor.audio.video.player.model.db.VideoEntity;

import java.util.List;

import app.videodb.VideoQueryCallable;
import videodao.VideoDao;
import x1.RoomDatabase;
import x1.d_2;

/**
 * The app's VideoDao implementation (Room's generated DAO under a shrunk name): f inserts a row,
 * b deletes the row with an id, c gives all rows as LiveData and h changes the uri of a row.
 * Field b is the database and d the adapter that deletes an entity by its id.
 */
public final class Xd implements VideoDao {
    public final RoomDatabase b;
    public final d_2 d;
    /**
     * Prepares the insert once; Room reuses the compiled statement across calls.
     */
    public final EntityInsertionAdapter<VideoEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement updateUriStatement;

    public Xd(RoomDatabase database) {
        this.b = database;
        // Bind indices match the column list: 1 is id, 2 videoName and 3 uri. Null strings are
        // bound as SQL NULL rather than skipped.
        this.insertionAdapter = new EntityInsertionAdapter<VideoEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity never given an id is inserted
                // without one. OR ABORT makes a conflicting row fail the insert with an exception.
                return "INSERT OR ABORT INTO `videos_table` (`id`,`videoName`,`uri`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, VideoEntity entity) {
                statement.bindLong(1, entity.id);
                if (entity.videoName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.videoName);
                }
                if (entity.uri == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.uri);
                }
            }
        };
        // Deletes by the id of whatever entity it is handed; the entity's other fields are
        // ignored.
        this.d = new d_2(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `videos_table` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                statement.bindLong(1, ((VideoEntity) entity).id);
            }
        };
        // A second delete by id that takes a bare int rather than an entity; b uses this one.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM videos_table WHERE id = ?";
            }
        };
        this.updateUriStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE videos_table SET uri = ? WHERE id = ?";
            }
        };
    }

    public final void f(VideoEntity entity) {
        b.b();
        b.c();
        try {
            insertionAdapter.insert(entity);
            // m is reached only when insert returns normally; j sits in finally and runs either
            // way, so an exception still propagates after j.
            b.m();
        } finally {
            b.j();
        }
    }

    public final void b(int id) {
        b.b();
        // Binding happens before the guarded block. The statement is released in finally, so the
        // shared statement is free for the next call even if the delete throws.
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        statement.bindLong(1, id);
        b.c();
        try {
            statement.executeUpdateDelete();
            b.m();
        } finally {
            b.j();
            deleteByIdStatement.release(statement);
        }
    }

    public final LiveData<List<VideoEntity>> c() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM videos_table", 0);
        // false means the query is not run inside a transaction. Room reruns the callable whenever
        // videos_table is invalidated while the LiveData has active observers.
        return b.getInvalidationTracker().createLiveData(new String[]{"videos_table"}, false, new VideoQueryCallable(this, query, 1));
    }

    @Override
    public LiveData<List<VideoEntity>> getAllVideos() {
        return c();
    }

    public final void h(int id, String uri) {
        b.b();
        SupportSQLiteStatement statement = updateUriStatement.acquire();
        // A null uri sets the column to NULL. Parameter 1 is the new uri and 2 the id, matching
        // the order of the ? marks in the query.
        if (uri == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uri);
        }
        statement.bindLong(2, id);
        b.c();
        try {
            statement.executeUpdateDelete();
            b.m();
        } finally {
            b.j();
            updateUriStatement.release(statement);
        }
    }
}
