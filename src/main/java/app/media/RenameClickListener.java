/*
 * Handles confirmation of a rename dialog. It closes the dialog, stores the path and trimmed title
 * in AppSettings, finds the MediaStore id for the path, and calls MediaFiles.renameMediaFile with
 * one content Uri and a callback chosen by sourceType and playlist. Audio database sources and the
 * "audioPlaylist" playlist get a ShareClickListener, plain "audio" gets a ClickAction, and any
 * other source is handled as video. An empty title shows a toast instead.
 */
package app.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.backpress.ClickAction;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.text.StringUtils;

public final class RenameClickListener implements View.OnClickListener {
    /**
     * These hold the dialog, the title EditText and a file value, and are dereferenced only when
     * the click happens.
     */
    public final ObjectRef dialog,file,titleEdit;

    public final String path,sourceType,playlist;

    public final Context context;
    public RenameClickListener(ObjectRef dialog,String path, ObjectRef titleEdit,String sourceType, String playlist,FragmentActivity activity, ObjectRef file) {
        this.dialog = dialog;
        this.path = path;
        this.titleEdit = titleEdit;
        this.sourceType = sourceType;
        this.playlist = playlist;
        // The activity is kept as a Context and cast back to Activity for renameMediaFile.
        this.context = activity;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        ObjectRef dialog = this.dialog;
        String path = this.path;
        ObjectRef titleEdit = this.titleEdit;
        String sourceType = this.sourceType;
        String playlist = this.playlist;
        Context context = this.context;
        ObjectRef file = this.file;
        ((Dialog) dialog.element).dismiss();
        // renameMediaFile reads AppSettings.currentFilePath and AppSettings.newName below API 30,
        // so both are set before any call.
        AppSettings.currentFilePath = path;
        String title = StringUtils.trim(((EditText) titleEdit.element).getText().toString()).toString();
        AppSettings.newName = title;
        if (AppSettings.newName.length() > 0) {
            if ("fav_audio_db".equals(sourceType) || "audio_db".equals(sourceType) || "audioPlaylist".equals(playlist)) {
                Log.d("dfkjdf", path);
                Uri[] uris = new Uri[1];
                // A path with no MediaStore row yields id 0, so the Uri then ends in /0.
                long audioIdByPath = app.media.MediaFiles.getAudioIdByPath(context,path);
                Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), audioIdByPath);
                uris[0] = withAppendedId;
                Activity activity = (Activity) context;
                // The Uri string fills renameMediaFile's path parameter, which it only logs.
                String uriString = withAppendedId.toString();
                app.media.MediaFiles.renameMediaFile(activity, uris, uriString, AppSettings.newName, new ShareClickListener(withAppendedId, context, sourceType, file));
            } else if ("audio".equals(sourceType)) {
                Uri[] uris2 = new Uri[1];
                long audioIdByPath2 = app.media.MediaFiles.getAudioIdByPath(context,path);
                Uri withAppendedId2 = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), audioIdByPath2);
                uris2[0] = withAppendedId2;
                Activity activity2 = (Activity) context;
                String uriString2 = withAppendedId2.toString();
                app.media.MediaFiles.renameMediaFile(activity2, uris2, uriString2, AppSettings.newName, new ClickAction(1, withAppendedId2, context, file));
            } else {
                Uri[] uris3 = new Uri[1];
                // getVideoIdByPath queries the same Files table as the audio lookup; only the
                // collection used to build the Uri differs.
                long videoIdByPath = app.media.MediaFiles.getVideoIdByPath(context,path);
                Uri withAppendedId3 = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), videoIdByPath);
                uris3[0] = withAppendedId3;
                Activity activity3 = (Activity) context;
                String uriString3 = withAppendedId3.toString();
                app.media.MediaFiles.renameMediaFile(activity3, uris3, uriString3, AppSettings.newName, new ShareClickListener(sourceType, withAppendedId3, context, file));
            }
        } else {
            Toast.makeText(context, context.getString(2131951795), 0).show();
        }
    }
}
