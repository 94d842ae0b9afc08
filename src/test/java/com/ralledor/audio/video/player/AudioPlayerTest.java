/*
 * Drives the Audio tab under Robolectric and checks the AudioPlayerFragment sheet that a row tap
 * opens. open() hosts an AudioFragment, waits for the expected number of rows, records their
 * titles in order and taps one row, then fetches the sheet by its "ModalBottomSheet" tag. Each
 * test then taps sheet buttons through tap() and checks the sheet's player field: its current
 * item's uri, its play-when-ready flag and its position. It also reads the title view through
 * shown(). open() sets host and order, so it must run before anything reads them. store() and
 * walkTheTwoRows() repeat the walk on the playlist and favourites screens, after writing their
 * entries into Room databases.
 */
package com.ralledor.audio.video.player;

import static com.ralledor.audio.video.player.PlayerTest.playable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.media.MediaFiles;

import com.bullhead.equalizer.DialogEqualizerFragment;
import com.google.android.gms.internal.ads.Xd;
import com.ralledor.audio.video.player.model.db.VideoDatabase;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import com.ralledor.audio.video.player.view.activities.AudioPlaylistActivity;
import com.ralledor.audio.video.player.view.activities.FavoriteAudioActivity;
import com.ralledor.audio.video.player.view.fragment.AudioFragment;
import com.ralledor.audio.video.player.view.fragment.AudioPlayerFragment;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import player.ErrorCodes;

/**
 * The audio player as the Audio tab opens it: a tap on a row shows the AudioPlayerFragment sheet,
 * which plays the file with its own player; its buttons act on that player.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest extends MediaTestSupport {

    /** The sheet's next and previous buttons (the generated id names have them the other way round). */
    private static final int NEXT = R.id.ib_rewind;
    private static final int PREVIOUS = R.id.ib_forward;

    /**
     * Set by open(); the equalizer and close tests look up fragments in it after the sheet is
     * open.
     */
    private TabHost host;
    /** The titles of the Audio tab's list, in its order. */
    private List<String> order;

    /** Lists the audios in the Audio tab and taps the row at index. */
    private AudioPlayerFragment open(int count, int index) {
        // A fresh host on every call, so a second open() in one test replaces both host and order.
        host = host(new AudioFragment());
        // The tab fills its list asynchronously; reading rows before the count is reached would
        // capture an empty or partial order.
        assertTrue(until(() -> rows(host).size() == count));
        // Tests compare against these captured titles rather than assuming how the tab sorts its
        // rows.
        order = rows(host);
        list(host).getChildAt(index).performClick();
        // Runs the sheet's pending show transaction now, so the tag lookup finds the sheet instead
        // of returning null.
        host.getSupportFragmentManager().executePendingTransactions();
        return (AudioPlayerFragment) host.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
    }

    /** The title of the file the sheet's player has. */
    private static String playing(AudioPlayerFragment sheet) {
        // The title is the uri's last path segment without its extension: for .../Music/song.mp3
        // the substring runs from after the last '/' to before ".mp3", giving "song".
        String path = sheet.player.getCurrentMediaItem().localConfiguration.uri.getPath();
        return path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
    }

    private static void tap(AudioPlayerFragment sheet, int id) {
        // requireView() throws if the sheet has no view yet, so callers tap only after open() has
        // executed the transaction.
        sheet.requireView().findViewById(id).performClick();
    }

    private static String shown(AudioPlayerFragment sheet) {
        return ((TextView) sheet.requireView().findViewById(R.id.name_text)).getText().toString();
    }

    @Test
    public void anAudioTappedInTheListPlaysInThePlayerSheet() throws Exception {
        File song = playable(media("Music/song.mp3", -HOUR), 600);
        AudioPlayerFragment sheet = open(1, 0);

        assertTrue(sheet.getDialog().isShowing());
        // The uri must be the file playable() returned, built with Uri.fromFile, not a content
        // uri.
        assertEquals(Uri.fromFile(song), sheet.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(sheet.player.getPlayWhenReady());
        assertEquals("song", shown(sheet));
        // A position of at least 2000 ms shows playback really advances, not only that
        // play-when-ready is set.
        assertTrue(until(() -> sheet.player.getCurrentPosition() >= 2000));
    }

    @Test
    public void aRotationBuildsTheSheetAgainForTheSameFile() throws Exception {
        playable(media("Music/song.mp3", -HOUR), 600);
        // Builds its own ActivityController instead of calling open(), because recreate() needs
        // the controller; commitNow() attaches the tab synchronously.
        ActivityController<TabHost> controller = Robolectric.buildActivity(TabHost.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new AudioFragment()).commitNow();
        assertTrue(until(() -> rows(controller.get()).size() == 1));
        list(controller.get()).getChildAt(0).performClick();
        // Lets the sheet's show and player setup run before the activity is rebuilt.
        idle(300);

        // recreate() destroys and rebuilds the activity; the fragment manager restores the sheet
        // under the same tag, so the lookup finds the new instance.
        TabHost rotated = controller.recreate().get();
        idle(300);
        AudioPlayerFragment sheet = (AudioPlayerFragment) rotated.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        assertEquals("song", shown(sheet));
        // Both the title view and the rebuilt player must point at the same file as before the
        // rotation.
        assertEquals("song", playing(sheet));
    }

    @Test
    public void playPauseStopsAndStartsThePlayer() throws Exception {
        playable(media("Music/song.mp3", -HOUR), 600);
        AudioPlayerFragment sheet = open(1, 0);

        // R.id.element toggles play and pause; one tap must clear play-when-ready.
        tap(sheet, R.id.element);
        assertFalse(sheet.player.getPlayWhenReady());
        idle(100);
        long stopped = sheet.player.getCurrentPosition();
        // After a short settle, the position must not move over two more seconds, which shows
        // playback halted.
        idle(2000);
        assertEquals(stopped, sheet.player.getCurrentPosition());
        tap(sheet, R.id.element);
        assertTrue(sheet.player.getPlayWhenReady());
    }

    @Test
    public void nextAndPreviousWalkTheListAndStopAtItsEnd() throws Exception {
        playable(media("Music/a.mp3", -HOUR), 600);
        playable(media("Music/b.mp3", -2 * HOUR), 600);
        playable(media("Music/c.mp3", -3 * HOUR), 600);
        // Starts on the middle of three rows, so one NEXT reaches the end and two PREVIOUS reach
        // the start.
        AudioPlayerFragment sheet = open(3, 1);

        tap(sheet, NEXT);
        assertEquals(order.get(2), playing(sheet));
        tap(sheet, NEXT);
        assertEquals("No more audios", ShadowToast.getTextOfLatestToast());
        // A NEXT past the last row only shows the toast; the player keeps the last file.
        assertEquals(order.get(2), playing(sheet));

        tap(sheet, PREVIOUS);
        tap(sheet, PREVIOUS);
        assertEquals(order.get(0), playing(sheet));
        assertEquals(order.get(0), shown(sheet));
        // Clears the earlier toast with the same text, so the check below cannot pass on a stale
        // one.
        ShadowToast.reset();
        tap(sheet, PREVIOUS);
        assertEquals("No more audios", ShadowToast.getTextOfLatestToast());
        // From the first row, NEXT moves to index 1, and playback is running again.
        tap(sheet, NEXT);
        assertEquals(order.get(1), playing(sheet));
        assertTrue(sheet.player.getPlayWhenReady());
    }

    @Test
    public void aFinishedTrackHandsOverToTheNextOrRepeatsWhenRepeatIsOn() throws Exception {
        // These files must end during the polling waits below, since the hand-over is only
        // observed by polling.
        playable(media("Music/a.mp3", -HOUR), 3);
        playable(media("Music/b.mp3", -2 * HOUR), 3);
        playable(media("Music/c.mp3", -3 * HOUR), 3);
        AudioPlayerFragment sheet = open(3, 1);

        // Started at index 1, the end of that track moves the sheet to index 2 without any tap.
        assertTrue(until(() -> playing(sheet).equals(order.get(2))));
        assertEquals(order.get(2), shown(sheet));
        // Kept so the repeat check can prove the same player instance loops, not a new one.
        ErrorCodes last = sheet.player;
        tap(sheet, R.id.element_13b);
        // With repeat on (element_13b), the position passes 2500 ms and then drops below 1000 ms,
        // so the track wrapped back to its start.
        assertTrue(until(() -> last.getCurrentPosition() >= 2500));
        assertTrue(until(() -> last.getCurrentPosition() < 1000));
        assertTrue(last == sheet.player && playing(sheet).equals(order.get(2)));

        // A second tap turns repeat off, so the end of the last row gives the toast and the file
        // stays.
        tap(sheet, R.id.element_13b);
        assertTrue(until(() -> "No more audios".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(order.get(2), playing(sheet));
    }

    @Test
    public void theEqualizerOpensForThePlayersSession() throws Exception {
        playable(media("Music/song.mp3", -HOUR), 600);
        AudioPlayerFragment sheet = open(1, 0);

        tap(sheet, R.id.audio_shuffle);
        idle(100);
        DialogEqualizerFragment equalizer = (DialogEqualizerFragment) host.getSupportFragmentManager().findFragmentByTag("eq");
        assertTrue(equalizer.getDialog().isShowing());
        // audio_shuffle opens the "eq" dialog; its arguments must carry the sheet player's
        // audioSessionId under "audio_session_id".
        assertEquals(sheet.player.audioSessionId, equalizer.requireArguments().getInt("audio_session_id"));
        assertTrue(equalizer.equalizer.getEnabled());
    }

    @Test
    public void closingTheSheetReleasesItsPlayer() throws Exception {
        playable(media("Music/song.mp3", -HOUR), 600);
        AudioPlayerFragment sheet = open(1, 0);
        // Kept because closing the sheet sets the sheet's player field to null.
        ErrorCodes player = sheet.player;

        // Tapping ib_shuffle closes the sheet; the field is nulled, exoPlayer is released and the
        // tag lookup finds nothing.
        tap(sheet, R.id.ib_shuffle);
        idle(100);
        assertNull(sheet.player);
        assertTrue(player.exoPlayer.isReleased());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet"));
    }

    @Test
    public void aFileThePlayerCannotReadClosesTheSheetWithANotice() throws Exception {
        // Unlike the other tests, the file is not passed through playable(), so the player fails
        // on it.
        media("Music/broken.mp3", -HOUR);
        AudioPlayerFragment sheet = open(1, 0);
        ErrorCodes player = sheet.player;

        assertTrue(until(() -> host.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet") == null));
        // The expected text is read from the resource id with getString, so the check follows
        // whatever that string holds.
        assertEquals(host.getString(2131952153), ShadowToast.getTextOfLatestToast());
        assertTrue(player.exoPlayer.isReleased());
    }

    /** Stores the songs in a database as the app's playlists and favourites do: title and the store's uri. */
    static void store(String database, File... songs) {
        // Room rejects queries on the main thread unless allowMainThreadQueries() is set, and this
        // code runs on it.
        VideoDatabase db = Room.databaseBuilder(context(), VideoDatabase.class, database).allowMainThreadQueries().build();
        for (File song : songs) {
            // The stored uri is the MediaStore audio collection uri with this id appended, e.g.
            // .../audio/media/5 for id 5.
            long id = MediaFiles.getAudioIdByPath(context(), song.getPath());
            // Cuts at the first dot: "song.mp3" gives "song", and "a.b.mp3" would give "a".
            String name = song.getName().substring(0, song.getName().indexOf('.'));
            ((Xd) db.videoDao()).f(new VideoEntity(name, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id).toString()));
        }
        // Closed so the screens under test open the same database file on their own.
        db.close();
    }

    /** Taps the first of the screen's two rows; next and previous walk those two rows only. */
    private static void walkTheTwoRows(AppCompatActivity screen) {
        RecyclerView list = list(screen);
        // Waits for exactly two attached rows; the walk below assumes only those two.
        assertTrue(until(() -> list.getChildCount() == 2));
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.item_title)).getText().toString();
        String second = ((TextView) list.getChildAt(1).findViewById(R.id.item_title)).getText().toString();
        // The tap goes to the row's container child, not to the row root as on the Audio tab.
        list.getChildAt(0).findViewById(R.id.container).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        AudioPlayerFragment sheet = (AudioPlayerFragment) screen.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        assertEquals(first, playing(sheet));

        tap(sheet, NEXT);
        assertEquals(second, playing(sheet));
        assertEquals(second, shown(sheet));
        ShadowToast.reset();
        tap(sheet, NEXT);
        assertEquals("No more audios", ShadowToast.getTextOfLatestToast());
        tap(sheet, PREVIOUS);
        assertEquals(first, playing(sheet));
        ShadowToast.reset();
        tap(sheet, PREVIOUS);
        assertEquals("No more audios", ShadowToast.getTextOfLatestToast());
        // dismissNow() removes the sheet synchronously before the next screen is built.
        sheet.dismissNow();
    }

    @Test
    public void openedFromAnAudioPlaylistOrFavouritesNextAndPreviousStayInThem() throws Exception {
        File[] songs = new File[4];
        for (int i = 0; i < 4; i++) {
            // Names a.mp3 to d.mp3, with offsets from -1*HOUR for a up to -4*HOUR for d.
            songs[i] = playable(media("Music/" + "abcd".charAt(i) + ".mp3", -(i + 1) * HOUR), 600);
        }
        open(4, 0).dismissNow(); // the Audio tab lists all four
        // "mix" gets b and d, and favourites get a and c, so each screen's two rows skip files
        // between them in the tab and next/previous must stay inside them.
        store("mix", songs[1], songs[3]);
        store("fav_audio_db", songs[0], songs[2]);
        open(4, 0).dismissNow(); // a favourite's sheet closed at once leaves no check behind

        // The "title" extra names the playlist database that store() filled as "mix".
        Intent playlist = new Intent(context(), AudioPlaylistActivity.class).putExtra("title", "mix");
        walkTheTwoRows(Robolectric.buildActivity(AudioPlaylistActivity.class, playlist).setup().get());
        walkTheTwoRows(Robolectric.buildActivity(FavoriteAudioActivity.class).setup().get());
    }
}
