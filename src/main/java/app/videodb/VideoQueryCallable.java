/*
 * call runs the query through dao.b and builds one VideoEntity per row from the id, videoName and
 * uri columns. It then shapes the result by kind, closing the cursor in every case.
 */
package app.videodb;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.internal.ads.Xd;
import com.ralledor.audio.video.player.model.db.VideoEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a videos_table query for the LiveData that Room builds: kind 0 gives the first row (or
 * null), kind 1 gives all rows as a list.
 */
public final class VideoQueryCallable implements Callable {
    public final Xd dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public VideoQueryCallable(Xd dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = dao.b.query(query, null);
        try {
            // A result lacking any of these columns throws IllegalArgumentException before any row
            // is read; the finally block still closes the cursor.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int nameIndex = cursor.getColumnIndexOrThrow("videoName");
            int uriIndex = cursor.getColumnIndexOrThrow("uri");
            ArrayList<VideoEntity> rows = new ArrayList<>();
            while (cursor.moveToNext()) {
                // SQL NULL in videoName or uri becomes a null field rather than a string.
                VideoEntity entity = new VideoEntity(
                        cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                        cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex));
                entity.id = cursor.getInt(idIndex);
                rows.add(entity);
            }
            // Kind 0 still reads every row before keeping the first; any kind other than 0 returns
            // the full list, which may be empty.
            if (kind == 0) {
                return rows.isEmpty() ? null : rows.get(0);
            }
            return rows;
        } finally {
            cursor.close();
        }
    }
}
