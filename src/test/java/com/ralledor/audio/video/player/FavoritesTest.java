/*
 * Tests favourites and recently played lists against the Room databases behind them. names opens a
 * database by name with the app's VideoDatabase class and reads videoName from videos_table, so
 * each test can compare what was stored with what a screen shows. Rows are acted on through the
 * options sheet helpers, and both the database and the list are awaited with until, because writes
 * and reloads run in the background. Removing an entry is checked to leave the media file on disk.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;


import com.ralledor.audio.video.player.model.db.VideoDatabase;
import com.ralledor.audio.video.player.view.activities.FavoriteAudioActivity;
import com.ralledor.audio.video.player.view.activities.FavoriteVideoActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyAudioPlayActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyVideoPlayActivity;
import com.ralledor.audio.video.player.view.activities.VideoFolderListActivity;
import com.ralledor.audio.video.player.view.fragment.AudioFragment;
import com.ralledor.audio.video.player.view.fragment.VideoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Favourites (fav_db, fav_audio_db) are filled from the item options sheet; recently played
 * (video_db, audio_db) from playing a file. Their screens list what the databases hold.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends MediaTestSupport {

    private static List<String> names(String database) {
        // All four databases are opened with the same class and table, and the test thread may
        // query them directly because main-thread queries are allowed; each call opens a new
        // connection and closes it, so polling always reads current rows.
        VideoDatabase db = Room.databaseBuilder(context(), VideoDatabase.class, database).allowMainThreadQueries().build();
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT videoName FROM videos_table")) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        db.close();
        return names;
    }

    private static List<String> texts(AppCompatActivity activity, int id) {
        RecyclerView list = list(activity);
        List<String> texts = new ArrayList<>();
        // Only children that are attached count, so this sees the rows that are laid out on
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Opens the options sheet from a row's more button; returns the sheet's view. */
    private static View options(AppCompatActivity activity, View moreButton) {
        // The idle gives the sheet time to attach under the tag "ModalBottomSheet" before it is
        // looked up.
        moreButton.performClick();
        idle(300);
        return activity.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").getView();
    }

    private static void removeConfirmed(View sheet) {
        // Removing asks for confirmation first, so OK in the latest dialog completes it.
        sheet.findViewById(R.id.audio_remove).performClick();
        idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
    }

    @Test
    public void aVideoIsAddedToFavouritesListedAndRemovedWithItsFileKept() throws Exception {
        File beach = media("Movies/beach.mp4", -HOUR);
        // The folder screen is opened on the file's parent directory, given through the "path"
        // extra.
        Intent open = new Intent(context(), VideoFolderListActivity.class).putExtra("path", beach.getParent());
        VideoFolderListActivity folder = Robolectric.buildActivity(VideoFolderListActivity.class, open).setup().get();
        assertTrue(until(() -> rows(folder).size() == 1));
        // In this sheet the audio_play row adds the video to fav_db.
        options(folder, list(folder).getChildAt(0).findViewById(R.id.menuButton)).findViewById(R.id.audio_play).performClick();
        assertTrue(until(() -> names("fav_db").equals(Collections.singletonList("beach"))));

        FavoriteVideoActivity favourites = Robolectric.buildActivity(FavoriteVideoActivity.class).setup().get();
        assertTrue(until(() -> texts(favourites, R.id.name_text).equals(Collections.singletonList("beach"))));
        View sheet = options(favourites, list(favourites).getChildAt(0).findViewById(R.id.more_button));
        // A favourite is not offered again for favourites or a playlist.
        assertEquals(View.GONE, sheet.findViewById(R.id.audio_play).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.audio_add_to_playlist).getVisibility());
        // After the remove, the list and fav_db must both be empty, the empty text must show, and
        // the file must still exist.
        removeConfirmed(sheet);
        assertTrue(until(() -> list(favourites).getChildCount() == 0 && names("fav_db").isEmpty()));
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.text_view_43f).getVisibility());
        assertTrue(beach.exists());
    }

    @Test
    public void anAudioIsAddedToFavouritesFromTheAudioListAndRemoved() throws Exception {
        media("Music/song.mp3", -HOUR);
        // An audio is added from AudioFragment, hosted in a TabHost, and goes to fav_audio_db;
        // fav_db staying empty shows that the two favourite stores are kept apart.
        TabHost host = host(new AudioFragment());
        assertTrue(until(() -> rows(host).size() == 1));
        options(host, list(host).getChildAt(0).findViewById(R.id.more_button)).findViewById(R.id.audio_play).performClick();
        assertTrue(until(() -> names("fav_audio_db").equals(Collections.singletonList("song"))));
        assertTrue(names("fav_db").isEmpty());

        FavoriteAudioActivity favourites = Robolectric.buildActivity(FavoriteAudioActivity.class).setup().get();
        assertTrue(until(() -> texts(favourites, R.id.item_title).equals(Collections.singletonList("song"))));
        // Here the options sheet opens from the row's thumbnail, not from a more button.
        removeConfirmed(options(favourites, list(favourites).getChildAt(0).findViewById(R.id.item_thumbnail)));
        assertTrue(until(() -> list(favourites).getChildCount() == 0 && names("fav_audio_db").isEmpty()));
    }

    /** Playing a video records it once in video_db, however often it is played. */
    @Test
    public void aPlayedVideoIsListedOnceAsRecentlyPlayed() throws Exception {
        media("Movies/beach.mp4", -HOUR);
        TabHost host = host(new VideoFragment());
        assertTrue(until(() -> rows(host).size() == 1));
        list(host).getChildAt(0).findViewById(R.id.icon).performClick();
        // The first play stores one entry; the second play must not add another.
        assertTrue(until(() -> names("video_db").equals(Collections.singletonList("beach"))));
        list(host).getChildAt(0).findViewById(R.id.icon).performClick();
        // The condition is never true, so this waits the full 3 seconds, giving a second write
        // time to appear before the count is checked.
        waitFor(() -> false, 3000);
        assertEquals(Collections.singletonList("beach"), names("video_db"));

        RecentlyVideoPlayActivity recent = Robolectric.buildActivity(RecentlyVideoPlayActivity.class).setup().get();
        assertTrue(until(() -> texts(recent, R.id.name_text).equals(Collections.singletonList("beach"))));
    }

    /** What the audio player records in audio_db: the title and the store's uri of the file. */
    @Test
    public void recentlyPlayedAudiosListsAudioDbAndForgetsARemovedOne() throws Exception {
        File song = media("Music/song.mp3", -HOUR);
        // The row is put into audio_db directly rather than by playing the file.
        AudioPlayerTest.store("audio_db", song);

        RecentlyAudioPlayActivity recent = Robolectric.buildActivity(RecentlyAudioPlayActivity.class).setup().get();
        assertTrue(until(() -> texts(recent, R.id.item_title).equals(Collections.singletonList("song"))));
        removeConfirmed(options(recent, list(recent).getChildAt(0).findViewById(R.id.item_thumbnail)));
        assertTrue(until(() -> list(recent).getChildCount() == 0 && names("audio_db").isEmpty()));
        // Removing the row from recently played leaves the audio file itself on disk.
        assertTrue(song.exists());
    }
}
