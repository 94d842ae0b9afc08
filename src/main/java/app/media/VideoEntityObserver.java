/*
 * Receives the result of the title lookup started by SaveTitleClickListener. A non-null entity
 * means the title is already stored and ends the chain. On null, the prepared entity from
 * entityRef is passed to the DAO, and a further LiveData from the DAO is observed by a
 * PlaylistSelectObserver that takes over the context, sheet, database name, callback, dialog and
 * title.
 */
package app.media;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.Xd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import videodao.VideoDao;
import com.ralledor.audio.video.player.model.db.VideoEntity;

public final class VideoEntityObserver implements Observer {

    /**
     * All fields are values that SaveTitleClickListener passes on, and none of them is changed
     * here.
     */
    public final Context context;
    public final VideoDao dao;
    public final ObjectRef entity, dialog, title;
    public final String sheet;
    public final Function1 callback;
    public final String dbName;

    public VideoEntityObserver(Context context, VideoDao videoDao, ObjectRef entity, String sheet, Function1 confirmCallback, ObjectRef dialog, String dbName, ObjectRef title) {
        this.context = context;
        this.dao = videoDao;
        this.entity = entity;
        this.sheet = sheet;
        this.callback = confirmCallback;
        this.dialog = dialog;
        this.dbName = dbName;
        this.title = title;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoEntity videoEntity = (VideoEntity) obj;
        Context context = this.context;
        VideoDao videoDao = this.dao;
        ObjectRef entityRef = this.entity;
        String sheet = this.sheet;
        Function1 confirmCallback = this.callback;
        ObjectRef dialog = this.dialog;
        String dbName = this.dbName;
        ObjectRef title = this.title;
        Log.d("Sdjsxhd", String.valueOf(videoEntity));
        // Only a name that is not stored yet gets inserted
        if (videoEntity != null) {
            return;
        }
        Xd xd = (Xd) videoDao;
        xd.f((VideoEntity) entityRef.element);
        // The context is cast to LifecycleOwner, which holds for the FragmentActivity that
        // SaveTitleClickListener receives.
        xd.c().observe((LifecycleOwner) context, new PlaylistSelectObserver(context, sheet, dbName, confirmCallback, dialog, title));
    }
}
