/*
 * Routes taps on the options of a media bottom sheet, one action per option: share, add to a
 * playlist, add to favourites, convert, rename, show details or open a selection screen, remove,
 * or play. One listener class serves every option. The integer given at construction picks the
 * branch in onClick. Every branch reads the file path, title, source tag, ids and playlist name
 * held on the BottomSheetDialog it was given. The playlist and favourite branches turn the file
 * path into a MediaStore row id, then build an audio or video content URI from it depending on the
 * source tag.
 */
package app.audio.player;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.Xd;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.model.db.VideoDatabase;
import com.ralledor.audio.video.player.view.activities.SelectAudioActivity;
import com.ralledor.audio.video.player.view.activities.SelectVideoActivity;
import com.ralledor.audio.video.player.view.activities.VideoConverterActivity;
import com.ralledor.audio.video.player.view.fragment.AudioPlayerFragment;
import com.ralledor.audio.video.player.view.fragment.BottomSheetDialog;
import com.ralledor.audio.video.player.view.fragment.BottomSheetInfo;
import com.ralledor.audio.video.player.view.fragment.BottomSheetPlaylist;

import app.database.JsonParser;
import collectionutils.FileUtils;
import app.media.AppSettings;
import app.media.AppUtils;
import app.media.MediaFiles;
import app.media.RenameClickListener;
import app.player.ui.DialogDismissListener;
import app.room.RoomBuilder;
import videodao.VideoDao;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;

/**
 * Holds only the branch selector and the sheet it reads from. Every branch returns straight after
 * its action, so one click runs exactly one option.
 */
public final class BottomSheetOptionListener implements View.OnClickListener {
    /**
     * Branch selector: 0 share, 1 playlist, 2 favourite, 3 VideoConverterActivity, 4 rename
     * dialog, 5 info or item selection, 6 to 12 removeMedia variants. Any other value plays the
     * file.
     */
    public final int action;
    public final BottomSheetDialog fragment;

    public BottomSheetOptionListener(int i, BottomSheetDialog bottomSheetDialog) {
        this.action = i;
        this.fragment = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BottomSheetDialog bottomSheetDialog = this.fragment;
        switch (action) {
            case 0: {
                // This null check on the captured sheet is repeated in every branch, and it throws
                // before any side effect when the sheet is null.
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                // Only the exact source "audio" passes true to shareMediaFile. Every other source,
                // including "audio_db" and "fav_audio_db", passes false.
                if (Intrinsics.areEqual(bottomSheetDialog.source, "audio")) {
                    MediaFiles.shareMediaFile(bottomSheetDialog.P(), bottomSheetDialog.filePath, true);
                    return;
                } else {
                    MediaFiles.shareMediaFile(bottomSheetDialog.P(), bottomSheetDialog.filePath, false);
                    return;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                // The three audio source tags resolve the file to an Audio collection URI and keep
                // the sheet's own source tag. Any other tag falls through to the Video collection
                // branch below.
                if (Intrinsics.areEqual(bottomSheetDialog.source, "audio_db") || Intrinsics.areEqual(bottomSheetDialog.source, "fav_audio_db") || Intrinsics.areEqual(bottomSheetDialog.source, "audio")) {
                    String path = bottomSheetDialog.filePath;
                    Intrinsics.checkNotNull(path);
                    ContentResolver contentResolver = bottomSheetDialog.P().getContentResolver();
                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    String[] selectionArgs = {path};
                    // Looks up the MediaStore Files row whose _data column equals the path,
                    // projecting only _id.
                    Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, "_data=?", selectionArgs, null);
                    // Stays 0 when the cursor is null or no row matches, so the URI built below
                    // then ends in /0.
                    long mediaId = 0L;
                    if (cursor != null) {
                        // If several rows match, the loop keeps the id of the last one.
                        while (cursor.moveToNext()) {
                            String idValue = cursor.getString(cursor.getColumnIndex("_id"));
                            Intrinsics.checkNotNullExpressionValue(idValue, "getString(...)");
                            mediaId = Long.parseLong(idValue);
                        }
                    }
                    Uri mediaUri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), mediaId);
                    Intrinsics.checkNotNullExpressionValue(mediaUri, "withAppendedId(...)");
                    new BottomSheetPlaylist(mediaUri, bottomSheetDialog.title, bottomSheetDialog.source).show(((AppCompatActivity) bottomSheetDialog.P()).getSupportFragmentManager(), "ModalBottomSheet");
                    return;
                }
                String path = bottomSheetDialog.filePath;
                Intrinsics.checkNotNull(path);
                ContentResolver contentResolver = bottomSheetDialog.P().getContentResolver();
                Uri contentUri = MediaStore.Files.getContentUri("external");
                String[] selectionArgs = {path};
                Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, "_data=?", selectionArgs, null);
                long mediaId = 0L;
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String idValue = cursor.getString(cursor.getColumnIndex("_id"));
                        Intrinsics.checkNotNullExpressionValue(idValue, "getString(...)");
                        mediaId = Long.parseLong(idValue);
                    }
                }
                Uri mediaUri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), mediaId);
                Intrinsics.checkNotNullExpressionValue(mediaUri, "withAppendedId(...)");
                new BottomSheetPlaylist(mediaUri, bottomSheetDialog.title, "fav_db").show(((AppCompatActivity) bottomSheetDialog.P()).getSupportFragmentManager(), "ModalBottomSheet");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                // As with the playlist option, the three audio sources go to the audio favourites
                // store "fav_audio_db". Every other source is stored in "fav_db" with a video URI.
                if (Intrinsics.areEqual(bottomSheetDialog.source, "audio_db") || Intrinsics.areEqual(bottomSheetDialog.source, "fav_audio_db") || Intrinsics.areEqual(bottomSheetDialog.source, "audio")) {
                    // Builds a new VideoDatabase over "fav_audio_db" on every click.
                    RoomBuilder builder = JsonParser.databaseBuilder(bottomSheetDialog.P(), VideoDatabase.class, "fav_audio_db");
                    // Main-thread queries must be allowed because the insert below runs directly
                    // on the click's thread.
                    builder.allowMainThreadQueries = true;
                    VideoDao videoDao = ((VideoDatabase) builder.build()).videoDao();
                    String path = bottomSheetDialog.filePath;
                    Intrinsics.checkNotNull(path);
                    ContentResolver contentResolver = bottomSheetDialog.P().getContentResolver();
                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    String[] selectionArgs = {path};
                    Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, "_data=?", selectionArgs, null);
                    long mediaId = 0L;
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            String idValue = cursor.getString(cursor.getColumnIndex("_id"));
                            Intrinsics.checkNotNullExpressionValue(idValue, "getString(...)");
                            mediaId = Long.parseLong(idValue);
                        }
                    }
                    Uri mediaUri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), mediaId);
                    Intrinsics.checkNotNullExpressionValue(mediaUri, "withAppendedId(...)");
                    String uriString = mediaUri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                    ((Xd) videoDao).f(new VideoEntity(bottomSheetDialog.title, uriString));
                    return;
                }
                RoomBuilder builder = JsonParser.databaseBuilder(bottomSheetDialog.P(), VideoDatabase.class, "fav_db");
                builder.allowMainThreadQueries = true;
                VideoDao videoDao = ((VideoDatabase) builder.build()).videoDao();
                String path = bottomSheetDialog.filePath;
                Intrinsics.checkNotNull(path);
                ContentResolver contentResolver = bottomSheetDialog.P().getContentResolver();
                Uri contentUri = MediaStore.Files.getContentUri("external");
                String[] selectionArgs = {path};
                Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, "_data=?", selectionArgs, null);
                // Same lookup as in the audio branch. If nothing matches, id 0 stays and is still
                // stored.
                long mediaId = 0L;
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String idValue = cursor.getString(cursor.getColumnIndex("_id"));
                        Intrinsics.checkNotNullExpressionValue(idValue, "getString(...)");
                        mediaId = Long.parseLong(idValue);
                    }
                }
                Uri mediaUri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), mediaId);
                Intrinsics.checkNotNullExpressionValue(mediaUri, "withAppendedId(...)");
                String uriString = mediaUri.toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                ((Xd) videoDao).f(new VideoEntity(bottomSheetDialog.title, uriString));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                FragmentActivity activity = bottomSheetDialog.P();
                Intent intent = new Intent(activity, (Class<?>) VideoConverterActivity.class);
                // The path goes unchanged into the "path" extra; nothing checks it for null here.
                intent.putExtra("path", bottomSheetDialog.filePath);
                bottomSheetDialog.startActivity(intent);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                // AppSettings.selectedPosition is set before the dialog opens, so it keeps the new
                // value even when the user cancels.
                AppSettings.selectedPosition = bottomSheetDialog.sourceId;
                FragmentActivity activity = bottomSheetDialog.P();
                String path = bottomSheetDialog.filePath;
                // Unlike most branches, this one throws here if path, source or playlistName is
                // null, before any dialog is built.
                Intrinsics.checkNotNullParameter(path, "path");
                String source = bottomSheetDialog.source;
                Intrinsics.checkNotNullParameter(source, "ifRoom");
                String playlistName = bottomSheetDialog.playlistName;
                Intrinsics.checkNotNullParameter(playlistName, "audioPlaylist");
                // Ref.ObjectRef holders let the dialog, the title field and the File be shared
                // with the two button listeners created below.
                Ref.ObjectRef dialogRef = new Ref.ObjectRef();
                Dialog dialog = new Dialog(activity);
                dialogRef.element = dialog;
                dialog.setContentView(R.layout.edit_dialog);
                Window window = ((Dialog) dialogRef.element).getWindow();
                Intrinsics.checkNotNull(window);
                // Colour 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                ((Dialog) dialogRef.element).setCanceledOnTouchOutside(false);
                AppCompatButton cancelButton = (AppCompatButton) ((Dialog) dialogRef.element).findViewById(R.id.canclebtn);
                AppCompatButton doneButton = (AppCompatButton) ((Dialog) dialogRef.element).findViewById(R.id.donebtn);
                Ref.ObjectRef titleRef = new Ref.ObjectRef();
                titleRef.element = ((Dialog) dialogRef.element).findViewById(R.id.title_edit);
                Ref.ObjectRef fileRef = new Ref.ObjectRef();
                File file = new File(path);
                fileRef.element = file;
                ((EditText) titleRef.element).setText(FileUtils.titleOf(file));
                // Cancel and Done both receive the dialog holder. Done also gets the path, the
                // title field holder, the source, the playlist name, the activity and the File
                // holder.
                cancelButton.setOnClickListener(new DialogDismissListener(1, dialogRef));
                doneButton.setOnClickListener(new RenameClickListener(dialogRef, path, titleRef, source, playlistName, activity, fileRef));
                ((Dialog) dialogRef.element).show();
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                // Playlist-item sources open a selection screen. trackId travels as a String in
                // the "id" extra, so 7 becomes "7".
                if (Intrinsics.areEqual(bottomSheetDialog.source, "videoItemPlaylist")) {
                    FragmentActivity activity = bottomSheetDialog.P();
                    Intent intent = new Intent(activity, (Class<?>) SelectVideoActivity.class);
                    intent.putExtra("titles", bottomSheetDialog.title);
                    intent.putExtra("id", String.valueOf(bottomSheetDialog.trackId));
                    bottomSheetDialog.startActivity(intent);
                    return;
                }
                // Same extras as the video case, but this one opens SelectAudioActivity.
                if (Intrinsics.areEqual(bottomSheetDialog.source, "audioItemPlaylist")) {
                    FragmentActivity activity = bottomSheetDialog.P();
                    Intent intent = new Intent(activity, (Class<?>) SelectAudioActivity.class);
                    intent.putExtra("titles", bottomSheetDialog.title);
                    intent.putExtra("id", String.valueOf(bottomSheetDialog.trackId));
                    bottomSheetDialog.startActivity(intent);
                    return;
                }
                // Any other source shows a BottomSheetInfo for the file path; a null path throws
                // at the check below.
                String path = bottomSheetDialog.filePath;
                Intrinsics.checkNotNullParameter(path, "path");
                BottomSheetInfo bottomSheetInfo = new BottomSheetInfo();
                bottomSheetInfo.filePath = path;
                bottomSheetInfo.show(((AppCompatActivity) bottomSheetDialog.P()).getSupportFragmentManager(), "ModalBottomSheet");
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                // Cases 6 and 7 make the same removeMedia call: trackId, file path, source and an
                // empty last argument.
                AppSettings.selectedPosition = bottomSheetDialog.sourceId;
                AppUtils.removeMedia(bottomSheetDialog.trackId, bottomSheetDialog.P(), bottomSheetDialog.filePath, bottomSheetDialog.source, "");
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                AppSettings.selectedPosition = bottomSheetDialog.sourceId;
                AppUtils.removeMedia(bottomSheetDialog.trackId, bottomSheetDialog.P(), bottomSheetDialog.filePath, bottomSheetDialog.source, "");
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                AppSettings.selectedPosition = bottomSheetDialog.sourceId;
                // Same as case 6 except that 0 is passed in place of trackId.
                AppUtils.removeMedia(0, bottomSheetDialog.P(), bottomSheetDialog.filePath, bottomSheetDialog.source, "");
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                // Passes the title where the other removal branches pass the file path. It also
                // does not update AppSettings.selectedPosition.
                AppUtils.removeMedia(bottomSheetDialog.trackId, bottomSheetDialog.P(), bottomSheetDialog.title, bottomSheetDialog.source, bottomSheetDialog.playlistName);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                AppSettings.selectedPosition = bottomSheetDialog.sourceId;
                // Cases 10 and 11 match cases 6 and 7, except that the playlist name is passed as
                // the last argument.
                AppUtils.removeMedia(bottomSheetDialog.trackId, bottomSheetDialog.P(), bottomSheetDialog.filePath, bottomSheetDialog.source, bottomSheetDialog.playlistName);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                AppSettings.selectedPosition = bottomSheetDialog.sourceId;
                AppUtils.removeMedia(bottomSheetDialog.trackId, bottomSheetDialog.P(), bottomSheetDialog.filePath, bottomSheetDialog.source, bottomSheetDialog.playlistName);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                AppSettings.selectedPosition = bottomSheetDialog.sourceId;
                // Passes 0 and an empty source and playlist name, so the file path is the only
                // value taken from the sheet.
                AppUtils.removeMedia(0, bottomSheetDialog.P(), bottomSheetDialog.filePath, "", "");
                return;
            }
            default: {
                // Any action value outside 0 to 12 ends here and opens an AudioPlayerFragment. The
                // path and the artist must both be non-null, or the checks below throw.
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.e0();
                String path = bottomSheetDialog.filePath;
                Intrinsics.checkNotNull(path);
                String artist = bottomSheetDialog.artist;
                Intrinsics.checkNotNull(artist);
                new AudioPlayerFragment(path, bottomSheetDialog.sourceId, bottomSheetDialog.title, artist).show(((AppCompatActivity) bottomSheetDialog.P()).getSupportFragmentManager(), "ModalBottomSheet");
                return;
            }
        }
    }
}
