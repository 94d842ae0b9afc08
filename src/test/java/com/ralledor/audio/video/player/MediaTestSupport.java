/*
 * Gives the media screens' tests a fresh folder of small files for each test, published to the app
 * through the player.mediaFolder system property. It also gives helpers to host a tab fragment,
 * pump the main looper while background loaders run, and read the titles of the first RecyclerView
 * on screen. The TemporaryFolder rule makes its root before any @Before method runs, so
 * serveTheFolder always points at the current test's folder. stopServing clears the property so no
 * later test sees a deleted path.
 */
package com.ralledor.audio.video.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.media.model.StringCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

/**
 * What the media screens' tests share: a folder of tiny media files that the media stand-in
 * serves (system property player.mediaFolder), a host for the Video and Audio tab fragments, and
 * the rows a list shows.
 */
public abstract class MediaTestSupport extends AppTestSupport {
    /**
     * Milliseconds in an hour (60 × 60 × 1000), used as a file-age offset: -2 * HOUR makes a file
     * two hours old.
     */
    static final long HOUR = 3_600_000L;

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void serveTheFolder() {
        System.setProperty("player.mediaFolder", storage.getRoot().getPath());
    }

    @After
    public void stopServing() {
        System.clearProperty("player.mediaFolder");
    }

    /** A tiny file at the relative path, last modified the given time from now (negative: ago). */
    File media(String path, long fromNow) throws IOException {
        File file = new File(storage.getRoot(), path);
        // Parent folders are made first so nested paths such as Movies/beach.mp4 work; the content
        // is 64 zero bytes.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[64]);
        // The time is set after the write, which would otherwise leave it at now; fromNow = -HOUR
        // puts it one hour before the current clock.
        file.setLastModified(System.currentTimeMillis() + fromNow);
        return file;
    }

    /** Hosts a tab fragment the way MainActivity does: in a frame, the activity taking its results. */
    public static class TabHost extends AppCompatActivity implements StringCallback {
        /**
         * Every string passed to onResult, in the order it arrived.
         */
        final List<String> results = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            // The frame takes the id that host() and the tests use as the fragment container.
            frame.setId(R.id.content_frame);
            setContentView(frame);
        }

        @Override
        public void onResult(String result) {
            results.add(result);
        }
    }

    static TabHost host(Fragment tab) {
        // setup() takes the activity through create, start and resume; commitNow then attaches the
        // fragment synchronously, so its views exist when this returns.
        TabHost host = Robolectric.buildActivity(TabHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, tab).commitNow();
        return host;
    }

    /** Runs the main looper while background loaders work, until the condition holds (10 s at most). */
    static boolean until(BooleanSupplier condition) {
        // Each pass idles the main looper for 50 ms of its clock, tests the condition, then sleeps
        // 10 ms of real time so loader threads can move on; the 10 s limit is real time. After the
        // limit the condition is checked once more, and a false result is turned into a failure by
        // the callers' assertTrue.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than ending the wait.
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    static RecyclerView list(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first in child order, the root included; returns the first RecyclerView found, or null
     * when there is none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The titles of the rows the activity's list shows, top to bottom. */
    static List<String> rows(Activity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = list(activity);
        if (list == null) return titles;
        // getChildCount counts only rows laid out on screen, not every adapter item; each of those
        // rows must hold a view with id title.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            titles.add(title.getText().toString());
        }
        return titles;
    }
}
