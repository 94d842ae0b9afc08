/*
 * Tests the exit screen, which is reached the way a user reaches it: back on Main's Home tab with
 * the gate passed. launchExit builds ExitActivity from the intent Main started and drains any
 * intents started on the way, so each check sees only what its own click started. The tests then
 * cover the shortcuts into sections (through the static AppSettings.mediaType), quitting, back and
 * the home icon, the trending carousel built from ApplicationClass.trendingJson, and the rate
 * dialog with its feedback and store links. reset restores every static that the tests change.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.ExitActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.VideoToAudioConvertedActivity;
import com.ralledor.audio.video.player.view.activities.WatchTrendingVideoActivity;

import app.binding.CarouselItemBinding;
import app.media.AppSettings;
import app.media.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The exit screen: shortcuts, trending carousel, rate dialog, feedback and quit. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest extends AppTestSupport {

    @After
    public void reset() {
        // These statics are shared with other test classes, so the gate, the rewarded flag, the
        // pending section and the trending data are restored after each test.
        AppSettings.isReady = false;
        AppUtils.isRewarded = false;
        AppSettings.mediaType = "";
        ApplicationClass.trendingJson = null;
    }

    /** Reaches the exit screen as a user does: back on Main's Home tab, with only the gate passed. */
    private static ExitActivity launchExit() {
        AppSettings.isReady = true;
        AppSettings.mediaType = ""; // a section a shortcut asked for would open instead of Home
        MainActivity main = MainTest.launchMain();
        // Back on Main must start ExitActivity and finish Main.
        main.getOnBackPressedDispatcher().onBackPressed();
        Intent started = nextStarted();
        assertEquals(ExitActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(main.isFinishing());
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, started).setup().get();
        idle(500);
        // Empties the queue of started intents, so the next nextStarted in a test returns what
        // that test's own click started.
        while (nextStarted() != null) { }
        return exit;
    }

    @Test
    public void shortcutsOpenTheirSectionAndQuitEndsTheApp() {
        ExitActivity exit = launchExit();
        CarouselItemBinding b = exit.getBinding();

        b.middleColumn.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The audio shortcut leaves the section in AppSettings.mediaType for Main to read, and the
        // exit screen finishes.
        assertEquals("audio", AppSettings.mediaType);
        assertTrue(exit.isFinishing());

        // The first exit screen is finishing, so a new one is reached for the next shortcut.
        exit = launchExit();
        exit.getBinding().rightColumn.performClick();
        assertEquals(VideoToAudioConvertedActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The converter shortcut opens the converted list but keeps the exit screen, while
        // titleText quits it.
        assertFalse(exit.isFinishing());

        exit.getBinding().titleText.performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void videoShortcutOpensMainWhichAsksForTheVideoTab() {
        AppSettings.isReady = true;
        // Media access is refused, so the Main that the video shortcut opens has to ask for it.
        MainTest.grantMedia(false);
        ExitActivity exit = launchExit();
        exit.getBinding().leftColumn.performClick();
        Intent main = nextStarted();
        assertEquals("video", AppSettings.mediaType);
        assertTrue(exit.isFinishing());
        // Home hands the pending section to the host once, then forgets it; without the media
        // permission the host asks for it.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Building Main clears the pending section back to "", so the section is used once.
        assertEquals("", AppSettings.mediaType);
        Intent request = nextStarted();
        if (request.getComponent() == null) {
            request = nextStarted(); // the notification permission went first
        }
        // Answering the request leaves no permission request open for later tests.
        MainTest.denyRequest(request);
    }

    @Test
    public void backAndTheHomeIconReturnToMain() {
        ExitActivity exit = launchExit();
        // Back and the home icon both return to Main.
        exit.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        exit = launchExit();
        exit.getBinding().iconImage.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void trendingCarouselOpensTheWatchScreenAsReturning() throws Exception {
        // HomeTest's trending configuration gives the carousel three items.
        ApplicationClass.trendingJson = HomeTest.trendingConfig();
        ExitActivity exit = launchExit();
        RecyclerView carousel = (RecyclerView) exit.getBinding().carouselView;
        assertEquals(View.VISIBLE, carousel.getVisibility());
        assertEquals(3, carousel.getAdapter().getItemCount());

        RecyclerView.ViewHolder first = carousel.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        // Tapping the first item opens the watch screen with the "returning" extra.
        first.itemView.performClick();
        Intent watch = nextStarted();
        assertEquals(WatchTrendingVideoActivity.class.getName(), watch.getComponent().getClassName());
        assertTrue(watch.hasExtra("returning"));
    }

    @Test
    public void rateDialogLowStarsAskForFeedbackHighStarsOpenTheStore() {
        ExitActivity exit = launchExit();
        // rightCell opens the rate dialog; stars two and five are then tapped inside it.
        exit.getBinding().rightCell.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        exit.placeholderImage2.performClick();
        // A low star starts an intent that carries a SENDTO intent in EXTRA_INTENT for feedback,
        // and the star images are checked by the resource id each drawable was created from.
        Intent feedback = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals(2131232252, shadowOf(exit.placeholderImage2.getDrawable()).getCreatedFromResId());
        assertEquals(2131232253, shadowOf(exit.placeholderImage3.getDrawable()).getCreatedFromResId());

        exit.placeholderImage5.performClick();
        assertEquals("market://details?id=" + exit.getPackageName(), nextStarted().getDataString());
        assertEquals(2131232252, shadowOf(exit.placeholderImage5.getDrawable()).getCreatedFromResId());

        // Clicking this view inside the dialog closes it.
        dialog.findViewById(2131362073).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutAStoreAppRatingOpensTheWebStorePage() {
        ExitActivity exit = launchExit();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + exit.getPackageName());
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        shadowOf(exit.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        shadowOf(exit.getPackageManager()).addIntentFilterForActivity(browser, https);

        exit.rateApp();
        assertEquals(web, nextStarted().getData());
        // The fallback still sets rateOpened.
        assertTrue(AppSettings.rateOpened);
    }
}
