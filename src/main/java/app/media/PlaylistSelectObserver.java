/*
 * Reacts to each emitted list of VideoEntity rows by taking the last one and either closing a
 * sheet dialog through a callback or opening the audio or video selection screen for that row's
 * id. Dialog and title are ObjectRef boxes, so their current element is read when each list
 * arrives rather than fixed when the observer is built.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.ads.ActivityNavigator;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.SelectAudioActivity;
import com.ralledor.audio.video.player.view.activities.SelectVideoActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import w6.f_2;

import java.util.List;

public final class PlaylistSelectObserver implements Observer {
    public final String sheet;
    public final Function1 callback;
    public final ObjectRef dialog;
    public final String dbName;
    public final Context context;
    public final ObjectRef title;

    public PlaylistSelectObserver(Context context, String sheet, String dbName, Function1 callback, ObjectRef dialog, ObjectRef title) {
        this.sheet = sheet;
        this.callback = callback;
        this.dialog = dialog;
        this.dbName = dbName;
        this.context = context;
        this.title = title;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        f_2.p(this.sheet, "$sheet");
        f_2.p(this.callback, "$callback");
        f_2.p(this.dialog, "$dialog");
        f_2.p(this.dbName, "$dbName");
        f_2.p(this.context, "$context");
        f_2.p(this.title, "$title");
        f_2.m(list);
        // Only the most recently added entry is used.
        VideoEntity videoEntity = (VideoEntity) (list.isEmpty() ? null : list.get(list.size() - 1));
        if (videoEntity != null) {
            // The id is passed on as text; an entity with id 7 gives "7".
            String valueOf = String.valueOf(videoEntity.id);
            // The sheet path runs before the loading check, so it fires even while a navigation is
            // pending; dialog.element must hold a Dialog or the cast throws.
            if (f_2.e(this.sheet, "sheet")) {
                this.callback.invoke(Boolean.TRUE);
                ((Dialog) this.dialog.element).dismiss();
                return;
            }
            // Guard flag shared through AppUtils: it is set before navigating, and this class only
            // sets it, so while it stays true later emissions open nothing.
            if (!AppUtils.isLoading) {
                AppUtils.isLoading = true;
                // An exact match on audio_playlist_db picks the audio screen with the audio
                // counter; any other name falls through to the video screen with the video
                // counter.
                if (this.dbName.equals("audio_playlist_db")) {
                    ActivityNavigator.navigate((AppCompatActivity) this.context, new SelectAudioActivity(), "titles", "id", (String) this.title.element, valueOf, "", ApplicationClass.audioCounter);
                    return;
                }
                Log.d("sfdkf", "triger");
                ActivityNavigator.navigate((AppCompatActivity) this.context, new SelectVideoActivity(), "titles", "id", (String) this.title.element, valueOf, "", ApplicationClass.videoCounter);
            }
        }
    }
}
