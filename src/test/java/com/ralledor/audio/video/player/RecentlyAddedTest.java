/*
 * Checks the recently added video and audio screens and a video folder screen, seeding media files
 * either one hour or eight days back and asserting which rows show and in what order. The last
 * three tests open a row's options sheet through option() and confirm a dialog. They then check
 * the request code of the intent-sender request, feed that code back through onActivityResult, and
 * pause and resume the activity so its list reloads. File existence on disk is checked at each
 * step, so every row is tied to a real file.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ralledor.audio.video.player.view.activities.RecentlyAddedAudioActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyAddedVideoActivity;
import com.ralledor.audio.video.player.view.activities.VideoFolderListActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Recently added lists what the media store reports as added in the last week (the stand-in
 * reports a file's modification time), and the item options act on the real files.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentlyAddedTest extends MediaTestSupport {
    /** Eight days ago: before the week that counts as recent. */
    private static final long OLD = -8 * 24 * HOUR;

    @Test
    public void recentlyAddedVideosListsOnlyWhatTheStoreReportsAsNew() throws Exception {
        // One old video, one new video and one new audio file, so a single expected row proves
        // both the one-week cutoff and that audio is left out of the video list.
        media("Movies/old.mp4", OLD);
        media("Movies/new.mp4", -HOUR);
        media("Music/fresh.mp3", -HOUR);
        RecentlyAddedVideoActivity recent = Robolectric.buildActivity(RecentlyAddedVideoActivity.class).setup().get();
        // The list fills asynchronously, so the test polls until exactly one row shows before
        // comparing; rows carry names without their extensions.
        assertTrue(until(() -> rows(recent).size() == 1));
        assertEquals(Collections.singletonList("new"), rows(recent));
    }

    @Test
    public void recentlyAddedAudiosListsOnlyWhatTheStoreReportsAsNew() throws Exception {
        media("Music/old.mp3", OLD);
        // Two new audio files of different ages: the expected order newer (one hour) then fresh
        // (two hours) shows the newest comes first, and the mp4 stays out.
        media("Music/fresh.wav", -2 * HOUR);
        media("Music/newer.m4a", -HOUR);
        media("Movies/new.mp4", -HOUR);
        RecentlyAddedAudioActivity recent = Robolectric.buildActivity(RecentlyAddedAudioActivity.class).setup().get();
        assertTrue(until(() -> rows(recent).size() == 2));
        assertEquals(Arrays.asList("newer", "fresh"), rows(recent));
    }

    @Test
    public void withNothingNewTheEmptyNoticeShows() throws Exception {
        media("Movies/old.mp4", OLD);
        RecentlyAddedVideoActivity recent = Robolectric.buildActivity(RecentlyAddedVideoActivity.class).setup().get();
        // With only an old file, the empty notice must become visible while the loading animation
        // ends up hidden and no row exists.
        View empty = recent.findViewById(R.id.text_view_43f);
        assertTrue(until(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, recent.findViewById(R.id.animation_view_338).getVisibility());
        assertTrue(rows(recent).isEmpty());
    }

    /** Opens the options of the list's first row and picks one of them. */
    private static void option(Activity activity, int row) {
        // Always the first child of the list; the row argument picks the entry inside the sheet,
        // not a list row.
        list(activity).getChildAt(0).findViewById(R.id.menuButton).performClick();
        // The sheet fragment tagged ModalBottomSheet must be attached before its view is looked
        // up, or getView would be reached too early.
        idle(300);
        View sheet = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").getView();
        sheet.findViewById(row).performClick();
        idle(300);
    }

    @Test
    public void deletingARowDeletesTheFileAndTheRowOnceTheDeleteIsAllowed() throws Exception {
        File beach = media("Movies/beach.mp4", -HOUR);
        File city = media("Movies/city.mp4", -HOUR);
        // The folder screen is opened with the parent directory, so both files appear in it.
        Intent open = new Intent(context(), VideoFolderListActivity.class).putExtra("path", beach.getParent());
        ActivityController<VideoFolderListActivity> controller = Robolectric.buildActivity(VideoFolderListActivity.class, open).setup();
        VideoFolderListActivity folder = controller.get();
        assertTrue(until(() -> rows(folder).size() == 2));
        // Which file sorts first is not fixed by this test, so the first row's name is recorded
        // and later checks refer to it.
        String first = rows(folder).get(0);

        option(folder, R.id.audio_remove);
        // Confirming the dialog must already remove the file on disk and raise a request with code
        // 122, before any result comes back.
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        idle(100);
        assertEquals(122, shadowOf(folder).getLastIntentSenderRequest().requestCode);
        assertFalse(new File(beach.getParent(), first + ".mp4").exists());

        // Answering the same code as allowed, then pausing and resuming, makes the screen reload;
        // only the other file's row may remain.
        folder.onActivityResult(122, Activity.RESULT_OK, null);
        controller.pause().resume();
        assertTrue(until(() -> rows(folder).size() == 1));
        // If the removed row was beach, city must remain, and the other way round; the last check
        // makes sure exactly one of the two files survived.
        assertTrue(rows(folder).get(0).equals(first.equals("beach") ? "city" : "beach"));
        assertTrue(beach.exists() != city.exists());
    }

    @Test
    public void renamingARowRenamesTheFileAndShowsTheNewName() throws Exception {
        // The dot in the folder's name is no part of the file's extension.
        File clip = media("Movies/my.trip/clip.mp4", -HOUR);
        ActivityController<RecentlyAddedVideoActivity> controller = Robolectric.buildActivity(RecentlyAddedVideoActivity.class).setup();
        RecentlyAddedVideoActivity recent = controller.get();
        assertTrue(until(() -> rows(recent).size() == 1));

        // Here the audio_delete entry opens the rename dialog with its title_edit field and
        // donebtn button.
        option(recent, R.id.audio_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.title_edit)).setText("holiday");
        dialog.findViewById(R.id.donebtn).performClick();
        // Code 121 is the one this test pairs with renaming; it is passed back unchanged below.
        assertEquals(121, shadowOf(recent).getLastIntentSenderRequest().requestCode);

        recent.onActivityResult(121, Activity.RESULT_OK, null);
        controller.pause().resume();
        // The shown name must be just holiday: the folder's dot in my.trip does not cut the name,
        // and the file keeps .mp4 in the same folder.
        assertTrue(until(() -> rows(recent).equals(Collections.singletonList("holiday"))));
        assertFalse(clip.exists());
        assertTrue(new File(clip.getParent(), "holiday.mp4").exists());
    }

    @Test
    public void renamingOntoAnExistingNameChangesNothing() throws Exception {
        File clip = media("Movies/clip.mp4", -HOUR);
        // taken is old, so it is not listed, yet it still holds that name on disk.
        File taken = media("Movies/taken.mp4", OLD);
        ActivityController<RecentlyAddedVideoActivity> controller = Robolectric.buildActivity(RecentlyAddedVideoActivity.class).setup();
        RecentlyAddedVideoActivity recent = controller.get();
        assertTrue(until(() -> rows(recent).size() == 1));

        option(recent, R.id.audio_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.title_edit)).setText("taken");
        dialog.findViewById(R.id.donebtn).performClick();
        recent.onActivityResult(121, Activity.RESULT_OK, null);
        controller.pause().resume();
        // Waits for the reload and the toast that follows it.
        idle(600);

        // A clash is reported with the file_name_exists string, and neither the row nor either
        // file changes.
        assertEquals(recent.getString(R.string.file_name_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("clip"), rows(recent));
        assertTrue(clip.exists() && taken.exists());
    }
}
