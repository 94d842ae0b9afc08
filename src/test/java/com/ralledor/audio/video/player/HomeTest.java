/*
 * Robolectric tests of the Home tab shown inside MainActivity. Each test sets the statics the tab
 * reads while being built (the readiness flag, the config JSON and MainActivity.videoList), then
 * opens Main through MainTest.launchMain. It clicks views by resource id and checks the started
 * activity or a list's item count. An @After hook clears those statics so each test starts without
 * config or video list.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.gms.internal.ads.Xd;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.model.db.VideoDatabase;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyVideoPlayActivity;
import com.ralledor.audio.video.player.view.activities.TrendingVideosActivity;
import com.ralledor.audio.video.player.view.activities.VideoToAudioConvertedActivity;
import com.ralledor.audio.video.player.view.activities.WatchTrendingVideoActivity;

import app.media.AppSettings;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import parser.JsonParser;

/** The Home tab: shortcut buttons, the trending carousel and the recently played list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    /** Two categories, three videos, in the config's JSON shape. */
    static JSONObject trendingConfig() throws Exception {
        // Returns a new object on each call, so the config and the parser's input never share one
        // instance; the thumbnails are empty strings.
        return new JSONObject("{\"categories\":["
                + "{\"category\":\"Music\",\"videos\":[{\"id\":1,\"title\":\"Song\",\"thumbnail\":\"\",\"url\":\"file:///a.mp4\"},"
                + "{\"id\":2,\"title\":\"Dance\",\"thumbnail\":\"\",\"url\":\"file:///b.mp4\"}]},"
                + "{\"category\":\"Funny\",\"videos\":[{\"id\":3,\"title\":\"Cat\",\"thumbnail\":\"\",\"url\":\"file:///c.mp4\"}]}]}");
    }

    @After
    public void reset() {
        AppSettings.isReady = false;
        ApplicationClass.configJson = null;
        MainActivity.videoList = null;
    }

    private static String startedClass() {
        // Fails when nothing was started, instead of returning null to the caller's name
        // comparison.
        Intent next = nextStarted();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }

    @Test
    public void shortcutButtonsReachTheirScreens() {
        AppSettings.isReady = true;
        // Readiness and granted media permissions are both needed, so the shortcut clicks pass the
        // gate and the permission check that MainTest covers.
        MainTest.grantMedia(true);
        MainActivity main = MainTest.launchMain();

        main.findViewById(R.id.btn_video_mp3).performClick();
        assertEquals(VideoToAudioConvertedActivity.class.getName(), startedClass());
        main.findViewById(R.id.btn_trending).performClick();
        assertEquals(TrendingVideosActivity.class.getName(), startedClass());
        // The progress_anim view is the one that opens the recently played screen, whatever its id
        // suggests.
        main.findViewById(R.id.progress_anim).performClick();
        assertEquals(RecentlyVideoPlayActivity.class.getName(), startedClass());
        main.findViewById(R.id.btn_cast).performClick();
        // The cast button starts nothing; it only shows a toast, compared with the string behind a
        // literal resource id.
        assertEquals(main.getString(2131951756), ShadowToast.getTextOfLatestToast());

        // The audio button starts no activity; it sets Main's audioSelected flag.
        main.findViewById(R.id.btn_audio).performClick();
        assertTrue(main.audioSelected);
    }

    @Test
    public void trendingCarouselComesFromTheConfigAndOpensTheWatchScreen() throws Exception {
        AppSettings.isReady = true;
        // The config decides whether the carousel shows, and the parsed videoList supplies its
        // items, so both are set before Main opens.
        ApplicationClass.configJson = trendingConfig();
        MainActivity.videoList = JsonParser.parse(trendingConfig());
        MainActivity main = MainTest.launchMain();

        RecyclerView carousel = main.findViewById(R.id.carousel);
        assertEquals(View.VISIBLE, carousel.getVisibility());
        // Three items are the two Music videos plus the one Funny video, listed flat.
        assertEquals(3, carousel.getAdapter().getItemCount());

        // Position 0 has a bound holder because launchMain idled Main before returning.
        RecyclerView.ViewHolder first = carousel.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        first.itemView.performClick();
        Intent watch = nextStarted();
        assertEquals(WatchTrendingVideoActivity.class.getName(), watch.getComponent().getClassName());
        // The watch screen gets the clicked video under the "trending" extra.
        assertTrue(watch.hasExtra("trending"));
    }

    @Test
    public void withoutConfigTheCarouselIsHidden() {
        // With no config set, both the carousel and its title stay gone.
        MainActivity main = MainTest.launchMain();
        assertEquals(View.GONE, main.findViewById(R.id.carousel).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.title_text).getVisibility());
    }

    @Test
    public void recentlyPlayedVideosComeFromTheVideoDatabase() {
        // One entity is written into "video_db" and the connection closed before Main opens its
        // own. The recent list then fills asynchronously, so its count is polled for up to 5000
        // ms.
        VideoDatabase db = Room.databaseBuilder(context(), VideoDatabase.class, "video_db").allowMainThreadQueries().build();
        ((Xd) db.videoDao()).f(new VideoEntity("clip", "/sdcard/Movies/clip.mp4"));
        db.close();

        MainActivity main = MainTest.launchMain();
        RecyclerView recent = main.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> recent.getAdapter().getItemCount() == 1, 5000));
        assertEquals(View.VISIBLE, recent.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.subtitle_text).getVisibility());
    }
}
