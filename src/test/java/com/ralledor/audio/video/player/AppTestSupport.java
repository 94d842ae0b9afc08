/*
 * Base class for the app's Robolectric tests that supplies the application context, runs the
 * paused main looper in time steps, switches the reported network and reads started activities.
 * Koin is stopped after every test, so the next test's application can start it again without a
 * clash.
 */
package com.ralledor.audio.video.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the app's tests share: the main looper, the network state, started activities. */
public abstract class AppTestSupport {

    /** Each test boots a new ApplicationClass, which starts Koin again. */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper for the given time, letting background threads post to it. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper in small steps until the condition holds or the time is up. */
    protected static boolean waitFor(BooleanSupplier condition, long millis) {
        // Each round advances the looper 100 ms and sleeps 5 ms of real time so background threads
        // can post. For example, millis 1000 gives ten rounds plus one last check.
        for (long t = 0; t < millis; t += 100) {
            if (condition.getAsBoolean()) return true;
            idle(100);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling, leaving the caller to notice the
                // interrupt.
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    protected static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online reports a connected Wi-Fi network; offline removes the active network, so
        // connectivity checks see none.
        shadowOf(cm).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        // The queue is consumed: each call returns the next started intent and removes it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
