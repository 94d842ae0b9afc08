/*
 * Exercises the video-to-MP3 flow under Robolectric: the list of converted files, the picker with
 * its video and folder pages, and the converter screen with its name, progress and cancel dialogs.
 * Each test prepares files on disk through the MediaTestSupport helpers, registers an audio track
 * with ShadowMediaExtractor where the copy has to run, then clicks views and checks started
 * intents, toasts, dialogs and the files in the "Converted Videos" cache folder. Background work
 * is awaited with until and idle before asserting. Static flags and the extractor's registered
 * tracks outlive a test, so resetConverter clears them after each one.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.media.AppSettings;
import app.media.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.ralledor.audio.video.player.view.activities.VideoConverterActivity;
import com.ralledor.audio.video.player.view.activities.VideoFolderListActivity;
import com.ralledor.audio.video.player.view.activities.VideoListConvertedActivity;
import com.ralledor.audio.video.player.view.activities.VideoToAudioConvertedActivity;
import com.ralledor.audio.video.player.view.fragment.FolderImportFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Video to MP3: the converted list, the video picker, the converter with its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest extends MediaTestSupport {

    @After
    public void resetConverter() {
        // Static state survives from one test to the next in the same runner, so the cancel flag
        // and the rewarded flag go back to false and the registered extractor tracks are dropped;
        // otherwise a cancel or a track from one test would reach the next.
        AppSettings.isConversionCanceled = false;
        AppUtils.isRewarded = false;
        ShadowMediaExtractor.reset();
    }

    private static File outputFolder() {
        // Every converted file is expected here, so tests seed it directly and look for their
        // outputs by name, such as beach.mp3 for beach.mp4.
        return new File(context().getCacheDir(), "Converted Videos");
    }

    private static VideoConverterActivity converter(File video) {
        // The converter takes the video only through the "path" extra; setup() runs the activity
        // through create, start and resume before it is returned.
        Intent intent = new Intent(context(), VideoConverterActivity.class).putExtra("path", video.getPath());
        return Robolectric.buildActivity(VideoConverterActivity.class, intent).setup().get();
    }

    /**
     * A video both sides can read: a tiny WAV file the preview player opens (no decoder under
     * Robolectric, so it just ends), and one audio track of four bytes for the extractor
     * stand-in, read as one sample.
     */
    private static File readable(File video, boolean withDuration) throws Exception {
        // The 48 bytes hold the header written below plus four trailing zero bytes, which match
        // the data length of 4 that the header announces.
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(48).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(40).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(4);
        Files.write(video.toPath(), wav.array());
        // Passing false omits KEY_DURATION, and aVideoThatCannotBeCopiedLeavesNoFileAndSaysSo
        // shows the copy then fails with no file left behind.
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        if (withDuration) format.setLong(MediaFormat.KEY_DURATION, 1_000_000L);
        // The track is keyed by the video's path, and its one four-byte sample is why a finished
        // conversion is checked for an output of exactly 4 bytes.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), format, new byte[4]);
        return video;
    }

    private static Dialog convert(VideoConverterActivity screen) {
        // Clicking the convert button opens the progress dialog, which is the latest one when this
        // returns, so callers can watch it close or press its cancel button.
        screen.findViewById(R.id.button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void convertedListShowsTheMp3FilesOfTheOutputFolder() throws Exception {
        // The folder holds one .mp3 and one .txt, so a single row titled "song" shows that only
        // MP3 files are listed and that the extension is dropped.
        outputFolder().mkdirs();
        Files.write(new File(outputFolder(), "song.mp3").toPath(), new byte[16]);
        Files.write(new File(outputFolder(), "notes.txt").toPath(), new byte[16]);
        VideoToAudioConvertedActivity screen = Robolectric.buildActivity(VideoToAudioConvertedActivity.class).setup().get();
        assertTrue(until(() -> rows(screen).size() == 1));
        assertEquals(Collections.singletonList("song"), rows(screen));
        // With at least one row, the image view shows and the convert button is hidden; the empty
        // case in the next test shows the opposite.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image_view2_11b).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.button).getVisibility());
    }

    @Test
    public void anEmptyListOffersToConvertAndOpensThePickerOnceVideosMayBeRead() {
        MainTest.grantMedia(true);
        VideoToAudioConvertedActivity screen = Robolectric.buildActivity(VideoToAudioConvertedActivity.class).setup().get();
        // An empty folder shows the empty text; with media access granted, the button goes
        // straight to the picker with no permission request.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_view_43f).getVisibility());
        screen.findViewById(R.id.button).performClick();
        assertEquals(VideoListConvertedActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutVideoPermissionTheButtonAsksAndOnceRefusedForGoodPointsToSettings() {
        // The first click only starts the permission request; denyRequest answers it, so the
        // second click is not blocked by a request still open.
        MainTest.grantMedia(false);
        VideoToAudioConvertedActivity screen = Robolectric.buildActivity(VideoToAudioConvertedActivity.class).setup().get();
        screen.findViewById(R.id.button).performClick();
        MainTest.denyRequest(nextStarted()); // answered, so the next permission request may start

        // The second click runs with isRewarded set and shows a dialog; its allow button closes
        // it, shows the toast and opens the app's details page in system settings.
        AppUtils.isRewarded = true;
        screen.findViewById(R.id.button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_allow).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        Intent settings = nextStarted();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + context().getPackageName(), settings.getDataString());
    }

    @Test
    public void pickerListsTheVideosAndATapOpensTheConverterForIt() throws Exception {
        // Only the .mp4 under Movies may appear on the video page, so a count of 1 also shows the
        // song in Music is left out.
        File beach = media("Movies/beach.mp4", -HOUR);
        media("Music/song.mp3", -HOUR);
        VideoListConvertedActivity picker = Robolectric.buildActivity(VideoListConvertedActivity.class).setup().get();
        // The picker has two pages, videos first and folders second, held in one ViewPager.
        assertEquals(2, ((TabLayout) picker.findViewById(R.id.tab_layout)).getTabCount());
        RecyclerView videos = ((ViewPager) picker.findViewById(R.id.pager)).findViewById(R.id.recycler_view_34e);
        assertTrue(until(() -> videos.getChildCount() == 1));
        TextView name = videos.getChildAt(0).findViewById(R.id.name_text);
        assertEquals("beach", name.getText().toString());

        // Tapping the row's icon hands the video's full path to the converter and finishes the
        // picker, so back from the converter has to start the picker again.
        videos.getChildAt(0).findViewById(R.id.icon_26f).performClick();
        Intent open = nextStarted();
        assertEquals(VideoConverterActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(beach.getPath(), open.getStringExtra("path"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickerFolderPageOpensTheFolderWhoseVideoTapOpensTheConverter() throws Exception {
        File beach = media("Movies/beach.mp4", -HOUR);
        VideoListConvertedActivity picker = Robolectric.buildActivity(VideoListConvertedActivity.class).setup().get();
        ((ViewPager) picker.findViewById(R.id.pager)).setCurrentItem(1);
        idle(100);
        View page = null;
        // The folder page is found by fragment type, because the pager's pages share the same
        // recycler id; if no FolderImportFragment is attached, page stays null and the lookup
        // below throws.
        for (androidx.fragment.app.Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FolderImportFragment) page = fragment.getView();
        }
        RecyclerView folders = page.findViewById(R.id.recycler_view_34e);
        // The one video sits in Movies, so exactly one folder row is expected.
        assertTrue(until(() -> folders.getChildCount() == 1));
        folders.getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(VideoFolderListActivity.class.getName(), open.getComponent().getClassName());
        // The "import" extra puts the folder screen in picking mode: the row's menu button is
        // hidden, and a thumbnail tap opens the converter in place of playback.
        assertTrue(open.hasExtra("import"));

        VideoFolderListActivity folder = Robolectric.buildActivity(VideoFolderListActivity.class, open).setup().get();
        assertTrue(until(() -> rows(folder).size() == 1));
        assertEquals(View.GONE, list(folder).getChildAt(0).findViewById(R.id.menuButton).getVisibility());
        list(folder).getChildAt(0).findViewById(R.id.thumbnail).performClick();
        Intent convert = nextStarted();
        assertEquals(VideoConverterActivity.class.getName(), convert.getComponent().getClassName());
        assertEquals(beach.getPath(), convert.getStringExtra("path"));
    }

    @Test
    public void converterNamesTheOutputAfterTheVideoOrTheNameTypedInTheNameDialog() throws Exception {
        VideoConverterActivity screen = converter(media("Movies/beach.mp4", -HOUR));
        // The output name starts as the video's name without its extension.
        TextView name = screen.findViewById(R.id.view_7f0a043e);
        assertEquals("beach", name.getText().toString());

        screen.findViewById(R.id.audio_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.element_1b0)).setText("  tune ");
        dialog.findViewById(R.id.btnInstall).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("tune", name.getText().toString());
        assertEquals("tune", screen.displayName);
    }

    @Test
    public void backFromTheConverterReturnsToThePicker() throws Exception {
        // The video is made readable so that the preview opens; a broken file would close the
        // converter on its own, as aVideoThePreviewCannotPlayClosesTheConverter shows.
        VideoConverterActivity screen = converter(readable(media("Movies/beach.mp4", -HOUR), true));
        // Back leads to the picker, not to the previous screen, and the converter finishes.
        screen.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        assertEquals(VideoListConvertedActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void convertingWritesTheAudioToTheOutputFolderAndTheListShowsIt() throws Exception {
        VideoConverterActivity screen = converter(readable(media("Movies/beach.mp4", -HOUR), true));
        Dialog dialog = convert(screen);
        assertTrue(dialog.isShowing());
        // The progress dialog is titled with the output name, "beach".
        assertEquals("beach", ((TextView) dialog.findViewById(R.id.tvDialog)).getText().toString());
        File output = new File(outputFolder(), "beach.mp3");
        // The output reaching 4 bytes means the one sample was copied; the dialog is awaited
        // separately because it closes only after the copy ends.
        assertTrue(until(() -> output.length() == 4));
        assertTrue(until(() -> !dialog.isShowing()));

        // A newly built list reads the folder again and must show the new file as its only row.
        VideoToAudioConvertedActivity list = Robolectric.buildActivity(VideoToAudioConvertedActivity.class).setup().get();
        assertTrue(until(() -> rows(list).equals(Collections.singletonList("beach"))));
    }

    @Test
    public void cancelStopsTheConversionAndDeletesItsFile() throws Exception {
        VideoConverterActivity screen = converter(readable(media("Movies/beach.mp4", -HOUR), true));
        // The output is a pipe, so the copy waits on opening it until the cancel has been pressed.
        File output = new File(outputFolder(), "beach.mp3");
        outputFolder().mkdirs();
        // mkfifo must exit with 0, so this test needs the mkfifo command on the machine that runs
        // it.
        assertEquals(0, new ProcessBuilder("mkfifo", output.getPath()).start().waitFor());
        Dialog dialog = convert(screen);
        // The cancel is pressed while the copy is still waiting to open the pipe, so the cancel is
        // set before any byte is written.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        // The reader opens the pipe's other end, which lets the waiting copy go on and see the
        // cancel; any IOException is ignored because only the toast and the file are checked.
        new Thread(() -> {
            try (java.io.FileInputStream in = new java.io.FileInputStream(output)) {
                in.readAllBytes();
            } catch (java.io.IOException ignored) {
            }
        }).start();
        // After a cancel the converter deletes the output, shows "File deleted" and clears
        // isConversionCanceled, so the next conversion starts without a pending cancel.
        assertTrue(until(() -> "File deleted".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(output.exists());
        assertFalse(AppSettings.isConversionCanceled);
    }

    @Test
    public void aCancelPressedAfterACopyEndedDoesNotStopTheNextOne() throws Exception {
        VideoConverterActivity screen = converter(readable(media("Movies/beach.mp4", -HOUR), true));
        File output = new File(outputFolder(), "beach.mp3");
        Dialog first = convert(screen);
        // The first copy has already ended when its cancel button is pressed, so that press must
        // not carry over to the next copy.
        assertTrue(until(() -> output.length() == 4));
        first.findViewById(R.id.btnCancel).performClick();
        // The test removes the first output, so a 4-byte file afterwards can only come from the
        // second copy.
        output.delete();

        Dialog second = convert(screen);
        assertTrue(until(() -> !second.isShowing()));
        assertEquals(4, output.length());
    }

    @Test
    public void aVideoThatCannotBeCopiedLeavesNoFileAndSaysSo() throws Exception {
        // The track is registered without a duration, so the copy fails: the dialog closes, a
        // toast says so and no beach.mp3 is left.
        VideoConverterActivity screen = converter(readable(media("Movies/beach.mp4", -HOUR), false));
        Dialog dialog = convert(screen);
        assertTrue(until(() -> !dialog.isShowing()));
        assertEquals("This video could not be converted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(outputFolder(), "beach.mp3").exists());
    }

    @Test
    public void aVideoThePreviewCannotPlayClosesTheConverter() throws Exception {
        // broken.mp4 is not made readable, so the preview cannot open it and the converter
        // finishes itself with a toast.
        VideoConverterActivity screen = converter(media("Movies/broken.mp4", -HOUR));
        assertTrue(until(screen::isFinishing));
        assertEquals("This file cannot be played", ShadowToast.getTextOfLatestToast());
    }

    // --- The converted list's options: delete and rename ---

    private static ActivityController<VideoToAudioConvertedActivity> convertedList(String... names) throws Exception {
        // Each name becomes a 16-byte .mp3; the controller is returned so that callers can pause
        // and resume the screen.
        outputFolder().mkdirs();
        for (String name : names) {
            Files.write(new File(outputFolder(), name + ".mp3").toPath(), new byte[16]);
        }
        ActivityController<VideoToAudioConvertedActivity> controller = Robolectric.buildActivity(VideoToAudioConvertedActivity.class).setup();
        // Waiting for names.length rows makes sure every seeded file is shown before a test picks
        // a row by its title.
        assertTrue(until(() -> rows(controller.get()).size() == names.length));
        return controller;
    }

    /** Opens the options sheet of the row with this title and taps one of its rows. */
    private static void option(VideoToAudioConvertedActivity screen, String title, int row) {
        // The row is found by the title's index in rows, and its more button opens the options
        // sheet; the idle gives the sheet time to attach under the tag "ModalBottomSheet".
        list(screen).getChildAt(rows(screen).indexOf(title)).findViewById(R.id.more_button).performClick();
        idle(300);
        screen.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").getView().findViewById(row).performClick();
        idle(300);
    }

    private static void delete(ActivityController<VideoToAudioConvertedActivity> controller, String title) {
        // Delete is the audio_remove row, then OK in the confirm dialog; the screen is then handed
        // result 122 with RESULT_OK and paused and resumed before the list is checked.
        option(controller.get(), title, R.id.audio_remove);
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        controller.get().onActivityResult(122, Activity.RESULT_OK, null);
        controller.pause().resume();
    }

    @Test
    public void deletingAConvertedFileDeletesTheChosenOne() throws Exception {
        // With two files, deleting "two" must remove only two.mp3 and leave "one" as the only row.
        ActivityController<VideoToAudioConvertedActivity> controller = convertedList("one", "two");
        delete(controller, "two");
        assertFalse(new File(outputFolder(), "two.mp3").exists());
        assertTrue(new File(outputFolder(), "one.mp3").exists());
        assertTrue(until(() -> rows(controller.get()).equals(Collections.singletonList("one"))));
    }

    @Test
    public void deletingAfterARenameStillDeletesTheChosenFile() throws Exception {
        ActivityController<VideoToAudioConvertedActivity> controller = convertedList("one", "two");
        // The audio_delete row opens the rename dialog here; "one" becomes "first", and the screen
        // is handed result 121 and then paused and resumed.
        option(controller.get(), "one", R.id.audio_delete);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.title_edit)).setText("first");
        rename.findViewById(R.id.donebtn).performClick();
        controller.get().onActivityResult(121, Activity.RESULT_OK, null);
        controller.pause().resume();
        assertTrue(until(() -> rows(controller.get()).contains("first")));

        // After the rename the rows have changed, so this checks that deleting "two" still removes
        // two.mp3 and leaves first.mp3 in place.
        delete(controller, "two");
        assertFalse(new File(outputFolder(), "two.mp3").exists());
        assertTrue(new File(outputFolder(), "first.mp3").exists());
        assertTrue(until(() -> rows(controller.get()).equals(Collections.singletonList("first"))));
    }
}
