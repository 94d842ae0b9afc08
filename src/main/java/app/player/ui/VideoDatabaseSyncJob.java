/*
 * Coroutine body that writes one VideoEntity for every video in the activity's selectedVideos
 * list. For each entry it looks up the MediaStore _id for the file path, builds a video content
 * URI from that id, and inserts the file name and URI through the DAO. h makes a fresh copy bound
 * to a new continuation, and i runs that copy with s6.j_2.a as the resume value. All of the work
 * happens in o.
 */
package app.player.ui;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import videodao.VideoDao;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import app.media.model.VideoItem;

import com.google.android.gms.internal.ads.Xd;
import com.ralledor.audio.video.player.model.db.VideoDatabase;
import com.ralledor.audio.video.player.view.activities.SelectVideoActivity;

import java.io.File;
import java.util.ArrayList;

public final class VideoDatabaseSyncJob extends y6.h_2 implements D6.p_2 {
    public final SelectVideoActivity activity;
    /**
     * Holder whose element is read as a String on every iteration and passed as the database name.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef dbNameHolder;

    public VideoDatabaseSyncJob(SelectVideoActivity activity, kotlin.jvm.internal.Ref.ObjectRef dbNameRef, w6.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.dbNameHolder = dbNameRef;
    }

    @Override
    public final w6.e_2 h(Object value, w6.e_2 continuation) {
        return new VideoDatabaseSyncJob(activity, dbNameHolder, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((VideoDatabaseSyncJob) h((M6.z_2) scope, (w6.e_2) continuation)).o(s6.j_2.a);
    }

    @Override
    public final Object o(Object result) {
        app.tasks.C_2.I(result);
        SelectVideoActivity activity = this.activity;
        ArrayList allVideos = activity.selectedVideos;
        // The loop visits list indices from videoRange.b to videoRange.c inclusive; when b is
        // greater than c, nothing is written.
        H6.a_2 videoRange = allVideos != null
                ? app.tasks.C_2.n(allVideos)
                : null;
        w6.f_2.m(videoRange);
        int videoIndex = videoRange.b;
        int lastVideoIndex = videoRange.c;
        if (videoIndex <= lastVideoIndex) {
            while (true) {
                Context appContext = activity.getApplicationContext();
                w6.f_2.o(appContext, "getApplicationContext(...)");
                // The database is built again on every iteration from the current holder value,
                // with builder.j set to true before b() builds it.
                x1.w_2 builder = X4.b_2.b(appContext, VideoDatabase.class, (String) dbNameHolder.element);
                builder.j = true;
                VideoDatabase videoDatabase = (VideoDatabase) builder.b();
                VideoDao videoDao = videoDatabase.videoDao();
                String[] selectionArgs = new String[1];
                ArrayList allVideos2 = activity.selectedVideos;
                w6.f_2.m(allVideos2);
                String videoPath = ((VideoItem) allVideos2.get(videoIndex)).videoPath;
                w6.f_2.p(videoPath, "songPath");
                selectionArgs[0] = videoPath;
                ContentResolver contentResolver = activity.getContentResolver();
                Uri contentUri = MediaStore.Files.getContentUri("external");
                String[] projection = {"_id"};
                String queryString = "_data=?";
                String[] args = selectionArgs;
                // Queries for the _id whose _data equals the path. When several rows match, the
                // last one read wins. When no row matches, or the cursor is null, videoId stays 0
                // and the URI ends in /0.
                Cursor cursor = contentResolver.query(contentUri, projection, queryString, args, null);
                long videoId = 0L;
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String idStr = cursor.getString(cursor.getColumnIndex("_id"));
                        w6.f_2.o(idStr, "getString(...)");
                        videoId = Long.parseLong(idStr);
                    }
                }
                Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), videoId);
                w6.f_2.o(videoUri, "withAppendedId(...)");
                ArrayList allVideos3 = activity.selectedVideos;
                w6.f_2.m(allVideos3);
                String videoPath2 = ((VideoItem) allVideos3.get(videoIndex)).videoPath;
                // The path is read from the list again at the same index, and the name comes from
                // C6.a_2.S applied to that file.
                String videoName = C6.a_2.S(new File(videoPath2));
                String uriString = videoUri.toString();
                w6.f_2.o(uriString, "toString(...)");
                VideoEntity videoEntity = new VideoEntity(videoName, uriString);
                ((Xd) videoDao).f(videoEntity);
                // The end is checked before the increment, so the last index is included and
                // videoIndex never steps past lastVideoIndex, even when that index is
                // Integer.MAX_VALUE.
                if (videoIndex == lastVideoIndex) {
                    break;
                }
                videoIndex++;
            }
        }
        // Completes with s6.j_2.a once every index has been written.
        return s6.j_2.a;
    }
}
