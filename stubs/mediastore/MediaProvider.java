/*
 * Stand-in for the device's media store: the ContentProvider behind MediaStore's authority
 * "media", registered in the manifest so it is installed when the app starts. It serves the audio
 * and video files found in the folder that the system property "player.mediaFolder" names (and
 * its sub-folders), read again at every call; without the property it serves no rows.
 *
 * Collections: external/file (audio and video), external/audio/media, external/video/media, each
 * also with /<id>. A row has _id (kept for a path while the provider lives), _data,
 * _display_name, title, _size, duration (ms, from MediaMetadataRetriever; 0 when it reports
 * none), mime_type, media_type (2 audio, 3 video), date_added (the file's modification time, in
 * seconds) and datetaken (the same, in ms). Queries run the caller's projection, selection,
 * arguments and sort order through SQLite over these rows.
 *
 * delete removes the matching files from disk; update renames a file to a new _data or
 * _display_name. MediaStore.createDeleteRequest / createWriteRequest get a PendingIntent standing
 * for the system's confirmation screen; sending it is the user's "Allow" (a delete request then
 * deletes its files, a write request needs nothing more). Robolectric sends an IntentSender as
 * soon as an activity starts it for a result, so a request counts as allowed at once; the result
 * code that Android would then hand to onActivityResult is not delivered by Robolectric.
 */
package mediastore;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MediaProvider extends ContentProvider {
    public static final String FOLDER_PROPERTY = "player.mediaFolder";
    private static final String CONFIRM_DELETE = "mediastore.CONFIRM_DELETE";
    private static final int AUDIO = 2;
    private static final int VIDEO = 3;
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        String[] types = {"mp3", "audio/mpeg", "wav", "audio/x-wav", "ogg", "audio/ogg", "aac", "audio/aac",
                "m4a", "audio/mp4", "opus", "audio/opus", "flac", "audio/flac", "mp4", "video/mp4",
                "mkv", "video/x-matroska", "webm", "video/webm", "3gp", "video/3gpp", "avi", "video/x-msvideo",
                "mov", "video/quicktime"};
        for (int i = 0; i < types.length; i += 2) {
            MIME_TYPES.put(types[i], types[i + 1]);
        }
    }

    private final Map<String, Long> ids = new HashMap<>();
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " _size INTEGER, duration INTEGER, mime_type TEXT, media_type INTEGER, date_added INTEGER,"
                + " datetaken INTEGER)");
        getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ClipData uris = intent.getClipData();
                for (int i = 0; i < uris.getItemCount(); i++) {
                    delete(uris.getItemAt(i).getUri(), null, null);
                }
            }
        }, new IntentFilter(CONFIRM_DELETE), Context.RECEIVER_NOT_EXPORTED);
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scan();
        Cursor rows = builder(uri).query(db, projection, selection, selectionArgs, null, null, sortOrder);
        MatrixCursor copy = new MatrixCursor(rows.getColumnNames(), rows.getCount());
        while (rows.moveToNext()) {
            Object[] values = new Object[rows.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i) : rows.getString(i);
            }
            copy.addRow(values);
        }
        rows.close();
        return copy;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes every matching file with no ownership check, unlike the real media store, which
        // on Android 10 and later throws RecoverableSecurityException for media the calling app
        // does not own.
        int deleted = 0;
        for (String path : paths(uri, selection, selectionArgs)) {
            if (new File(path).delete()) {
                deleted++;
            }
        }
        return deleted;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int renamed = 0;
        for (String path : paths(uri, selection, selectionArgs)) {
            File file = new File(path);
            // Only _data or _display_name act here, by renaming the file, and any other values are
            // ignored, unlike the real media store, which also writes writable columns such as
            // title to the row.
            File target = values.containsKey("_data") ? new File(values.getAsString("_data"))
                    : new File(file.getParentFile(), values.getAsString("_display_name"));
            if (file.renameTo(target)) {
                renamed++;
            }
        }
        return renamed;
    }

    /** MediaStore.createDeleteRequest and createWriteRequest come here. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Intent confirm = new Intent("create_delete_request".equals(method) ? CONFIRM_DELETE : method)
                .setPackage(getContext().getPackageName());
        confirm.setClipData((ClipData) extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getBroadcast(getContext(), 0, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        // No type is given for any uri, unlike the real media store, which reports the item's MIME
        // type, or a directory type for a collection.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The real media store inserts a row here and returns its uri.
        throw new UnsupportedOperationException("The media stand-in lists files; it adds none");
    }

    /** The rows a uri names: one collection, or one row of it by id. */
    private SQLiteQueryBuilder builder(Uri uri) {
        List<String> segments = uri.getPathSegments();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        String where = segments.contains("audio") ? "media_type=" + AUDIO
                : segments.contains("video") ? "media_type=" + VIDEO : "1";
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            where += " AND _id=" + last;
        }
        builder.appendWhere(where);
        return builder;
    }

    private List<String> paths(Uri uri, String selection, String[] selectionArgs) {
        Cursor rows = query(uri, new String[]{"_data"}, selection, selectionArgs, null);
        List<String> paths = new ArrayList<>();
        while (rows.moveToNext()) {
            paths.add(rows.getString(0));
        }
        rows.close();
        return paths;
    }

    /** Reads the folder again into the table. */
    private void scan() {
        db.delete("files", null, null);
        String folder = System.getProperty(FOLDER_PROPERTY);
        if (folder != null) {
            scan(new File(folder));
        }
    }

    private void scan(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String mime = dot < 0 ? null : MIME_TYPES.get(name.substring(dot + 1).toLowerCase());
            if (mime == null) {
                continue;
            }
            String path = file.getAbsolutePath();
            Long id = ids.get(path);
            if (id == null) {
                id = (long) ids.size() + 1;
                ids.put(path, id);
            }
            ContentValues row = new ContentValues();
            row.put("_id", id);
            row.put("_data", path);
            row.put("_display_name", name);
            row.put("title", name.substring(0, dot));
            row.put("_size", file.length());
            row.put("duration", duration(path));
            row.put("mime_type", mime);
            row.put("media_type", mime.startsWith("audio") ? AUDIO : VIDEO);
            row.put("date_added", file.lastModified() / 1000);
            row.put("datetaken", file.lastModified());
            db.insert("files", null, row);
        }
    }

    private static long duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return millis == null ? 0 : Long.parseLong(millis);
        } catch (RuntimeException unreadable) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing was opened
            }
        }
    }
}
