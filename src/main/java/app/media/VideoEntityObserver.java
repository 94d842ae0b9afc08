package app.media;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.Xd;

import app.callback.ConfirmCallback;
import app.refs.ValueHolder;
import app.videodb.VideoDao;
import app.videodb.VideoEntity;

/**
 * Receives the lookup result for the entered name, where a null entity means the name is not
 * stored yet.
 */
public final class VideoEntityObserver implements Observer {

    public final Context context;
    public final VideoDao dao;
    public final ValueHolder entity, dialog, title;
    public final String sheet;
    public final ConfirmCallback callback;
    public final String dbName;

    public VideoEntityObserver(Context context, VideoDao videoDao, ValueHolder entity, String sheet, ConfirmCallback confirmCallback, ValueHolder dialog, String dbName, ValueHolder title) {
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
        ValueHolder entityRef = this.entity;
        String sheet = this.sheet;
        ConfirmCallback confirmCallback = this.callback;
        ValueHolder dialog = this.dialog;
        String dbName = this.dbName;
        ValueHolder title = this.title;
        Log.d("Sdjsxhd", String.valueOf(videoEntity));
        // Only a name that is not stored yet gets inserted
        if (videoEntity != null) {
            // The observer stays registered, so later changes to videos_table re-run the lookup.
            // Once the name exists, those runs stop here without any message.
            return;
        }
        Xd xd = (Xd) videoDao;
        xd.f((VideoEntity) entityRef.value);
        xd.c().observe((LifecycleOwner) context, new PlaylistSelectObserver(context, sheet, dbName, confirmCallback, dialog, title));
    }
}
