/*
 * Launches the splash screen online and offline and checks where it leads. Online, or offline with
 * a stored value in preferences, its start view (binding.contentView) appears after a delay.
 * Offline without that value, it starts the no-internet screen, whose retry starts the splash
 * again only once online. The last test points the player.remoteConfig system property at a
 * temporary JSON file and checks that its values reach ApplicationClass only after an activity
 * past the splash is created.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralledor.audio.video.player.view.activities.LanguagesActivity;
import com.ralledor.audio.video.player.view.activities.NoInternetActivity;
import com.ralledor.audio.video.player.view.activities.SplashActivity;

import app.media.AppSettings;

import com.ralledor.audio.video.player.ads.ApplicationClass;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTestSupport {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static SplashActivity launchSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void onlineSplashShowsItsStartButton() {
        SplashActivity splash = launchSplash();
        // Right after setup the start view is hidden, so it is revealed later, which waitFor polls
        // for up to ten seconds.
        assertEquals(View.GONE, splash.binding.contentView.getVisibility());
        assertTrue(waitFor(() -> splash.binding.contentView.getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void offlineSplashWithStoredConsentShowsItsStartButton() {
        setOnline(false);
        // The string "1" under key "value" in the "myValue" preferences lets the offline splash
        // continue without going to the no-internet screen.
        context().getSharedPreferences("myValue", 0).edit().putString("value", "1").commit();
        SplashActivity splash = launchSplash();
        assertTrue(waitFor(() -> splash.binding.contentView.getVisibility() == View.VISIBLE, 10000));
        Intent next;
        // Every intent started so far is drained, and none may target NoInternetActivity.
        while ((next = nextStarted()) != null) {
            assertTrue(!NoInternetActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void offlineSplashWithoutStoredValueOpensNoInternetWhoseRetryReturnsOnceOnline() {
        setOnline(false);
        launchSplash();
        // Five seconds on the main looper covers the splash's delay before it leaves for the
        // no-internet screen.
        idle(5000);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(NoInternetActivity.class.getName(), next.getComponent().getClassName());

        NoInternetActivity noInternet = Robolectric.buildActivity(NoInternetActivity.class, next).setup().get();
        noInternet.findViewById(R.id.retry_button).performClick();
        // While still offline, retry starts nothing.
        assertEquals(null, nextStarted());
        setOnline(true);
        noInternet.findViewById(R.id.retry_button).performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void startButtonOpensTheLanguageScreenOnFirstLaunch() {
        SplashActivity splash = launchSplash();
        assertTrue(waitFor(() -> splash.binding.contentView.getVisibility() == View.VISIBLE, 10000));
        // Drains whatever the splash started on its own, so the next intent read is the one the
        // start click starts.
        while (nextStarted() != null) { }
        splash.binding.contentView.performClick();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(LanguagesActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void remoteConfigValuesReachTheAppOnceAScreenPastTheSplashStarts() throws Exception {
        File config = folder.newFile("config.json");
        Files.write(config.toPath(), "{\"showInApp\": true, \"adsValue\": 3}".getBytes("UTF-8"));
        System.setProperty("player.remoteConfig", config.getPath());
        try {
            // Clearing settingsInitialized makes the settings load again in this test, and
            // showInApp starts false so only the config can set it.
            AppSettings.settingsInitialized = false;
            ApplicationClass.showInApp = false;
            launchSplash();
            idle(500);
            // The splash alone does not apply the config values.
            assertEquals(false, ApplicationClass.showInApp);
            // Creating any activity past the splash is enough; NoInternetActivity is set up here
            // without an intent.
            Robolectric.buildActivity(NoInternetActivity.class).setup();
            assertTrue(waitFor(() -> ApplicationClass.showInApp, 3000));
            assertEquals(3, ApplicationClass.adsValue);
        } finally {
            // The finally block clears the property and the statics whether or not the assertions
            // pass, so later tests see the defaults.
            System.clearProperty("player.remoteConfig");
            ApplicationClass.showInApp = false;
            ApplicationClass.adsValue = 0;
        }
    }
}
