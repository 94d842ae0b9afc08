/*
 * Robolectric tests of the Audio tab and the folder, search and language screens it leads to,
 * using files made by media with time offsets. Each test hosts a fragment, then uses until to wait
 * for background loading to reach an exact row list before asserting. The two private helpers
 * check layout geometry: each moves a child's bounds into its row's coordinates and compares
 * edges.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import com.ralledor.audio.video.player.view.activities.AudioFolderListActivity;
import com.ralledor.audio.video.player.view.activities.LanguagesActivity;
import com.ralledor.audio.video.player.view.fragment.AudioFragment;
import com.ralledor.audio.video.player.view.fragment.VideoFragment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioTabTest extends MediaTestSupport {

    @Test
    public void audioTabListsTheAudiosNewestFirst() throws Exception {
        media("Music/song.mp3", -2 * HOUR);
        media("Music/tune.wav", -HOUR);
        media("Movies/beach.mp4", 0);
        TabHost host = host(new AudioFragment());
        // The .mp4 is left out, so there are two rows, and tune at -HOUR comes before song at -2
        // HOUR.
        assertTrue(until(() -> rows(host).size() == 2));
        assertEquals(Arrays.asList("tune", "song"), rows(host));
    }

    @Test
    public void foldersTabListsTheFolderAndOpeningItListsItsAudios() throws Exception {
        File song = media("Music/song.mp3", -HOUR);
        media("Music/tune.wav", -HOUR);
        media("Movies/beach.mp4", -HOUR);
        TabHost host = host(new AudioFragment());
        // audio_add_to_playlist switches the tab to its folder list; only Music holds audio here,
        // so Movies is not listed.
        host.findViewById(R.id.audio_add_to_playlist).performClick();
        assertTrue(until(() -> rows(host).equals(Collections.singletonList("Music"))));

        // Tapping the folder starts AudioFolderListActivity with the folder's path as the "path"
        // extra, and the test builds that activity from the same intent.
        list(host).getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(AudioFolderListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(song.getParent(), open.getStringExtra("path"));
        AudioFolderListActivity folder = Robolectric.buildActivity(AudioFolderListActivity.class, open).setup().get();
        assertTrue(until(() -> rows(folder).size() == 2));
        // Compared as sets, so the folder screen's order is not checked; its rows keep the file
        // extension.
        assertEquals(new HashSet<>(Arrays.asList("song.mp3", "tune.wav")), new HashSet<>(rows(folder)));
    }

    @Test
    public void searchNarrowsTheListAsTypedAndShowsNothingForAnUnknownName() throws Exception {
        media("Music/song.mp3", -2 * HOUR);
        media("Music/solo.ogg", -HOUR);
        media("Music/tune.wav", 0);
        TabHost host = host(new AudioFragment());
        // Search copies the library's list as it stands, so the tab's own scan must have filled it.
        assertTrue(until(() -> rows(host).size() == 3));
        // image_view3 opens search, and the three rows are awaited again after it.
        host.findViewById(R.id.image_view3).performClick();
        assertTrue(until(() -> rows(host).size() == 3));

        EditText box = host.findViewById(R.id.edit_text);
        // "s" matches solo and song but not tune, shown as solo then song. Appending "on" leaves
        // only song, and "anthem" empties the list.
        box.setText("s");
        assertTrue(until(() -> rows(host).equals(Arrays.asList("solo", "song"))));
        box.append("on");
        assertTrue(until(() -> rows(host).equals(Collections.singletonList("song"))));
        box.setText("anthem");
        assertTrue(until(() -> rows(host).isEmpty()));
    }

    /**
     * The folder tabs list a folder only for the file kinds MediaLibrary counts (.mp4/.mkv,
     * .mp3/.wav), and the audio list only the audio extensions it names.
     */
    @Test
    public void foldersAndListsKeepOnlyTheFileKindsTheLibraryCounts() throws Exception {
        media("Clips/intro.webm", -HOUR);
        media("Movies/beach.mp4", -HOUR);
        media("Voice/memo.ogg", -HOUR);
        media("Lossless/live.flac", -HOUR);
        media("Music/song.mp3", -HOUR);
        // Of these five files, the audio list keeps only memo and song, and its folder view names
        // only Music.
        TabHost audio = host(new AudioFragment());
        assertTrue(until(() -> rows(audio).size() == 2));
        assertEquals(new HashSet<>(Arrays.asList("memo", "song")), new HashSet<>(rows(audio)));
        audio.findViewById(R.id.audio_add_to_playlist).performClick();
        assertTrue(until(() -> rows(audio).equals(Collections.singletonList("Music"))));

        TabHost video = host(new VideoFragment());
        assertTrue(until(() -> rows(video).size() == 2));
        // The video list shows two rows while its folder view names only Movies.
        video.findViewById(R.id.audio_add_to_playlist).performClick();
        assertTrue(until(() -> rows(video).equals(Collections.singletonList("Movies"))));
    }

    /** Any saved language but English lays screens out right to left: row titles stay inside their rows. */
    @Test
    public void rowTitlesStayInsideTheirRowsRightToLeft() throws Exception {
        // Saving "ar" under "language" before the screen is built makes its list lay out right to
        // left.
        context().getSharedPreferences("myLanguages", 0).edit().putString("language", "ar").commit();
        media("Music/song.mp3", -HOUR);
        TabHost host = host(new AudioFragment());
        assertTrue(until(() -> rows(host).size() == 1));
        assertEquals(View.LAYOUT_DIRECTION_RTL, list(host).getLayoutDirection());
        assertInsideItsRow(list(host).getChildAt(0), R.id.title);
        assertSizeClearOfMenuButton(list(host).getChildAt(0));

        // Built while "ar" is still saved, so its first row's name is checked in right-to-left
        // layout.
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        assertTrue(until(() -> list(languages).getChildCount() > 0));
        assertInsideItsRow(list(languages).getChildAt(0), R.id.name);

        // A language written left to right keeps its own direction.
        context().getSharedPreferences("myLanguages", 0).edit().putString("language", "de").commit();
        LanguagesActivity german = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        assertTrue(until(() -> list(german).getChildCount() > 0));
        assertEquals(View.LAYOUT_DIRECTION_LTR, list(german).getLayoutDirection());
    }

    private static void assertSizeClearOfMenuButton(View row) {
        android.widget.TextView size = row.findViewById(R.id.subtitle);
        View menu = row.findViewById(R.id.more_button);
        // The text rectangle spans only the first line as drawn, from the line's left to its
        // rounded-up right plus the left padding. For example, a line from 10.2 to 80.4 with
        // padding 8 gives 18 to 89, so empty space in the TextView does not count.
        Rect text = new Rect((int) size.getLayout().getLineLeft(0) + size.getTotalPaddingLeft(), 0,
                (int) Math.ceil(size.getLayout().getLineRight(0)) + size.getTotalPaddingLeft(), size.getHeight());
        Rect button = new Rect(0, 0, menu.getWidth(), menu.getHeight());
        ((android.view.ViewGroup) row).offsetDescendantRectToMyCoords(size, text);
        ((android.view.ViewGroup) row).offsetDescendantRectToMyCoords(menu, button);
        // Both rectangles are now in row coordinates. The check passes when the text has width and
        // lies wholly left or right of the button, with touching edges counted as clear.
        assertTrue(size.getText() + " at " + text.toShortString() + ", menu at " + button.toShortString(),
                text.width() > 0 && (text.right <= button.left || text.left >= button.right));
    }

    private static void assertInsideItsRow(View row, int titleId) {
        View title = row.findViewById(titleId);
        // The bounds start at the title's own origin, are shifted into row coordinates, and must
        // have width and lie within 0 to the row's width.
        Rect bounds = new Rect(0, 0, title.getWidth(), title.getHeight());
        ((android.view.ViewGroup) row).offsetDescendantRectToMyCoords(title, bounds);
        assertTrue(bounds.toShortString() + " in " + row.getWidth(),
                bounds.width() > 0 && bounds.left >= 0 && bounds.right <= row.getWidth());
    }
}
