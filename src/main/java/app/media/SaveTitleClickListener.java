/*
 * Handles confirmation of a dialog that adds a new title to videos_table in the Room database
 * named dbName. It closes the dialog and trims the entered text. For a non-empty title it observes
 * a LiveData lookup of that name, with the context as lifecycle owner, and VideoEntityObserver
 * receives the result and continues the chain. An empty title shows a toast instead.
 */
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

import kotlin.jvm.functions.Function1;
import app.database.JsonParser;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.room.RoomDatabase;
import app.room.RoomBuilder;
import androidx.room.RoomSQLiteQuery;
import app.text.StringUtils;
import videodao.VideoDao;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import app.videodb.VideoQueryCallable;

public final class SaveTitleClickListener implements View.OnClickListener {
    public final ObjectRef dialog,titleEdit;

    public final Context context;
    public final String dbName;
    public final String sheet;
    public final Function1 callback;
    public SaveTitleClickListener(FragmentActivity context,String dbName,String sheet,Function1 confirmCallback,ObjectRef dialog,
            ObjectRef titleEdit) {
        this.dialog = dialog;
        this.titleEdit = titleEdit;
        this.context = context;
        this.dbName = dbName;
        this.sheet = sheet;
        this.callback = confirmCallback;
    }

    @Override
    public final void onClick(View view) {
        ObjectRef dialog = this.dialog;
        ObjectRef titleEdit = this.titleEdit;
        Context context = this.context;
        String dbName = this.dbName;
        String sheet = this.sheet;
        Function1 confirmCallback = this.callback;
        ((Dialog) dialog.element).dismiss();
        // The title is held in an ObjectRef so the same value is shared with the observer.
        ObjectRef titleRef = new ObjectRef();
        titleRef.element = StringUtils.trim(((EditText) titleEdit.element).getText().toString()).toString();
        Context applicationContext = context.getApplicationContext();
        // A new database instance is built on every click.
        RoomBuilder builder = JsonParser.databaseBuilder(applicationContext, VideoDatabase.class, dbName);
        // This is set before build(), so the built database allows queries on the main thread.
        builder.allowMainThreadQueries = true;
        VideoDao videoDao = ((VideoDatabase) builder.build()).videoDao();
        if (((CharSequence) titleRef.element).length() > 0) {
            ObjectRef entityRef = new ObjectRef();
            // The entity is prepared before the lookup and handed to the observer through
            // entityRef, which uses it only when no row with this name exists.
            entityRef.element = new VideoEntity((String) titleRef.element, "0");
            String videoName = (String) titleRef.element;
            Xd xd = (Xd) videoDao;
            // Looks up an existing video with the same name before inserting the new one
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM videos_table WHERE videoName = ? LIMIT 1", 1);
            // The single placeholder is bound to the title, and LIMIT 1 means the observer
            // receives one entity or null.
            if (videoName == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, videoName);
            }
            ((RoomDatabase) xd.b).getInvalidationTracker().createLiveData(new String[]{"videos_table"}, new VideoQueryCallable(xd, query, 0))
                    .observe((LifecycleOwner) context, new VideoEntityObserver(context, videoDao, entityRef, sheet, confirmCallback, dialog, dbName, titleRef));
        } else {
            // The same string resource as RenameClickListener's empty-title toast is shown here.
            Toast.makeText(context, context.getString(2131951795), 0).show();
        }
    }
}
