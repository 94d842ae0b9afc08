/*
 * Observes a list of VideoEntity rows, finds the first whose uri text equals the given Uri, and
 * passes that row's id with the new uri string to the dao. newUri and file are ObjectRef boxes
 * read when each list arrives, so values stored after construction are the ones used. The mode
 * fixed at construction selects a switch branch.
 */
package app.media;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.Xd;

import videodao.VideoDao;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import kotlin.jvm.internal.Ref.ObjectRef;
import w6.f_2;

import java.io.File;
import java.util.List;

public final class UriUpdateObserver implements Observer {
    public final int mode;
    public final VideoDao dao;
    public final ObjectRef newUri;
    public final ObjectRef file;
    public final Uri uri;

    /**
     * The dao arrives as Xd and is stored in the VideoDao-typed field; onChanged casts it back to
     * Xd to make the call.
     */
    public UriUpdateObserver(Xd dao, ObjectRef newUri, ObjectRef file, Uri uri, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.newUri = newUri;
        this.file = file;
        this.uri = uri;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a non-null List whose items are all VideoEntity, otherwise the
        // toString call or the cast inside the loop throws.
        List list = (List) obj;
        // Every mode runs the same lookup and update.
        switch (this.mode) {
            case 0: {
                f_2.p(this.dao, "$dao");
                f_2.p(this.newUri, "$newUri");
                f_2.p(this.file, "$file");
                f_2.p(this.uri, "$uri_one");
                Log.d("Sdjsxhd", list.toString());
                Object found = null;
                // The break keeps the first match, so with duplicate uri rows only the earliest in
                // list order is updated; an empty list or no match leaves found null.
                for (Object item : list) {
                    // Comparison is against uri.toString(), so the stored text must equal the
                    // Uri's string form character for character.
                    if (f_2.e(((VideoEntity) item).uri, this.uri.toString())) {
                        found = item;
                        break;
                    }
                }
                VideoEntity videoEntity = (VideoEntity) found;
                // Because the observer fires on every emission, a matching row is updated again
                // each time the list is re-emitted.
                if (videoEntity != null) {
                    ((Xd) this.dao).h(videoEntity.id, (String) this.newUri.element);
                    // file.element must hold a File or this line throws after the update has already
                    // run.
                    Log.d("sdjhsdd", videoEntity.uri + " " + ((File) this.file.element).getPath());
                } else {
                    // A missing match is only logged; nothing is written.
                    Log.d("sdjhsdd", "null");
                }
                return;
            }
            case 1: {
                f_2.p(this.dao, "$dao");
                f_2.p(this.newUri, "$newUri");
                f_2.p(this.file, "$file");
                f_2.p(this.uri, "$uri_one");
                Log.d("Sdjsxhd", list.toString());
                Object found = null;
                for (Object item : list) {
                    if (f_2.e(((VideoEntity) item).uri, this.uri.toString())) {
                        found = item;
                        break;
                    }
                }
                VideoEntity videoEntity = (VideoEntity) found;
                if (videoEntity != null) {
                    ((Xd) this.dao).h(videoEntity.id, (String) this.newUri.element);
                    Log.d("sdjhsdd", videoEntity.uri + " " + ((File) this.file.element).getPath());
                } else {
                    Log.d("sdjhsdd", "null");
                }
                return;
            }
            default: {
                f_2.p(this.dao, "$dao");
                f_2.p(this.newUri, "$newUri");
                f_2.p(this.file, "$file");
                f_2.p(this.uri, "$uri_one");
                Log.d("Sdjsxhd", list.toString());
                Object found = null;
                for (Object item : list) {
                    if (f_2.e(((VideoEntity) item).uri, this.uri.toString())) {
                        found = item;
                        break;
                    }
                }
                VideoEntity videoEntity = (VideoEntity) found;
                if (videoEntity != null) {
                    ((Xd) this.dao).h(videoEntity.id, (String) this.newUri.element);
                    Log.d("sdjhsdd", videoEntity.uri + " " + ((File) this.file.element).getPath());
                } else {
                    Log.d("sdjhsdd", "null");
                }
                return;
            }
        }
    }
}
