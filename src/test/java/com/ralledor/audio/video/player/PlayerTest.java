/*
 * Drives VideoPlayerActivity under Robolectric the way a user reaches it. playable() turns the
 * stub files into tiny WAV tracks, and open() builds the folder list, taps a row and launches the
 * intent that tap started. Each test then works the screen's binding and checks the static
 * VideoPlayerActivity.player. The list order is captured in order, so expectations name rows by
 * position rather than assuming a sort. The player is a static that outlives the activity, so
 * releaseThePlayer releases and clears it after every test.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.VideoFolderListActivity;
import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity;
import com.ralledor.audio.video.player.view.fragment.VideoFragment;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import player.ErrorCodes;
import v0.E_2;

/**
 * The video player as the lists open it: a tap on a row starts VideoPlayerActivity, which plays
 * the file with the app's player (Media3 ExoPlayer); its controls act on that player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends MediaTestSupport {

    /**
     * Kept so a test can drive the player screen's lifecycle, as playPauseAndMuteToggleThePlayer
     * does with pause and stop.
     */
    private ActivityController<VideoPlayerActivity> controller;
    /** The titles of the list the player was opened from, in the list's order. */
    private List<String> order;

    @After
    public void releaseThePlayer() {
        // Tests that press back or open an unreadable file already leave the static null, hence
        // the check.
        if (VideoPlayerActivity.player != null) {
            VideoPlayerActivity.player.release();
            VideoPlayerActivity.player = null;
        }
    }

    /**
     * Rewrites the file as a silent WAV the player reads: 8-bit mu-law, one sample a second, so a
     * track of the given length in 44 + seconds bytes. The host has no mu-law decoder, so the
     * player runs on its own clock, which moves as the test runs the looper.
     */
    static File playable(File file, int seconds) throws IOException {
        // The buffer is the 44-byte header plus one byte per second: for seconds = 600 it is 644
        // bytes, and the RIFF size field is 636, the file length minus 8. The 16-byte fmt chunk
        // gives format 7, one channel, rate 1, byte rate 1, block align 1 and 8 bits; the data
        // size equals seconds.
        ByteBuffer wav = ByteBuffer.allocate(44 + seconds).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + seconds).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 7).putShort((short) 1)
                .putInt(1).putInt(1).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(seconds);
        // Files.write resets the modification time, so the time media() set is saved and put back;
        // without this every file would look new and lose the age the test gave it.
        long modified = file.lastModified();
        Files.write(file.toPath(), wav.array());
        file.setLastModified(modified);
        return file;
    }

    /** Opens the folder's list, taps its row at index and starts the player the tap asks for. */
    private VideoPlayerActivity open(File folder, int count, int index) {
        // count is the number of rows the list must show before the tap; waiting for it lets the
        // background load finish first.
        Intent intent = new Intent(context(), VideoFolderListActivity.class).putExtra("path", folder.getPath());
        VideoFolderListActivity list = Robolectric.buildActivity(VideoFolderListActivity.class, intent).setup().get();
        assertTrue(until(() -> rows(list).size() == count));
        order = rows(list);
        // index counts laid-out children; the tap goes to the row's thumbnail view.
        list(list).getChildAt(index).findViewById(R.id.thumbnail).performClick();
        Intent play = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Robolectric only records the start, so the player is built by hand from the recorded
        // intent.
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup();
        return controller.get();
    }

    /** The title of the file the player has. */
    private static String playing() {
        // Takes the file name between the last slash and the last dot: /…/Movies/beach.mp4 gives
        // beach, the form the list titles use.
        String path = VideoPlayerActivity.player.getCurrentMediaItem().localConfiguration.uri.getPath();
        return path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
    }

    private static String title(VideoPlayerActivity screen) {
        return screen.getBinding().titleText.getText().toString();
    }

    private static int icon(ImageView view) {
        // The resource id the ImageView's current drawable was made from, as Robolectric's shadow
        // records it; assertions compare it with icon resource ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aVideoTappedInItsFolderPlaysInThePlayer() throws Exception {
        File beach = playable(media("Movies/beach.mp4", -HOUR), 600);
        playable(media("Movies/city.mp4", -2 * HOUR), 600);
        VideoPlayerActivity screen = open(beach.getParentFile(), 2, 1);

        String tapped = order.get(1);
        // The media item's URI string is the plain file path, so it is compared with the path
        // rebuilt from the tapped title.
        assertEquals(new File(beach.getParent(), tapped + ".mp4").getPath(),
                VideoPlayerActivity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(tapped, title(screen));
        assertTrue(VideoPlayerActivity.player.getPlayWhenReady());
        // The position only grows while the test idles the looper; reaching 2000 ms shows playback
        // advanced, and the 600-second track keeps it from ending first.
        assertTrue(until(() -> VideoPlayerActivity.player.getCurrentPosition() >= 2000));
    }

    /** The Video tab shows a grid at first; its tiles open the player through another listener. */
    @Test
    public void theVideoTabsGridOpensThePlayerOnTheTappedVideo() throws Exception {
        File beach = playable(media("Movies/beach.mp4", -HOUR), 600);
        TabHost host = host(new VideoFragment());
        assertTrue(until(() -> rows(host).size() == 1));

        // The grid's tile is clicked on its icon view, not on the thumbnail the folder list uses.
        list(host).getChildAt(0).findViewById(R.id.icon).performClick();
        Intent play = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(beach.getPath(), play.getStringExtra("path"));
        // The -1 default tells a missing extra apart from the expected start index 0.
        assertEquals(0, play.getIntExtra("position", -1));
    }

    @Test
    public void playPauseAndMuteToggleThePlayer() throws Exception {
        File beach = playable(media("Movies/beach.mp4", -HOUR), 600);
        VideoPlayerActivity screen = open(beach.getParentFile(), 1, 0);
        E_2 player = VideoPlayerActivity.player;

        screen.getBinding().playPauseButton.performClick();
        assertFalse(player.getPlayWhenReady());
        assertEquals(2131232198, icon(screen.getBinding().playPauseButton));
        // A 100 ms idle lets the pause settle; the position must then stay put through 2000 ms
        // more of looper time.
        idle(100);
        long stopped = player.getCurrentPosition();
        idle(2000);
        assertEquals(stopped, player.getCurrentPosition());
        screen.getBinding().playPauseButton.performClick();
        assertTrue(player.getPlayWhenReady());
        assertEquals(2131231605, icon(screen.getBinding().playPauseButton));

        screen.getBinding().muteButton.performClick();
        // Mute takes the volume to 0 and a second press brings it back to 1.
        assertEquals(0f, player.getVolume(), 0f);
        screen.getBinding().muteButton.performClick();
        assertEquals(1f, player.getVolume(), 0f);
        assertEquals(R.drawable.ic_volume_on, icon(screen.getBinding().muteButton));

        // Leaving the screen pauses the video.
        controller.pause().stop();
        assertFalse(player.getPlayWhenReady());
    }

    @Test
    public void theSpeedDialogSetsTheSpeedWhichTheNextVideoKeeps() throws Exception {
        File beach = playable(media("Movies/beach.mp4", -HOUR), 600);
        playable(media("Movies/city.mp4", -2 * HOUR), 600);
        VideoPlayerActivity screen = open(beach.getParentFile(), 2, 0);

        screen.getBinding().speedButton.performClick();
        // The latest dialog is the speed chooser the button just opened; its choices are reached
        // by id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView two = dialog.findViewById(R.id.sp2);
        assertEquals("2.0X", two.getText().toString());
        dialog.findViewById(R.id.sp75).performClick();
        assertEquals(0.75f, VideoPlayerActivity.player.getPlaybackParameters().speed, 0f);
        // Picking 0.75 and then 2 shows that each choice applies at once and that the later one
        // wins.
        two.performClick();
        assertEquals(2f, VideoPlayerActivity.player.getPlaybackParameters().speed, 0f);
        dialog.findViewById(R.id.closeButton).performClick();
        assertFalse(dialog.isShowing());

        screen.getBinding().nextButton.performClick();
        assertEquals(order.get(1), playing());
        // Right after the switch the new file plays at 1; the chosen 2 is applied only later, as
        // the looper runs, hence until rather than a direct assert.
        assertEquals(1f, VideoPlayerActivity.player.getPlaybackParameters().speed, 0f);
        assertTrue(until(() -> VideoPlayerActivity.player.getPlaybackParameters().speed == 2f));

        // Opened again, the dialog marks the chosen speed.
        screen.getBinding().speedButton.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // A short idle lets the dialog mark its selection before the colours are read: the chosen
        // sp2 text is black and sp75 is not.
        idle(10);
        assertEquals(screen.getColor(R.color.black), ((TextView) again.findViewById(R.id.sp2)).getCurrentTextColor());
        assertFalse(screen.getColor(R.color.black) == ((TextView) again.findViewById(R.id.sp75)).getCurrentTextColor());
    }

    @Test
    public void aSlowSwipeUpOnTheLeftRaisesTheBrightnessOnceForEach150Pixels() throws Exception {
        File beach = playable(media("Movies/beach.mp4", -HOUR), 600);
        VideoPlayerActivity screen = open(beach.getParentFile(), 1, 0);
        View surface = screen.getBinding().playerView;
        // The surface's touch listener is taken from its shadow and called directly, so no real
        // event dispatch is involved.
        View.OnTouchListener touch = shadowOf(surface).getOnTouchListener();

        // obtain takes down time, event time, action, x, y and meta state; x = 10 keeps the
        // gesture at the left edge. The finger goes down at y 1000, moves up in 40-pixel steps
        // from 960 to 680 (eight moves) and lifts at 680. That is 320 pixels, two whole 150-pixel
        // steps, and the info text is expected to read 2.
        touch.onTouch(surface, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 1000, 0));
        for (int y = 960; y >= 680; y -= 40) {
            touch.onTouch(surface, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        touch.onTouch(surface, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 680, 0));
        assertEquals("2", screen.getBinding().gestureInfoText.getText().toString());
    }

    @Test
    public void lockHidesTheControlsUntilUnlocked() throws Exception {
        File beach = playable(media("Movies/beach.mp4", -HOUR), 600);
        VideoPlayerActivity screen = open(beach.getParentFile(), 1, 0);

        // Locking must hide the top, bottom and overlay controls and leave only lockButton to undo
        // it.
        screen.getBinding().lockIcon.performClick();
        assertEquals(View.GONE, screen.getBinding().topControls.getVisibility());
        assertEquals(View.GONE, screen.getBinding().bottomControls.getVisibility());
        assertEquals(View.GONE, screen.getBinding().overlayLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().lockButton.getVisibility());

        // Unlocking brings both control bars back and hides lockButton again.
        screen.getBinding().lockButton.performClick();
        assertEquals(View.VISIBLE, screen.getBinding().topControls.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().bottomControls.getVisibility());
        assertEquals(View.GONE, screen.getBinding().lockButton.getVisibility());
    }

    @Test
    public void nextAndPreviousWalkTheListAndStopAtItsEnds() throws Exception {
        File a = playable(media("Movies/a.mp4", -HOUR), 600);
        playable(media("Movies/b.mp4", -2 * HOUR), 600);
        playable(media("Movies/c.mp4", -3 * HOUR), 600);
        // Starting at the middle row leaves one step each way before the ends.
        VideoPlayerActivity screen = open(a.getParentFile(), 3, 1);
        View next = screen.getBinding().nextButton;
        View previous = screen.getBinding().previousButton;

        next.performClick();
        assertEquals(order.get(2), playing());
        assertEquals(order.get(2), title(screen));
        next.performClick();
        // At the last row, next only shows the toast and the same file keeps playing.
        assertEquals("No more videos", ShadowToast.getTextOfLatestToast());
        assertEquals(order.get(2), playing());

        previous.performClick();
        previous.performClick();
        assertEquals(order.get(0), playing());
        assertEquals(order.get(0), title(screen));
        // Clears earlier toasts, so the next assertion can only see one raised by the following
        // press.
        ShadowToast.reset();
        previous.performClick();
        assertEquals("No more videos", ShadowToast.getTextOfLatestToast());
        next.performClick();
        assertEquals(order.get(1), playing());
    }

    @Test
    public void aFinishedVideoHandsOverToTheNextInTheList() throws Exception {
        // Three-second tracks end well within the 10 s limit of until, so the automatic hand-over
        // can be watched.
        playable(media("Movies/a.mp4", -HOUR), 3);
        playable(media("Movies/b.mp4", -2 * HOUR), 3);
        File c = playable(media("Movies/c.mp4", -3 * HOUR), 3);
        VideoPlayerActivity screen = open(c.getParentFile(), 3, 1);

        assertTrue(until(() -> playing().equals(order.get(2))));
        assertEquals(order.get(2), title(screen));
        // Row 2 has no successor, so when it ends the toast appears and the same file stays
        // loaded.
        assertTrue(until(() -> "No more videos".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(order.get(2), playing());
        screen.getBinding().previousButton.performClick();
        assertEquals(order.get(1), playing());
    }

    @Test
    public void backReleasesThePlayerAndReturnsToTheMainScreen() throws Exception {
        File beach = playable(media("Movies/beach.mp4", -HOUR), 600);
        VideoPlayerActivity screen = open(beach.getParentFile(), 1, 0);
        // The reference is taken before back, which clears the static; the cast reaches exoPlayer
        // so its release can be checked.
        ErrorCodes player = (ErrorCodes) VideoPlayerActivity.player;

        screen.getOnBackPressedDispatcher().onBackPressed();
        assertNull(VideoPlayerActivity.player);
        assertTrue(player.exoPlayer.isReleased());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFileThePlayerCannotReadClosesThePlayerWithANotice() throws Exception {
        // Left as 64 zero bytes rather than rewritten by playable, so the player cannot read it.
        File broken = media("Movies/broken.mp4", -HOUR);
        VideoPlayerActivity screen = open(broken.getParentFile(), 1, 0);

        // The failure arrives through the looper, so the test waits for the activity to finish
        // before it checks the notice string with the given resource id, the cleared static and
        // the start of MainActivity.
        assertTrue(until(screen::isFinishing));
        assertEquals(screen.getString(2131952153), ShadowToast.getTextOfLatestToast());
        assertNull(VideoPlayerActivity.player);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
