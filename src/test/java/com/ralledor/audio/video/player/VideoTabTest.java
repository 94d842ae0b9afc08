/*
 * Robolectric tests of the video tab: media() lays down files with ages relative to now, host()
 * shows a VideoFragment, and until() polls for each expected state before rows() reads the shown
 * titles. They cover newest-first order without non-video files, the grid/list toggle and its
 * saved "sort" flag, the folders tab opening VideoFolderListActivity, search narrowing as text
 * changes, and the list's library coming from Koin.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import app.injection.modules.MediaLibrary;
import app.media.model.FileScanner;

import com.ralledor.audio.video.player.view.activities.VideoFolderListActivity;
import com.ralledor.audio.video.player.view.fragment.AllVideosFragment;
import com.ralledor.audio.video.player.view.fragment.VideoFragment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTabTest extends MediaTestSupport {

    /**
     * True when the list's layout manager is a GridLayoutManager, which is how these tests tell
     * grid mode from list mode; list(host) must not be null here.
     */
    private static boolean grid(TabHost host) {
        return list(host).getLayoutManager() instanceof GridLayoutManager;
    }

    @Test
    public void videoTabListsTheVideosNewestFirstAsGridThenAsListWhenToggled() throws Exception {
        // Ages of two hours and one hour ago put city before beach, and song.mp3 under Music must
        // not show, so exactly two rows are awaited.
        media("Movies/beach.mp4", -2 * HOUR);
        media("Movies/city.mkv", -HOUR);
        media("Music/song.mp3", 0);
        TabHost host = host(new VideoFragment());
        assertTrue(until(() -> rows(host).size() == 2));
        assertTrue(grid(host));
        assertEquals(Arrays.asList("city", "beach"), rows(host));

        host.findViewById(R.id.view_7f0a0142).performClick();
        // list(host) is checked first because grid(host) dereferences it; after the switch the
        // order must stay newest first.
        assertTrue(until(() -> list(host) != null && !grid(host) && rows(host).size() == 2));
        assertEquals(Arrays.asList("city", "beach"), rows(host));
        // Mode 0 is MODE_PRIVATE; with a default of false, only a true stored by switching to list
        // passes.
        assertTrue(host.getSharedPreferences("mySort", 0).getBoolean("sort", false));
    }

    @Test
    public void aSavedListChoiceIsWhereTheToggleStarts() throws Exception {
        media("Movies/beach.mp4", -HOUR);
        // commit() writes synchronously, so the saved list choice is in place before the fragment
        // reads it.
        context().getSharedPreferences("mySort", 0).edit().putBoolean("sort", true).commit();
        TabHost host = host(new VideoFragment());
        assertTrue(until(() -> rows(host).size() == 1));
        assertTrue(!grid(host));

        host.findViewById(R.id.view_7f0a0142).performClick();
        assertTrue(until(() -> list(host) != null && grid(host) && rows(host).size() == 1));
        // The default of true means the assertion holds only if the toggle stored false.
        assertTrue(!host.getSharedPreferences("mySort", 0).getBoolean("sort", true));
    }

    @Test
    public void foldersTabListsTheFolderAndOpeningItListsItsVideos() throws Exception {
        File beach = media("Movies/beach.mp4", -HOUR);
        media("Movies/city.mkv", -HOUR);
        media("Music/song.mp3", -HOUR);
        TabHost host = host(new VideoFragment());
        // Clicking R.id.audio_add_to_playlist shows the folders tab, expected to list only
        // "Movies" since Music holds just an mp3.
        host.findViewById(R.id.audio_add_to_playlist).performClick();
        assertTrue(until(() -> rows(host).equals(Collections.singletonList("Movies"))));

        list(host).getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(VideoFolderListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(beach.getParent(), open.getStringExtra("path"));
        // Building the activity from the captured intent hands it the same path extra; both files
        // share one age, so the rows are compared as sets.
        VideoFolderListActivity folder = Robolectric.buildActivity(VideoFolderListActivity.class, open).setup().get();
        assertTrue(until(() -> rows(folder).size() == 2));
        assertEquals(new HashSet<>(Arrays.asList("beach", "city")), new HashSet<>(rows(folder)));
    }

    @Test
    public void searchNarrowsTheListAsTypedAndShowsNothingForAnUnknownName() throws Exception {
        media("Movies/beach.mp4", -2 * HOUR);
        media("Movies/bear.mp4", -HOUR);
        media("Movies/city.mkv", 0);
        TabHost host = host(new VideoFragment());
        // Search copies the library's list as it stands, so the tab's own scan must have filled it.
        assertTrue(until(() -> rows(host).size() == 3));
        host.findViewById(R.id.image_view3).performClick();
        assertTrue(until(() -> rows(host).size() == 3));

        EditText box = host.findViewById(R.id.edit_text);
        box.setText("b");
        // "b" matches bear and beach, kept newest first: bear (one hour ago) before beach (two
        // hours ago).
        assertTrue(until(() -> rows(host).equals(Arrays.asList("bear", "beach"))));
        box.setText("bea");
        // Appending after setText checks that the filter follows edits as well as replaced text.
        box.append("c");
        assertTrue(until(() -> rows(host).equals(Collections.singletonList("beach"))));
        box.setText("holiday");
        assertTrue(until(() -> rows(host).isEmpty()));
        assertEquals(0, list(host).getAdapter().getItemCount());
    }

    /** The shrunk lookups (ServiceResolver/InjectLazy) and the Kotlin files' inject share one Koin. */
    @Test
    public void theListsLibraryComesFromTheOneKoinContainer() throws Exception {
        media("Movies/beach.mp4", -HOUR);
        TabHost host = host(new VideoFragment());
        assertTrue(until(() -> rows(host).size() == 1));
        VideoFragment tab = (VideoFragment) host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        AllVideosFragment all = (AllVideosFragment) tab.getChildFragmentManager().findFragmentById(R.id.frame_layout_213);
        // The value held by dataModel is cast to MediaLibrary, and getPrefs() gives its
        // FileScanner.
        FileScanner scanner = ((MediaLibrary) all.dataModel.getValue()).getPrefs();
        // Koin lookup by Kotlin class with no qualifier and no parameters; assertSame needs the
        // very same instance, not an equal one.
        assertSame(GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(FileScanner.class), null, null), scanner);
    }
}
