/*
 * Sets ApplicationClass.configJsonP to HomeTest's trending config, opens Main, then adds a
 * DialogTrending fragment into content_frame under the tag "reel". It checks the carousel's items
 * and the intents that the carousel and buttons start. showDialog commits at once and idles so the
 * carousel is bound before the test reads its view holders.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.WatchTrendingVideoActivity;
import com.ralledor.audio.video.player.view.fragment.DialogTrending;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trending dialog: its carousel from the config and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class TrendingDialogTest extends AppTestSupport {

    private static DialogTrending showDialog(MainActivity host) {
        DialogTrending dialog = new DialogTrending();
        host.getSupportFragmentManager().beginTransaction().add(R.id.content_frame, dialog, "reel").commitNow();
        idle(500);
        return dialog;
    }

    @Test
    public void pickingAVideoOpensItAndClosesTheDialog() throws Exception {
        // The config is set before Main launches, since the dialog's carousel is filled from it.
        ApplicationClass.configJsonP = HomeTest.trendingConfig();
        // Main is opened with the "returning" extra, which the watch intent below must also carry.
        MainActivity host = MainTest.launchMain(new Intent(context(), MainActivity.class).putExtra("returning", ""));
        DialogTrending dialog = showDialog(host);
        RecyclerView carousel = dialog.getBinding().carousel;
        assertEquals(View.VISIBLE, carousel.getVisibility());
        // One carousel item for each of the three videos in the trending config.
        assertEquals(3, carousel.getAdapter().getItemCount());

        // Picking the first item starts the watch screen with "dialog" set.
        carousel.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent watch = nextStarted();
        assertEquals(WatchTrendingVideoActivity.class.getName(), watch.getComponent().getClassName());
        assertTrue(watch.hasExtra("dialog"));
        assertTrue(watch.hasExtra("returning"));
        // Picking a video also finishes the host, and after idling the "reel" fragment is gone.
        assertTrue(host.isFinishing());
        idle(100);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("reel"));
    }

    @Test
    public void buttonsLeaveForMainOrMoreVideos() throws Exception {
        ApplicationClass.configJsonP = HomeTest.trendingConfig();
        MainActivity host = MainTest.launchMain();
        DialogTrending dialog = showDialog(host);

        // The tertiary button leads to the watch screen with "main" set.
        dialog.getBinding().tertiaryButton.performClick();
        Intent more = nextStarted();
        assertEquals(WatchTrendingVideoActivity.class.getName(), more.getComponent().getClassName());
        assertTrue(more.hasExtra("main"));

        // The primary button returns to Main.
        dialog.getBinding().primaryButton.performClick();
        Intent main = nextStarted();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
