/*
 * Observes a list of video entities. On each change it checks whether any entry's uri string
 * equals the held Uri, and only when none matches does it pass the held entity to the dao's f. The
 * dao, entity, Uri and kind are fixed at construction. The kind value only picks a switch branch:
 * the default branch does the same work but also logs a second tag after calling f.
 */
package app.gallery;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.Xd;

import java.util.List;

import videodao.VideoDao;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import kotlin.jvm.internal.Intrinsics;

public final class EntityInsertObserver implements Observer
{
    /**
     * 0 and 1 run the same steps; any other value also logs "insert" after passing the entity on.
     */
    public final int kind;
    public final VideoDao dao;
    public final VideoEntity entity;
    public final Uri uri;
    
    public EntityInsertObserver(final Xd dao, final VideoEntity entity, final Uri uri, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
        this.uri = uri;
    }
    
    // Inserts the entity unless the observed list already holds an entry for its uri.
    @Override
    public final void onChanged(final Object o) {
        final int kind = this.kind;
        Object o2 = null;
        final VideoDao $dao = this.dao;
        final VideoEntity $entity = this.entity;
        final Uri $uri = this.uri;
        // The observed value must be a List of VideoEntity, or the casts throw ClassCastException;
        // a null value throws at list.toString().
        final List list = (List)o;
        switch (kind) {
            case 0: {
                Log.d("Sdjsxhd", list.toString());
                for (final Object next : list) {
                    // Compares the entry's uri field with the Uri's string form, and
                    // Intrinsics.areEqual counts two nulls as equal. Example: an entry whose uri
                    // is "a/b.mp4" matches Uri.parse("a/b.mp4"), so the entity is not passed on.
                    if (Intrinsics.areEqual(((VideoEntity)next).uri, $uri.toString())) {
                        o2 = next;
                        break;
                    }
                }
                // An empty list also leaves o2 null, so the entity is passed on.
                if (o2 == null) {
                    ((Xd)$dao).f($entity);
                }
                return;
            }
            case 1: {
                Log.d("Sdjsxhd", list.toString());
                for (final Object next : list) {
                    if (Intrinsics.areEqual(((VideoEntity)next).uri, $uri.toString())) {
                        o2 = next;
                        break;
                    }
                }
                if (o2 == null) {
                    ((Xd)$dao).f($entity);
                }
                return;
            }
            default: {
                Log.d("Sdjsxhd", list.toString());
                for (final Object next : list) {
                    if (Intrinsics.areEqual(((VideoEntity)next).uri, $uri.toString())) {
                        o2 = next;
                        break;
                    }
                }
                if (o2 == null) {
                    ((Xd)$dao).f($entity);
                    Log.d("Asdfhf", "insert");
                }
                return;
            }
        }
    }
}
