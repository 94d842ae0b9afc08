/*
 * Checks the trending screens by building them under Robolectric from a small JSON config parsed
 * by JsonParser, clicking their views, and reading the next started intent with its extras.
 * Several activities share static lists and flags, so reset() clears them before and after each
 * test. The watch screen chooses its list by which extra key its intent carries ("trending",
 * "cateogory", "main", "favorite" or "dialog") and starts at the "position" extra. Stored
 * favourites live in the Room database trending_video_db, which the tests read with plain SQL.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.gms.internal.ads.Xd;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.model.db.VideoDatabase;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import com.ralledor.audio.video.player.view.activities.CategoryTrendingVideoActivity;
import com.ralledor.audio.video.player.view.activities.FavoriteTrendingVideosActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.TrendingVideosActivity;
import com.ralledor.audio.video.player.view.activities.WatchTrendingVideoActivity;

import app.gallery.HeaderItemHolder;
import app.gallery.NestedListHolder;
import app.gallery.VideoItemHolder;
import app.media.AppSettings;
import app.media.model.TrendingVideo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import parser.JsonParser;

/** The trending screens: category list, one category, the watch screen, favourites, and their back keys. */
@RunWith(RobolectricTestRunner.class)
public class TrendingTest extends AppTestSupport {

    /** Two categories, three videos, with the tags and likes the watch screen shows. */
    static JSONObject config() throws Exception {
        // Music holds two videos and Funny one, three in total; the first video's three tag
        // entries are expected to show as "#pop #live", so one of them is left out.
        return new JSONObject("{\"categories\":["
                + "{\"category\":\"Music\",\"videos\":["
                + "{\"id\":1,\"title\":\"Song\",\"thumbnail\":\"\",\"url\":\"file:///a.mp4\",\"tags\":[\"pop\",\"\",\"live\"],\"likes\":\"5\",\"category\":\"Music\"},"
                + "{\"id\":2,\"title\":\"Dance\",\"thumbnail\":\"\",\"url\":\"file:///b.mp4\",\"tags\":[],\"likes\":\"7\",\"category\":\"Music\"}]},"
                + "{\"category\":\"Funny\",\"videos\":["
                + "{\"id\":3,\"title\":\"Cat\",\"thumbnail\":\"\",\"url\":\"file:///c.mp4\",\"tags\":[],\"likes\":\"1\",\"category\":\"Funny\"}]}]}");
    }

    static ArrayList<TrendingVideo> music() throws Exception {
        // The tests treat entry 0 of the parsed config as Music and entry 1 as Funny.
        return JsonParser.parse(config()).get(0).videos;
    }

    /** Other test classes leave their videos in the shared trending lists. */
    @Before
    @After
    public void reset() {
        // These lists and flags are static and outlive a test in the same process; clearing them
        // on both sides keeps each test starting from empty.
        TrendingVideosActivity.Companion.getTrendingVideos().clear();
        TrendingVideosActivity.currentVideos = new ArrayList<>();
        MainActivity.zeroRange.getVideos().clear();
        WatchTrendingVideoActivity.isRunning = false;
        AppSettings.homeFlag = false;
        ApplicationClass.categoryJson = null;
        MainActivity.audioList = null;
    }

    private static String startedClass() {
        // Fails at once when nothing was started, rather than with a null pointer on the next
        // line.
        Intent next = nextStarted();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }

    private static Intent watchIntent(String key, int position) {
        // The extra's key selects which list the watch screen plays, and position is the start
        // index in it.
        return new Intent(context(), WatchTrendingVideoActivity.class).putExtra("position", position).putExtra(key, "");
    }

    private static WatchTrendingVideoActivity watch(Intent intent) {
        WatchTrendingVideoActivity watch = Robolectric.buildActivity(WatchTrendingVideoActivity.class, intent).setup().get();
        // Lets the list lay out and its first row bind before callers look up view holders.
        idle(500);
        return watch;
    }

    private static VideoDatabase trendingDb() {
        // Each call builds a new instance on the same file name; main-thread queries are allowed
        // because the tests read synchronously, and callers must close it.
        return Room.databaseBuilder(context(), VideoDatabase.class, "trending_video_db").allowMainThreadQueries().build();
    }

    /** The rows of trending_video_db as "name uri". */
    private static List<String> favourites() {
        VideoDatabase db = trendingDb();
        List<String> rows = new ArrayList<>();
        // Reading the table directly checks exactly the stored columns, in row order.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT videoName, uri FROM videos_table")) {
            while (c.moveToNext()) rows.add(c.getString(0) + " " + c.getString(1));
        }
        db.close();
        return rows;
    }

    @Test
    public void categoryListShowsEachCategoryAndOpensItOrAVideo() throws Exception {
        // The list only fills online, as the offline test below shows.
        setOnline(true);
        ApplicationClass.configJsonL = config();
        ActivityController<TrendingVideosActivity> controller = Robolectric.buildActivity(TrendingVideosActivity.class).setup();
        TrendingVideosActivity list = controller.get();
        idle(500);
        RecyclerView sections = (RecyclerView) list.binding.progressView;
        // Four items for two categories, a header and a nested row each: Music at 0 and 1, Funny
        // at 2 and 3.
        assertEquals(4, sections.getAdapter().getItemCount());
        // Back on the list, each category shows once.
        controller.pause().resume();
        // After pause and resume the count stays 4 and the shared list still holds 3 videos, so
        // reloading adds nothing twice.
        idle(500);
        assertEquals(4, sections.getAdapter().getItemCount());
        assertEquals(3, TrendingVideosActivity.Companion.getTrendingVideos().size());
        // The list fills the screen under the title bar, so no category's row is cut.
        assertEquals(list.binding.rootLayout.getHeight() - list.findViewById(R.id.relative_layout5).getHeight(), sections.getHeight());

        HeaderItemHolder header = (HeaderItemHolder) sections.findViewHolderForAdapterPosition(2);
        assertEquals("Funny", header.nameText.getText().toString());
        // Tapping the count text of the Funny header opens its category by name and makes
        // currentVideos hold Funny's one video.
        header.countText.performClick();
        Intent category = nextStarted();
        assertEquals(CategoryTrendingVideoActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Funny", category.getStringExtra("name"));
        assertEquals("Cat", TrendingVideosActivity.currentVideos.get(0).title);

        RecyclerView row = ((NestedListHolder) sections.findViewHolderForAdapterPosition(3)).recyclerView;
        idle(100);
        // Clicks a fixed view inside the first video cell of Funny's nested row.
        row.findViewHolderForAdapterPosition(0).itemView.findViewById(2131362391).performClick();
        Intent play = nextStarted();
        assertEquals(WatchTrendingVideoActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.hasExtra("trending"));
        // The position indexes the list of every category, where Funny's one video comes last.
        assertEquals(2, play.getIntExtra("position", -1));
    }

    @Test
    public void offlineTheCategoryListStaysEmptyWithItsContentShown() throws Exception {
        setOnline(false);
        ApplicationClass.configJsonL = config();
        TrendingVideosActivity list = Robolectric.buildActivity(TrendingVideosActivity.class).setup().get();
        idle(200);
        // Offline no adapter is ever attached, yet the content group shows and the animation is
        // gone.
        assertNull(((RecyclerView) list.binding.progressView).getAdapter());
        assertEquals(View.VISIBLE, list.binding.contentGroup.getVisibility());
        assertEquals(View.GONE, list.binding.animationView.getVisibility());
    }

    @Test
    public void categoryScreenShowsItsVideosAndOpensTheChosenOne() throws Exception {
        setOnline(true);
        // Main fills its category lists from the config when it resumes online.
        MainActivity.audioList = JsonParser.parse(config());
        // The category screen shows currentVideos, here Music's two videos.
        TrendingVideosActivity.currentVideos = music();
        CategoryTrendingVideoActivity category = Robolectric.buildActivity(CategoryTrendingVideoActivity.class,
                new Intent(context(), CategoryTrendingVideoActivity.class).putExtra("name", "Music")).setup().get();
        idle(300);
        assertEquals("Music", category.getBinding().titleText.getText().toString());
        RecyclerView grid = category.getBinding().recyclerView;
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, category.getBinding().emptyLayout.getVisibility());

        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(2131362391).performClick();
        Intent play = nextStarted();
        assertEquals(WatchTrendingVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("position", -1));
        // The extra key is spelled cateogory, exactly as the watch screen expects it.
        assertTrue(play.hasExtra("cateogory"));
    }

    @Test
    public void emptyCategoryShowsTheEmptyLayout() throws Exception {
        // currentVideos is still empty after reset, so the Music screen lists nothing and shows
        // its empty layout.
        MainActivity.audioList = JsonParser.parse(config());
        CategoryTrendingVideoActivity category = Robolectric.buildActivity(CategoryTrendingVideoActivity.class,
                new Intent(context(), CategoryTrendingVideoActivity.class).putExtra("name", "Music")).setup().get();
        idle(200);
        assertEquals(0, category.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, category.getBinding().emptyLayout.getVisibility());
    }

    @Test
    public void watchScreenPlaysTheUrlAndTheHeartStoresTheVideo() throws Exception {
        setOnline(true);
        TrendingVideosActivity.currentVideos = music();
        WatchTrendingVideoActivity watch = watch(watchIntent("cateogory", 0));
        VideoItemHolder first = (VideoItemHolder) watch.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // The first row's video view must be given the first video's url.
        assertEquals("file:///a.mp4", shadowOf(first.videoView).getVideoURIString());
        assertEquals("Song", first.titleText.getText().toString());
        assertEquals("#pop #live", first.dateText.getText().toString());
        // The category shows in the duration text with a leading hash.
        assertEquals("#Music", first.durationText.getText().toString());
        // Once the player is ready the video starts; a tap on it pauses and the next resumes.
        shadowOf(first.videoView).getOnPreparedListener().onPrepared(null);
        assertTrue(first.videoView.isPlaying());
        assertEquals(View.GONE, first.previewImage.getVisibility());
        first.videoView.performClick();
        assertFalse(first.videoView.isPlaying());
        assertEquals(View.VISIBLE, first.previewImage.getVisibility());
        first.videoView.performClick();
        // Resuming after the second tap is checked only after a wait.
        idle(600);
        assertTrue(first.videoView.isPlaying());

        first.overlayImage.performClick();
        idle(300);
        // One heart tap stores exactly one row of name and url.
        assertEquals(List.of("Song file:///a.mp4"), favourites());
        // Each row keeps its own heart: after the next row is shown, the stored row's heart
        // takes it out of the selection again and stores nothing more.
        watch.binding.recyclerView.scrollToPosition(1);
        idle(300);
        watch.binding.recyclerView.scrollToPosition(0);
        idle(300);
        first.overlayImage.performClick();
        idle(300);
        assertEquals(List.of("Song file:///a.mp4"), favourites());

        // The size text opens the video's own category by name.
        first.sizeText.performClick();
        Intent category = nextStarted();
        assertEquals(CategoryTrendingVideoActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Music", category.getStringExtra("name"));
    }

    @Test
    public void unpaidWatchListGetsAnAdSlotAfterEachInterval() throws Exception {
        // These statics turn the slot insertion on with an interval of 1; the finally block
        // restores them so other tests see no slots.
        ApplicationClass.counterLowerjjj1 = true;
        ApplicationClass.counterLowerZ1 = 1;
        try {
            ArrayList<TrendingVideo> all = new ArrayList<>(music());
            all.addAll(JsonParser.parse(config()).get(1).videos);
            TrendingVideosActivity.currentVideos = all;
            ActivityController<WatchTrendingVideoActivity> first = Robolectric.buildActivity(WatchTrendingVideoActivity.class, watchIntent("cateogory", 0)).setup();
            idle(500);
            WatchTrendingVideoActivity watch = first.get();
            assertEquals("Song", all.get(0).title);
            // With interval 1 the list is changed in place: Song at 0, a slot with no title at 1,
            // then Dance at 2.
            assertNull(all.get(1).title);
            assertEquals("Dance", all.get(2).title);
            watch.binding.recyclerView.scrollToPosition(1);
            idle(100);
            RecyclerView.ViewHolder slot = watch.binding.recyclerView.findViewHolderForAdapterPosition(1);
            assertTrue(slot instanceof app.gallery.FrameItemHolder);
            // No ad is shown while the ads flag is off.
            assertEquals(View.GONE, ((app.gallery.FrameItemHolder) slot).container.getVisibility());

            // Closed and opened again, the list keeps one slot per interval.
            int size = all.size();
            // Closing and opening the screen again must not insert a second set of slots, so the
            // size and Dance's index stay the same.
            first.destroy();
            watch(watchIntent("cateogory", 0));
            assertEquals(size, all.size());
            assertEquals("Dance", all.get(2).title);
        } finally {
            ApplicationClass.counterLowerjjj1 = false;
            ApplicationClass.counterLowerZ1 = 0;
        }
    }

    @Test
    public void watchScreenPicksItsListByExtra() throws Exception {
        // Funny's one video goes into the trending list and Music's two into zeroRange, so each
        // extra leads to a list of known size.
        TrendingVideosActivity.Companion.getTrendingVideos().addAll(JsonParser.parse(config()).get(1).videos);
        MainActivity.zeroRange.getVideos().addAll(music());
        // The "trending" key plays the trending list, here one video.
        assertEquals(1, watch(watchIntent("trending", 0)).getAdapter().getItemCount());
        // Home's list plays the same videos in a shuffled order of their positions.
        assertEquals(List.of(0), watch(watchIntent("main", 0)).getAdapter().adPositions);
        // The "favorite" key gives two rows, started at position 1.
        WatchTrendingVideoActivity favourite = watch(watchIntent("favorite", 1));
        assertEquals(2, favourite.getAdapter().getItemCount());
        // The favourites list shows no size text.
        VideoItemHolder second = (VideoItemHolder) favourite.binding.recyclerView.findViewHolderForAdapterPosition(1);
        // The second row is the one shown at the start position.
        assertEquals(View.GONE, second.sizeText.getVisibility());
    }

    @Test
    public void favouritesListTheStoredTrendingVideosAndPlayThem() throws Exception {
        setOnline(true);
        VideoDatabase db = trendingDb();
        ((Xd) db.videoDao()).f(new VideoEntity("Dance", "file:///b.mp4"));
        db.close();
        TrendingVideosActivity.currentVideos = music();
        // The favourites screen takes the config's videos from categoryJson.
        ApplicationClass.categoryJson = config();
        ActivityController<FavoriteTrendingVideosActivity> controller = Robolectric.buildActivity(FavoriteTrendingVideosActivity.class).setup();
        FavoriteTrendingVideosActivity favourites = controller.get();
        RecyclerView grid = favourites.getBinding().recyclerView;
        // Loading reads the database off the main thread, so the test waits up to 5000 ms for the
        // adapter.
        assertTrue(waitFor(() -> grid.getAdapter() != null, 5000));
        // The config's videos come first, the stored favourite after them.
        assertEquals(4, grid.getAdapter().getItemCount());
        // Three config videos take indexes 0 to 2, so the stored Dance lands at 3, while
        // trendingList holds the one stored row.
        assertEquals("Dance", MainActivity.zeroRange.getVideos().get(3).title);
        assertEquals(1, FavoriteTrendingVideosActivity.trendingList.size());

        idle(200);
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(2131362391).performClick();
        Intent play = nextStarted();
        assertEquals(WatchTrendingVideoActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.hasExtra("favorite"));
        // Grid position 3 starts the watch screen at position 1.
        assertEquals(1, play.getIntExtra("position", -1));
        // Running the full lifecycle to its end stops this screen from outliving the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void backKeysAndButtonsLeaveForTheirScreens() throws Exception {
        setOnline(true);
        ApplicationClass.configJsonL = config();
        ApplicationClass.categoryJson = config();
        TrendingVideosActivity list = Robolectric.buildActivity(TrendingVideosActivity.class).setup().get();
        // Back from the category list, the avatar and the overlay view each start a screen, which
        // is checked one by one.
        list.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), startedClass());
        list.binding.avatarImage.performClick();
        assertEquals(MainActivity.class.getName(), startedClass());
        ((View) list.binding.overlayView).performClick();
        assertEquals(FavoriteTrendingVideosActivity.class.getName(), startedClass());

        FavoriteTrendingVideosActivity favourites = Robolectric.buildActivity(FavoriteTrendingVideosActivity.class).setup().get();
        favourites.getOnBackPressedDispatcher().onBackPressed();
        // Back from favourites returns to the category list.
        assertEquals(TrendingVideosActivity.class.getName(), startedClass());
        idle(200);

        Intent byName = new Intent(context(), CategoryTrendingVideoActivity.class).putExtra("name", "Music");
        CategoryTrendingVideoActivity category = Robolectric.buildActivity(CategoryTrendingVideoActivity.class, byName).setup().get();
        category.getOnBackPressedDispatcher().onBackPressed();
        // Opened by name, back from a category returns to the category list.
        assertEquals(TrendingVideosActivity.class.getName(), startedClass());
        // Opened from Home's trending button, back goes home once.
        AppSettings.homeFlag = true;
        category = Robolectric.buildActivity(CategoryTrendingVideoActivity.class, byName).setup().get();
        category.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), startedClass());
        // Back from a category opened from Home clears homeFlag, so the next back would not go
        // home again.
        assertFalse(AppSettings.homeFlag);
    }

    @Test
    public void watchBackShowsTheReelFirstThenLeaves() throws Exception {
        setOnline(true);
        // Reads the reel config shared with HomeTest.
        ApplicationClass.configJsonP = HomeTest.trendingConfig();
        TrendingVideosActivity.currentVideos = music();
        WatchTrendingVideoActivity watch = watch(watchIntent("cateogory", 0));
        watch.getOnBackPressedDispatcher().onBackPressed();
        idle(300);
        // The first back adds the fragment tagged reel, shows the overlay and disables the
        // favourite button, all without starting a screen.
        assertNotNull(watch.getSupportFragmentManager().findFragmentByTag("reel"));
        assertEquals(View.VISIBLE, watch.binding.overlay.getVisibility());
        assertFalse(watch.binding.favButton.isEnabled());
        assertNull(nextStarted());

        watch.getOnBackPressedDispatcher().onBackPressed();
        // The second back goes to Main, clears isRunning and hides the overlay again.
        assertEquals(MainActivity.class.getName(), startedClass());
        assertFalse(WatchTrendingVideoActivity.isRunning);
        assertEquals(View.GONE, watch.binding.overlay.getVisibility());
    }

    @Test
    public void watchBackFromTheDialogOrOfflineGoesStraightHome() throws Exception {
        setOnline(true);
        // The dialog path refills the trending list from Main's videoList.
        MainActivity.videoList = JsonParser.parse(config());
        WatchTrendingVideoActivity fromDialog = watch(watchIntent("dialog", 0));
        fromDialog.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), startedClass());
        // Without "returning", the dialog's way back refills the trending list from Main's categories.
        assertEquals(3, TrendingVideosActivity.Companion.getTrendingVideos().size());
        assertNull(fromDialog.getSupportFragmentManager().findFragmentByTag("reel"));
        // Cleared again so the offline half cannot refill anything from it.
        MainActivity.videoList = null;

        setOnline(false);
        WatchTrendingVideoActivity offline = watch(watchIntent("trending", 0));
        offline.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), startedClass());
        assertNull(offline.getSupportFragmentManager().findFragmentByTag("reel"));
        // Offline, back shows no reel and finishes the screen as it goes to Main.
        assertTrue(offline.isFinishing());
    }
}
