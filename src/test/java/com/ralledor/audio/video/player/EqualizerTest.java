/*
 * Checks the equalizer screen under Robolectric. launch registers a 60-second MediaInfo for the
 * bundled raw track so that the player can open it, then builds the activity and idles. Tests
 * inspect the EqualizerFragment held in R.id.thumbnail, the looping player and its audio session,
 * the header and footer ad slots set by ApplicationClass's static settings, and back navigation.
 * reset puts those statics back to 0, and a registered exception shows what happens when the track
 * cannot be opened.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bullhead.equalizer.EqualizerFragment;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.EqualizerActivity;
import com.ralledor.audio.video.player.view.activities.SelectAudioActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The equalizer screen: the sample track's session under the equalizer, its ad slots, back. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerTest extends AppTestSupport {

    @After
    public void reset() {
        // Both ad settings are static and are set by tests, so they go back to 0 after each one.
        ApplicationClass.equalizerBannerAd = 0;
        ApplicationClass.equalizerBannerAd2 = 0;
    }

    /** The bundled track as MediaPlayer.create(context, R.raw.dashain) opens it. */
    private static DataSource track() {
        // ShadowMediaPlayer finds media by data source, so this uri must match the one that
        // MediaPlayer.create builds for the raw resource, or the registered info and exception are
        // never used.
        return DataSource.toDataSource("android.resource://" + context().getPackageName() + "/" + R.raw.dashain);
    }

    private static EqualizerActivity launch() {
        // MediaInfo takes a duration of 60,000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(track(), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        EqualizerActivity screen = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
        // The idle lets the fragment and the player settle before tests look at them.
        idle(500);
        return screen;
    }

    @Test
    public void showsTheEqualizerOnTheTracksSessionAndBackGoesToSelectAudio() {
        EqualizerActivity screen = launch();

        EqualizerFragment eq = (EqualizerFragment) screen.getSupportFragmentManager().findFragmentById(R.id.thumbnail);
        // The fragment's view sits two levels below the binding's container.
        assertSame(screen.getBinding().container, eq.requireView().getParent().getParent());
        assertTrue(screen.mediaPlayer.isLooping());
        assertEquals(screen.mediaPlayer.getAudioSessionId(), eq.requireArguments().getInt("audio_session_id"));
        assertEquals(Color.parseColor("#4caf50"), EqualizerFragment.q0);

        // A label and a bar per band of the enabled equalizer.
        ViewGroup bands = (ViewGroup) eq.requireView();
        assertTrue(eq.equalizer.getEnabled());
        // Each band adds a label and a bar, so the child count is twice the band count.
        assertEquals(2 * eq.equalizer.getNumberOfBands(), bands.getChildCount());

        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(SelectAudioActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachAdSlotFollowsItsOwnSetting() {
        // Only the first slot is switched on, so only the header shows and the footer stays
        // hidden.
        ApplicationClass.equalizerBannerAd = 1;
        EqualizerActivity screen = launch();
        assertEquals(View.VISIBLE, screen.getBinding().header.getVisibility());
        assertEquals(View.GONE, screen.getBinding().footer.getVisibility());
    }

    @Test
    public void aTrackThatCannotBeOpenedLeavesNoEqualizer() {
        // With the open set to throw, building the activity is expected to fail with a
        // NullPointerException, so no equalizer screen is created.
        ShadowMediaPlayer.addException(track(), new IllegalArgumentException("unreadable"));
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(EqualizerActivity.class).setup());
    }
}
