/*
 * Handles taps on four audio-player controls, the control picked by the action code given at
 * construction, all working on one AudioPlayerFragment whose flags keep each control's on/off
 * state. Code 0 finds the current file's media id, builds a VideoEntity from the title and content
 * URI and passes it to the DAO of the "fav_audio_db" database. Codes 1 and 2 flip a flag and
 * retint the button, and code 1 also shuffles the shared audio list. Any other code toggles
 * playback. The button comes wrapped in a Ref.ObjectRef, so its element is read when the tap
 * happens, not when the listener is built.
 */
package app.audio.player;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.media.AppSettings;

import com.google.android.gms.internal.ads.Xd;
import com.ralledor.audio.video.player.model.db.VideoDatabase;
import com.ralledor.audio.video.player.view.fragment.AudioPlayerFragment;

import videodao.VideoDao;
import com.ralledor.audio.video.player.model.db.VideoEntity;

import java.util.Collections;

import v0.E_2;

public final class AudioControlClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, 2, or any other value for the play control.
     */
    public final int action;
    public final AudioPlayerFragment fragment;
    /**
     * Holds the ImageView that gets retinted or gets its image swapped; it is cast from element on
     * every tap.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef button;

    public AudioControlClickListener(AudioPlayerFragment fragment, kotlin.jvm.internal.Ref.ObjectRef button, int action) {
        this.action = action;
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        kotlin.jvm.internal.Ref.ObjectRef button = this.button;
        AudioPlayerFragment fragment = this.fragment;
        switch (action) {
            case 0:
                w6.Intrinsics.p(fragment, "this$0");
                w6.Intrinsics.p(button, "$btn_fav");
                // A new builder and database are made on every tap of this control, because this
                // class caches no instance.
                x1.w_2 builder = X4.b_2.b(fragment.P(), VideoDatabase.class, "fav_audio_db");
                builder.j = true;
                VideoDao dao = ((VideoDatabase) builder.b()).videoDao();
                String[] selectionArgs = new String[1];
                // The only selection argument is the fragment's filePath, checked for null as it
                // is stored.
                w6.Intrinsics.checkNotNull(selectionArgs[0] = fragment.filePath);
                Cursor cursor = fragment.P().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id"}, "_data=?", selectionArgs, null);
                // Stays 0 if the cursor is null or matches no row, so the URI below then ends in
                // id 0; with several matching rows, the id of the last row wins.
                long audioId = 0L;
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String idText = cursor.getString(cursor.getColumnIndex("_id"));
                        w6.Intrinsics.o(idText, "getString(...)");
                        audioId = Long.parseLong(idText);
                    }
                }
                // For example, an audioId of 42 gives the external audio content URI with "/42"
                // appended, and that string becomes the entity's second value.
                Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), audioId);
                w6.Intrinsics.o(uri, "withAppendedId(...)");
                String uriString = uri.toString();
                w6.Intrinsics.o(uriString, "toString(...)");
                String title = fragment.title;
                VideoEntity entity = new VideoEntity(title, uriString);
                // fragment.isSeekable is this button's toggle. When it is false, the tap hands the
                // entity to f and applies the 2131099685 tint. When it is true, the other branch
                // runs with the 2131100511 tint.
                if (!fragment.isSeekable) {
                    fragment.isSeekable = true;
                    ((Xd) dao).f(entity);
                    ((ImageView) button.element).setBackgroundTintList(fragment.P().getResources().getColorStateList(2131099685));
                } else {
                    fragment.isSeekable = false;
                    ((ImageView) button.element).setBackgroundTintList(fragment.P().getResources().getColorStateList(2131100511));
                    Xd impl = (Xd) dao;
                    // Remove the entry inside a database transaction
                    ((x1.RoomDatabase) impl.b).b();
                    ((x1.RoomDatabase) impl.b).c();
                    // m() is reached only if the statement work finishes without throwing. Once
                    // c() has returned, j() in the outer finally runs whether the work succeeded
                    // or not.
                    try {
                        x1.d_2 inserter = (x1.d_2) impl.d;
                        B1.i_2 statement = inserter.c();
                        try {
                            inserter.g(statement, entity);
                            statement.i();
                        } finally {
                            inserter.f(statement);
                        }
                        ((x1.RoomDatabase) impl.b).m();
                    } finally {
                        ((x1.RoomDatabase) impl.b).j();
                    }
                }
                return;
            case 1:
                int defaultFlags2 = AudioPlayerFragment.DEFAULT_FLAGS;
                w6.Intrinsics.p(fragment, "this$0");
                w6.Intrinsics.p(button, "$btn_shuffle");
                // fragment.isPlaying is the shuffle toggle. The shuffle runs only when the toggle
                // turns on, and it reorders AppSettings.audioItems in place for every reader of
                // that list. Turning the toggle off does not bring back the earlier order.
                if (!fragment.isPlaying) {
                    Collections.shuffle(AppSettings.audioItems);
                    fragment.isPlaying = true;
                    ((ImageView) button.element).setBackgroundTintList(fragment.P().getResources().getColorStateList(2131099685));
                } else {
                    fragment.isPlaying = false;
                    ((ImageView) button.element).setBackgroundTintList(fragment.P().getResources().getColorStateList(2131100511));
                }
                return;
            case 2:
                int defaultFlags3 = AudioPlayerFragment.DEFAULT_FLAGS;
                w6.Intrinsics.p(fragment, "this$0");
                w6.Intrinsics.p(button, "$btn_repeat");
                // fragment.isFavorite is the repeat toggle. AudioPlayerEventListener reads it when
                // playback reports state 4, and when it is set the listener restarts the track
                // instead of moving to the next one.
                if (!fragment.isFavorite) {
                    fragment.isFavorite = true;
                    ((ImageView) button.element).setBackgroundTintList(fragment.P().getResources().getColorStateList(2131099685));
                } else {
                    fragment.isFavorite = false;
                    ((ImageView) button.element).setBackgroundTintList(fragment.P().getResources().getColorStateList(2131100511));
                }
                return;
            default:
                int defaultFlags4 = AudioPlayerFragment.DEFAULT_FLAGS;
                w6.Intrinsics.p(fragment, "this$0");
                w6.Intrinsics.p(button, "$btn_play");
                // The two branches mirror each other: each flips isReady, cancels or starts the
                // cover pulse, calls the player and swaps the button image. The player, animation,
                // cover and image are each null-checked, so a tap before they exist still flips
                // the flag.
                if (!fragment.isReady) {
                    Animation animation = fragment.pulseAnimation;
                    if (animation != null) {
                        animation.cancel();
                    }
                    fragment.isReady = true;
                    E_2 player = fragment.player;
                    if (player != null) {
                        player.S(false);
                    }
                    ImageView imageView = (ImageView) button.element;
                    if (imageView != null) {
                        imageView.setImageResource(2131232198);
                    }
                } else {
                    View cover = fragment.coverImage;
                    if (cover != null) {
                        cover.startAnimation(fragment.pulseAnimation);
                    }
                    fragment.isReady = false;
                    o0.h_2 player2 = fragment.player;
                    if (player2 != null) {
                        player2.f();
                    }
                    ImageView imageView2 = (ImageView) button.element;
                    if (imageView2 != null) {
                        imageView2.setImageResource(2131231605);
                    }
                }
                return;
        }
    }
}
