package app.media;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.ads.Xd;
import com.ralledor.audio.video.player.model.db.VideoDatabase;

import app.callback.ConfirmCallback;
import app.persistence.DatabaseFactory;
import app.refs.ValueHolder;
import app.storage.DatabaseCore;
import app.storage.RoomBuilder;
import app.storage.SqlQuery;
import app.text.StringUtils;
import app.videodb.VideoDao;
import app.videodb.VideoEntity;
import app.videodb.VideoQueryCallable;

public final class SaveTitleClickListener implements View.OnClickListener {
    public final ValueHolder dialog,titleEdit;

    public final Context context;
    public final String dbName;
    public final String sheet;
    public final ConfirmCallback callback;
    public SaveTitleClickListener(FragmentActivity context,String dbName,String sheet,ConfirmCallback confirmCallback,ValueHolder dialog,
            ValueHolder titleEdit) {
        this.dialog = dialog;
        this.titleEdit = titleEdit;
        this.context = context;
        this.dbName = dbName;
        this.sheet = sheet;
        this.callback = confirmCallback;
    }

    @Override
    public final void onClick(View view) {
        ValueHolder dialog = this.dialog;
        ValueHolder titleEdit = this.titleEdit;
        Context context = this.context;
        String dbName = this.dbName;
        String sheet = this.sheet;
        ConfirmCallback confirmCallback = this.callback;
        ((Dialog) dialog.value).dismiss();
        ValueHolder titleRef = new ValueHolder();
        titleRef.value = StringUtils.trim(((EditText) titleEdit.value).getText().toString()).toString();
        Context applicationContext = context.getApplicationContext();
        RoomBuilder builder = DatabaseFactory.newBuilder(applicationContext, VideoDatabase.class, dbName);
        // This allows queries on the main thread. A new database instance is built on every click.
        builder.allowMainThread = true;
        VideoDao videoDao = ((VideoDatabase) builder.build()).videoDao();
        // An empty trimmed title shows a message and stores nothing.
        if (((CharSequence) titleRef.value).length() > 0) {
            ValueHolder entityRef = new ValueHolder();
            entityRef.value = new VideoEntity((String) titleRef.value, "0");
            String videoName = (String) titleRef.value;
            Xd xd = (Xd) videoDao;
            // Looks up an existing video with the same name before inserting the new one
            SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM videos_table WHERE videoName = ? LIMIT 1");
            // A null name binds SQL NULL, which "videoName = ?" never matches.
            if (videoName == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, videoName);
            }
            ((DatabaseCore) xd.b).invalidationTracker.createLiveData(new String[]{"videos_table"}, new VideoQueryCallable(xd, query, 0))
                    .observe((LifecycleOwner) context, new VideoEntityObserver(context, videoDao, entityRef, sheet, confirmCallback, dialog, dbName, titleRef));
        } else {
            Toast.makeText(context, context.getString(2131951795), 0).show();
        }
    }
}
