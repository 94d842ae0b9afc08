package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralledor.audio.video.player.view.activities.LanguagesActivity;
import com.ralledor.audio.video.player.view.activities.NoInternetActivity;
import com.ralledor.audio.video.player.view.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTestSupport {

    private static SplashActivity launchSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void onlineSplashShowsItsStartButton() {
        SplashActivity splash = launchSplash();
        assertEquals(View.GONE, splash.binding.contentView.getVisibility());
        assertTrue(waitFor(() -> splash.binding.contentView.getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void offlineSplashWithStoredConsentShowsItsStartButton() {
        setOnline(false);
        context().getSharedPreferences("myValue", 0).edit().putString("value", "1").commit();
        SplashActivity splash = launchSplash();
        assertTrue(waitFor(() -> splash.binding.contentView.getVisibility() == View.VISIBLE, 10000));
        Intent next;
        while ((next = nextStarted()) != null) {
            assertTrue(!NoInternetActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void offlineSplashWithoutStoredValueOpensNoInternetWhoseRetryReturnsOnceOnline() {
        setOnline(false);
        launchSplash();
        idle(5000);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(NoInternetActivity.class.getName(), next.getComponent().getClassName());

        NoInternetActivity noInternet = Robolectric.buildActivity(NoInternetActivity.class, next).setup().get();
        noInternet.findViewById(R.id.retry_button).performClick();
        assertEquals(null, nextStarted());
        setOnline(true);
        noInternet.findViewById(R.id.retry_button).performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void startButtonOpensTheLanguageScreenOnFirstLaunch() {
        SplashActivity splash = launchSplash();
        assertTrue(waitFor(() -> splash.binding.contentView.getVisibility() == View.VISIBLE, 10000));
        while (nextStarted() != null) { }
        splash.binding.contentView.performClick();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(LanguagesActivity.class.getName(), next.getComponent().getClassName());
    }
}
