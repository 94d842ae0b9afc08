/*
 * Walks the user-playlist flows through the media tabs, the pickers and the playlist screens, and
 * checks the results by reading the Room databases directly with names(). Creating a playlist goes
 * through nameIt() on the latest dialog. The app then starts a picker, writes the checked rows
 * into the playlist's own database and starts the playlist screen. started() polls for each of
 * those intents because they follow background queries. playlistsTab() and tabView() reach the
 * playlists sub-tab inside a media tab's child fragment manager, and a pause-to-resume cycle of
 * the controller makes that list reload.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.media.AppUtils;

import com.google.android.gms.internal.ads.Xd;
import com.ralledor.audio.video.player.model.db.VideoDatabase;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import com.ralledor.audio.video.player.view.activities.AudioPlaylistActivity;
import com.ralledor.audio.video.player.view.activities.FavoriteAudioActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyAddedAudioActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyAudioPlayActivity;
import com.ralledor.audio.video.player.view.activities.SelectAudioActivity;
import com.ralledor.audio.video.player.view.activities.SelectFolderAudioActivity;
import com.ralledor.audio.video.player.view.activities.SelectFolderVideosActivity;
import com.ralledor.audio.video.player.view.activities.SelectVideoActivity;
import com.ralledor.audio.video.player.view.activities.VideoFolderListActivity;
import com.ralledor.audio.video.player.view.activities.VideoPlaylistActivity;
import com.ralledor.audio.video.player.view.fragment.AudioFragment;
import com.ralledor.audio.video.player.view.fragment.BottomSheetPlaylist;
import com.ralledor.audio.video.player.view.fragment.VideoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * User playlists: each is a row (its name) in playlist_db / audio_playlist_db plus a database of
 * its own that holds its items.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest extends MediaTestSupport {

    /** A picker opened by an earlier test and never finished leaves the flag set (a static). */
    @Before
    public void noPickerOpen() {
        AppUtils.isLoading = false;
    }

    /** The playlists sub-tab of a media tab, in a host that can be paused and resumed. */
    private static ActivityController<TabHost> playlistsTab(Fragment mediaTab) {
        // The media tab must be attached with commitNow() before text_view2 is clicked to switch
        // to its playlists sub-tab; the idle lets that switch run.
        ActivityController<TabHost> controller = Robolectric.buildActivity(TabHost.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mediaTab).commitNow();
        controller.get().findViewById(R.id.text_view2).performClick();
        idle(100);
        return controller;
    }

    private static View tabView(TabHost host) {
        // The media tab sits in content_frame and the sub-tab in frame_layout_213 of its child
        // manager; this returns null if the switch did not happen.
        Fragment media = host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return media.getChildFragmentManager().findFragmentById(R.id.frame_layout_213).getView();
    }

    /** The next activity the app starts, once the background queries that lead to it are done. */
    private static Intent started() {
        // The result of until is ignored: if nothing starts in time, nextStarted() gives null and
        // the caller fails when reading its component.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    private static void nameIt(String name) {
        // Uses the most recent dialog, so it must be called right after the tap that opened the
        // name dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textDialogMessage)).setText(name);
        dialog.findViewById(R.id.okButton).performClick();
    }

    /** The texts of the views with this id in the rows of a list. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads only attached children, so rows not laid out are missing; the twenty-one-file test
        // enlarges its list for this reason.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static void checkRow(RecyclerView list, int row) {
        // The idle lets the row's check handler update the selection and counter before the next
        // step.
        list.getChildAt(row).findViewById(R.id.container).performClick();
        idle(50);
    }

    private static List<String> names(String database) {
        // A separate Room instance read with raw SQL, so the index databases and each playlist's
        // own database are read the same way, in cursor order.
        VideoDatabase db = Room.databaseBuilder(context(), VideoDatabase.class, database).allowMainThreadQueries().build();
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT videoName FROM videos_table")) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        db.close();
        return names;
    }

    @Test
    public void aVideoPlaylistIsCreatedFilledFromThePickerOpenedAndListedOnTheTab() throws Exception {
        media("Movies/beach.mp4", -2 * HOUR);
        media("Movies/city.mkv", -HOUR);
        ActivityController<TabHost> tab = playlistsTab(new VideoFragment());
        // On the video tab, audio_add_to_playlist opens the name dialog; the accepted name lands
        // in playlist_db.
        tabView(tab.get()).findViewById(R.id.audio_add_to_playlist).performClick();
        nameIt("Trip");
        assertTrue(until(() -> names("playlist_db").equals(Collections.singletonList("Trip"))));
        Intent pick = started();
        assertEquals(SelectVideoActivity.class.getName(), pick.getComponent().getClassName());
        // The picker gets the name under "titles", while the playlist screen later reads "title".
        assertEquals("Trip", pick.getStringExtra("titles"));

        SelectVideoActivity picker = Robolectric.buildActivity(SelectVideoActivity.class, pick).setup().get();
        RecyclerView videos = picker.findViewById(R.id.view_7f0a0353);
        assertTrue(until(() -> videos.getChildCount() == 2));
        // Picks by title, not position, since the row order is not assumed; video titles here keep
        // their extension.
        checkRow(videos, texts(videos, R.id.title).indexOf("beach.mp4"));
        // The counter reads the count, a space, then the items_selected_label string.
        assertEquals("1 " + picker.getString(R.string.items_selected_label), ((TextView) picker.findViewById(R.id.name_text)).getText().toString());
        // view_7f0a011e finishes the pick; the checked file's full name is stored in the database
        // named Trip.
        picker.findViewById(R.id.view_7f0a011e).performClick();
        assertTrue(until(() -> names("Trip").equals(Collections.singletonList("beach.mp4"))));

        Intent open = started();
        assertEquals(VideoPlaylistActivity.class.getName(), open.getComponent().getClassName());
        VideoPlaylistActivity playlist = Robolectric.buildActivity(VideoPlaylistActivity.class, open).setup().get();
        RecyclerView items = playlist.findViewById(R.id.playlist_recycler_view);
        // The playlist screen shows the name without its extension: "beach", not "beach.mp4".
        assertTrue(until(() -> texts(items, R.id.name_text).equals(Collections.singletonList("beach"))));

        // Pausing and resuming the tab makes its playlists list reload; the subtitle then starts
        // with "1 " for Trip's one item.
        tab.pause().stop().restart().start().resume();
        RecyclerView playlists = tabView(tab.get()).findViewById(R.id.view_7f0a0353);
        assertTrue(until(() -> texts(playlists, R.id.title).equals(Collections.singletonList("Trip"))
                && texts(playlists, R.id.subtitle).get(0).startsWith("1 ")));
        // Tapping the row reopens the playlist, passing its name as "title".
        playlists.getChildAt(0).findViewById(R.id.container).performClick();
        Intent again = started();
        assertEquals(VideoPlaylistActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("Trip", again.getStringExtra("title"));
    }

    @Test
    public void anAudioPlaylistIsCreatedFilledFromThePickerAndOpened() throws Exception {
        media("Music/song.mp3", -2 * HOUR);
        // Audio picker titles drop the extension ("tune"), while the database stores "tune.wav".
        media("Music/tune.wav", -HOUR);
        ActivityController<TabHost> tab = playlistsTab(new AudioFragment());
        tabView(tab.get()).findViewById(R.id.audio_add_to_playlist).performClick();
        nameIt("Road");
        assertTrue(until(() -> names("audio_playlist_db").equals(Collections.singletonList("Road"))));
        Intent pick = started();
        assertEquals(SelectAudioActivity.class.getName(), pick.getComponent().getClassName());

        SelectAudioActivity picker = Robolectric.buildActivity(SelectAudioActivity.class, pick).setup().get();
        RecyclerView audios = picker.findViewById(R.id.view_7f0a0353);
        assertTrue(until(() -> audios.getChildCount() == 2));
        // Picker rows start unchecked.
        assertFalse(((CheckBox) audios.getChildAt(0).findViewById(R.id.checkBox)).isChecked());
        checkRow(audios, texts(audios, R.id.title).indexOf("tune"));
        picker.findViewById(R.id.view_7f0a011e).performClick();
        assertTrue(until(() -> names("Road").equals(Collections.singletonList("tune.wav"))));

        Intent open = started();
        assertEquals(AudioPlaylistActivity.class.getName(), open.getComponent().getClassName());
        AudioPlaylistActivity playlist = Robolectric.buildActivity(AudioPlaylistActivity.class, open).setup().get();
        RecyclerView items = playlist.findViewById(R.id.view_7f0a0353);
        assertTrue(until(() -> texts(items, R.id.item_title).equals(Collections.singletonList("tune"))));

        // The same lifecycle cycle reloads the audio playlists list.
        tab.pause().stop().restart().start().resume();
        RecyclerView playlists = tabView(tab.get()).findViewById(R.id.view_7f0a0353);
        assertTrue(until(() -> texts(playlists, R.id.title).equals(Collections.singletonList("Road"))));
        playlists.getChildAt(0).findViewById(R.id.container).performClick();
        assertEquals(AudioPlaylistActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The audio tab has no navigation host: its rows open their screens as the video tab's do. */
    @Test
    public void theAudioPlaylistsTabRowsOpenRecentFavouritesAndRecentlyAdded() throws Exception {
        ActivityController<TabHost> tab = playlistsTab(new AudioFragment());
        View view = tabView(tab.get());
        // Each of these three rows starts its own screen, and started() waits for each one in
        // turn.
        view.findViewById(R.id.view_7f0a0346).performClick();
        assertEquals(RecentlyAudioPlayActivity.class.getName(), started().getComponent().getClassName());
        view.findViewById(R.id.audio_play).performClick();
        assertEquals(FavoriteAudioActivity.class.getName(), started().getComponent().getClassName());
        view.findViewById(R.id.view_7f0a0139).performClick();
        assertEquals(RecentlyAddedAudioActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theFolderPickersAddTheCheckedFilesOfOneFolder() throws Exception {
        media("Movies/beach.mp4", -HOUR);
        media("Music/song.mp3", -HOUR);
        // Opens the picker directly with the extras the create flow passes; "id" is "1".
        Intent videoPick = new Intent(context(), SelectVideoActivity.class).putExtra("titles", "Trip").putExtra("id", "1");
        SelectVideoActivity picker = Robolectric.buildActivity(SelectVideoActivity.class, videoPick).setup().get();
        // text_view2 switches the picker to its folder list (view_7f0a0354), which shows one
        // folder because there is one video.
        picker.findViewById(R.id.text_view2).performClick();
        RecyclerView folders = picker.findViewById(R.id.view_7f0a0354);
        assertTrue(until(() -> folders.getChildCount() == 1));
        folders.getChildAt(0).performClick();
        Intent inFolder = started();
        assertEquals(SelectFolderVideosActivity.class.getName(), inFolder.getComponent().getClassName());
        SelectFolderVideosActivity folder = Robolectric.buildActivity(SelectFolderVideosActivity.class, inFolder).setup().get();
        RecyclerView videos = folder.findViewById(R.id.recyclerView_folders);
        assertTrue(until(() -> videos.getChildCount() == 1));
        checkRow(videos, 0);
        // done_button stores the checked file and starts the playlist screen, which carries the
        // picker's "id".
        folder.findViewById(R.id.done_button).performClick();
        assertTrue(until(() -> names("Trip").equals(Collections.singletonList("beach.mp4"))));
        Intent open = started();
        assertEquals(VideoPlaylistActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));

        // The same path for audio, with "id" "2" so the check below can tell it apart.
        Intent audioPick = new Intent(context(), SelectAudioActivity.class).putExtra("titles", "Road").putExtra("id", "2");
        SelectAudioActivity audioPicker = Robolectric.buildActivity(SelectAudioActivity.class, audioPick).setup().get();
        audioPicker.findViewById(R.id.text_view2).performClick();
        RecyclerView audioFolders = audioPicker.findViewById(R.id.view_7f0a0354);
        assertTrue(until(() -> audioFolders.getChildCount() == 1));
        audioFolders.getChildAt(0).performClick();
        SelectFolderAudioActivity audioFolder = Robolectric.buildActivity(SelectFolderAudioActivity.class, started()).setup().get();
        RecyclerView audios = audioFolder.findViewById(R.id.recyclerView_folders);
        assertTrue(until(() -> audios.getChildCount() == 1));
        checkRow(audios, 0);
        audioFolder.findViewById(R.id.done_button).performClick();
        assertTrue(until(() -> names("Road").equals(Collections.singletonList("song.mp3"))));
        Intent audioOpen = started();
        assertEquals(AudioPlaylistActivity.class.getName(), audioOpen.getComponent().getClassName());
        // The playlist's menu reads its id; it is the one the picker was given.
        assertEquals("2", audioOpen.getStringExtra("id"));
    }

    /** Opens the options sheet of a list row (its more button) and taps one of its rows. */
    private static void option(AppCompatActivity activity, View moreButton, int row) {
        // The idle after each click lets the options sheet appear and then the tapped action run.
        moreButton.performClick();
        idle(300);
        activity.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").getView().findViewById(row).performClick();
        idle(300);
    }

    @Test
    public void anItemIsRemovedFromAPlaylistAndThePlaylistDeletedFromItsMenu() throws Exception {
        media("Movies/beach.mp4", -HOUR);
        media("Movies/city.mp4", -HOUR);
        Intent pick = new Intent(context(), SelectVideoActivity.class).putExtra("titles", "Trip").putExtra("id", "1");
        SelectVideoActivity picker = Robolectric.buildActivity(SelectVideoActivity.class, pick).setup().get();
        RecyclerView videos = picker.findViewById(R.id.view_7f0a0353);
        assertTrue(until(() -> videos.getChildCount() == 2));
        ((CheckBox) picker.findViewById(R.id.view_7f0a0118)).setChecked(true);
        idle(50);
        picker.findViewById(R.id.view_7f0a011e).performClick();
        assertTrue(until(() -> names("Trip").size() == 2));
        // The name the create dialog stores (row id 1, the "id" the picker was given).
        VideoDatabase index = Room.databaseBuilder(context(), VideoDatabase.class, "playlist_db").allowMainThreadQueries().build();
        ((Xd) index.videoDao()).f(new VideoEntity("Trip", "0"));
        index.close();

        // The screen the done action started, with the picker's extras.
        VideoPlaylistActivity playlist = Robolectric.buildActivity(VideoPlaylistActivity.class, started()).setup().get();
        RecyclerView items = playlist.findViewById(R.id.playlist_recycler_view);
        assertTrue(until(() -> items.getChildCount() == 2));
        // Removes the first row's item through its options sheet and the confirm dialog.
        String removed = texts(items, R.id.name_text).get(0);
        option(playlist, items.getChildAt(0).findViewById(R.id.more_button), R.id.audio_remove);
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        assertTrue(until(() -> items.getChildCount() == 1));
        assertFalse(texts(items, R.id.name_text).contains(removed));
        assertEquals(1, names("Trip").size());
        // Only the playlist entry goes; the media file itself stays on storage.
        assertTrue(new File(storage.getRoot(), "Movies/" + removed + ".mp4").exists());

        // From the screen's menu_button, audio_remove deletes the playlist itself: playlist_db
        // empties and MainActivity starts.
        option(playlist, playlist.findViewById(R.id.menu_button), R.id.audio_remove);
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        assertTrue(until(() -> names("playlist_db").isEmpty()));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theItemOptionsAddAFileToANewPlaylistMadeInTheSheet() throws Exception {
        File beach = media("Movies/beach.mp4", -HOUR);
        Intent open = new Intent(context(), VideoFolderListActivity.class).putExtra("path", beach.getParent());
        ActivityController<VideoFolderListActivity> controller = Robolectric.buildActivity(VideoFolderListActivity.class, open).setup();
        VideoFolderListActivity folder = controller.get();
        assertTrue(until(() -> rows(folder).size() == 1));
        // The row's menuButton opens its options sheet.
        list(folder).getChildAt(0).findViewById(R.id.menuButton).performClick();
        idle(300);
        // A rotation builds the screen and its open sheet again, each time with what it was for.
        VideoFolderListActivity rotated = controller.recreate().get();
        idle(300);
        // audio_add_to_playlist in the options sheet opens a BottomSheetPlaylist; the second
        // recreate shows that this sheet is rebuilt too.
        rotated.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").getView().findViewById(R.id.audio_add_to_playlist).performClick();
        idle(300);
        rotated = controller.recreate().get();
        idle(300);
        BottomSheetPlaylist sheet = null;
        // Found by type rather than by tag; if several match, the last one wins.
        for (Fragment fragment : rotated.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomSheetPlaylist) sheet = (BottomSheetPlaylist) fragment;
        }
        View sheetView = sheet.getView();
        // create_new plus a name adds Mix to the sheet's own list without starting any screen.
        sheetView.findViewById(R.id.create_new).performClick();
        nameIt("Mix");
        RecyclerView playlists = sheetView.findViewById(R.id.playlist_recycler);
        assertTrue(until(() -> texts(playlists, R.id.title).equals(Collections.singletonList("Mix"))));
        assertNull(nextStarted());

        // Tapping Mix stores "beach", without extension, in Mix's database and dismisses the
        // sheet.
        playlists.getChildAt(0).findViewById(R.id.container).performClick();
        assertTrue(until(() -> names("Mix").equals(Collections.singletonList("beach"))));
        assertFalse(sheet.isAdded());
        Intent show = new Intent(context(), VideoPlaylistActivity.class).putExtra("title", "Mix").putExtra("id", "1");
        VideoPlaylistActivity playlist = Robolectric.buildActivity(VideoPlaylistActivity.class, show).setup().get();
        RecyclerView items = playlist.findViewById(R.id.playlist_recycler_view);
        assertTrue(until(() -> texts(items, R.id.name_text).equals(Collections.singletonList("beach"))));
    }

    /** Outside "playlist" mode (no screen sets it) at most 20 files can be checked. */
    @Test
    public void thePickerChecksAtMostTwentyFiles() throws Exception {
        // Twenty-one files, v00.mp4 to v20.mp4 through %02d, with offsets one step apart.
        for (int i = 0; i < 21; i++) media(String.format("Movies/v%02d.mp4", i), -HOUR - i);
        Intent pick = new Intent(context(), SelectVideoActivity.class).putExtra("titles", "Trip").putExtra("id", "1");
        SelectVideoActivity picker = Robolectric.buildActivity(SelectVideoActivity.class, pick).setup().get();
        RecyclerView videos = picker.findViewById(R.id.view_7f0a0353);
        // A tall list lets all twenty-one rows attach as children, since getChildAt sees only
        // laid-out rows.
        videos.getLayoutParams().height = 20_000;
        videos.requestLayout();
        assertTrue(until(() -> videos.getChildCount() == 21));
        // The twenty-first check is refused with the toast; the selection stays at 20 and row 20
        // stays unchecked.
        for (int i = 0; i < 21; i++) checkRow(videos, i);
        assertEquals("You cannot check more than 20 items", ShadowToast.getTextOfLatestToast());
        assertEquals(20, picker.selectedVideos.size());
        assertFalse(((CheckBox) videos.getChildAt(20).findViewById(R.id.checkBox)).isChecked());

        // Unchecking row 0 frees a slot, so row 20 can then be checked and the count is 20 again.
        checkRow(videos, 0);
        checkRow(videos, 20);
        assertEquals(20, picker.selectedVideos.size());
        assertTrue(((CheckBox) videos.getChildAt(20).findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void aBlankNameStoresNothingAndATakenNameIsNotStoredTwice() throws Exception {
        // Trip is already in playlist_db before the dialog is used.
        VideoDatabase index = Room.databaseBuilder(context(), VideoDatabase.class, "playlist_db").allowMainThreadQueries().build();
        ((Xd) index.videoDao()).f(new VideoEntity("Trip", "0"));
        index.close();
        ActivityController<TabHost> tab = playlistsTab(new VideoFragment());
        View view = tabView(tab.get());
        view.findViewById(R.id.audio_add_to_playlist).performClick();
        // A whitespace-only name gives the enter_file_name toast and stores nothing.
        nameIt("   ");
        idle(300);
        assertEquals(context().getString(R.string.enter_file_name), ShadowToast.getTextOfLatestToast());

        view.findViewById(R.id.audio_add_to_playlist).performClick();
        nameIt(" Trip ");
        // The condition is never true, so this waits the full 5000 ms for any late write; the
        // padded name still counts as the taken Trip, and no picker starts.
        waitFor(() -> false, 5000);
        assertEquals(Collections.singletonList("Trip"), names("playlist_db"));
        assertNull(nextStarted());
    }

    /** Back in the picker first drops the checked files, then leaves for the main screen. */
    @Test
    public void backInThePickerClearsTheSelectionThenLeaves() throws Exception {
        media("Movies/beach.mp4", -HOUR);
        Intent pick = new Intent(context(), SelectVideoActivity.class).putExtra("titles", "Trip").putExtra("id", "1");
        SelectVideoActivity picker = Robolectric.buildActivity(SelectVideoActivity.class, pick).setup().get();
        RecyclerView videos = picker.findViewById(R.id.view_7f0a0353);
        assertTrue(until(() -> videos.getChildCount() == 1));
        checkRow(videos, 0);
        // The first back only clears the selection and resets the counter to "0 "; no screen
        // starts.
        picker.findViewById(R.id.back_button_115).performClick();
        assertTrue(picker.selectedVideos.isEmpty());
        assertEquals("0 " + picker.getString(R.string.items_selected_label), ((TextView) picker.findViewById(R.id.name_text)).getText().toString());
        assertNull(nextStarted());

        // The second back, with nothing checked, starts MainActivity and finishes the picker.
        picker.findViewById(R.id.back_button_115).performClick();
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }
}
