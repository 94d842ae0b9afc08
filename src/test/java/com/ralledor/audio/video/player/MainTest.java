/*
 * Robolectric tests of MainActivity as a tab host. launchMain builds Main and lets it settle,
 * shown reads the fragment in content_frame, and grantMedia flips the shadow application's media
 * permission grants. Tests combine static gates (AppSettings.isReady, AppSettings.playlistOpened,
 * AppUtils.isBusy) with clicks. They then check the fragment shown, each tab's alpha, Main's
 * public flags and the intents started, and an @After hook clears the gates. The last test checks
 * the order in which the fragment base class calls its hook methods.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.t_2;

import com.karumi.dexter.DexterActivity;

import com.ralledor.audio.video.player.view.activities.ExitActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.fragment.AudioFragment;
import com.ralledor.audio.video.player.view.fragment.HomeFragment;
import com.ralledor.audio.video.player.view.fragment.VideoFragment;
import com.ralledor.audio.video.player.view.fragment.SettingFragment;

import app.media.AppSettings;
import app.media.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Main's tab host: tabs, the readiness gate, the media permission, extras and back. */
@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTestSupport {

    @After
    public void resetGates() {
        AppSettings.isReady = false;
        AppSettings.playlistOpened = false;
        AppUtils.isBusy = false;
        AppUtils.isRewarded = false;
    }

    /** Opens Main, lets it settle and drops what it started on the way (the notification permission). */
    static MainActivity launchMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // 500 ms of idling lets Main finish its startup work before the loop drains what it
        // started, so a test's first nextStarted sees only its own action.
        idle(500);
        while (nextStarted() != null) { }
        return main;
    }

    static MainActivity launchMain() {
        return launchMain(new Intent(context(), MainActivity.class));
    }

    static Fragment shown(MainActivity main) {
        // Returns whatever fragment the manager holds in content_frame, or null if none was added.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static void grantMedia(boolean granted) {
        // Video and audio read permissions are granted or denied together, never one alone.
        String[] media = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(media);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(media);
        }
    }

    @Test
    public void opensOnHomeAndTabsSwitchFragmentsAndSelection() {
        AppSettings.isReady = true;
        grantMedia(true);
        MainActivity main = launchMain();
        assertTrue(shown(main) instanceof HomeFragment);
        // The selected tab is drawn at alpha 1.0 and the others at 0.7; the zero delta demands
        // exact values.
        assertEquals(1.0f, main.binding.homeTab.getAlpha(), 0f);

        main.binding.moreTab.performClick();
        // Each tab click is followed by an idle so the fragment transaction has committed before
        // shown() is read.
        idle(500);
        assertTrue(shown(main) instanceof SettingFragment);
        assertEquals(1.0f, main.binding.moreTab.getAlpha(), 0f);
        assertEquals(0.7f, main.binding.homeTab.getAlpha(), 0f);
        assertEquals("more", main.currentPath);

        main.binding.homeTab.performClick();
        idle(500);
        assertTrue(shown(main) instanceof HomeFragment);
        // After coming back to Home, Main's tabChanged flag reads false.
        assertFalse(main.tabChanged);

        main.binding.videoTab.performClick();
        idle(500);
        assertTrue(main.videoSelected);
        assertEquals("video", main.currentPath);
        assertTrue(shown(main) instanceof VideoFragment);
        assertEquals(1.0f, main.binding.videoTab.getAlpha(), 0f);
        assertEquals(0.7f, main.binding.homeTab.getAlpha(), 0f);

        main.binding.audioTab.performClick();
        idle(500);
        assertTrue(shown(main) instanceof AudioFragment);
        assertEquals(1.0f, main.binding.audioTab.getAlpha(), 0f);
        assertEquals(0.7f, main.binding.videoTab.getAlpha(), 0f);
    }

    /** Answers a Dexter permission request the app started: every permission asked for is denied. */
    static void denyRequest(Intent request) {
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        // The request intent is opened as a real DexterActivity, and the shadow reports the last
        // permission request it made.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        // The results array has the same length as the requested permissions, each entry
        // PERMISSION_DENIED, then idle lets the app's denial callback run.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle(100);
    }

    @Test
    public void missingMediaPermissionIsAskedForAndTheTabStays() {
        AppSettings.isReady = true;
        grantMedia(false);
        MainActivity main = launchMain();

        main.binding.audioTab.performClick();
        // A tap without permission neither selects audio nor replaces the Home fragment.
        assertFalse(main.audioSelected);
        assertTrue(shown(main) instanceof HomeFragment);
        // Denied for good (no rationale to show): the next tap shows the app's own dialog,
        // which sends the user to the app's Settings page.
        denyRequest(nextStarted());
        // After the denial the test expects AppUtils.isBusy to be set.
        assertTrue(AppUtils.isBusy);

        main.binding.audioTab.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's allow button closes it and opens the app details settings screen, and audio
        // stays unselected.
        dialog.findViewById(R.id.btn_allow).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
        assertFalse(main.audioSelected);
    }

    @Test
    public void withoutReadyATabTapAndBackShowTheStorePageDialog() {
        grantMedia(true);
        MainActivity main = launchMain();
        main.binding.videoTab.performClick();
        // Without readiness a tab tap selects nothing and shows the store-page dialog.
        assertFalse(main.videoSelected);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.okButton).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URL is checked in full, ending with the app's package name as the id.
        assertEquals("https://play.google.com/store/apps/details?id=" + context().getPackageName(), store.getDataString());

        // Back on Home stays behind the same gate: the dialog again, no exit screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        // Back shows a new dialog instance, not the earlier one, and starts nothing and doesn't
        // finish Main.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, nextStarted());
        assertFalse(main.isFinishing());
    }

    @Test
    public void settingExtraOpensMoreAndBackGoesHomeThenToExit() {
        AppSettings.isReady = true;
        // The "setting" extra makes Main open on the settings fragment with settingsSelected set,
        // even though no media permission was granted here.
        MainActivity main = launchMain(new Intent(context(), MainActivity.class).putExtra("setting", ""));
        assertTrue(shown(main) instanceof SettingFragment);
        assertTrue(main.settingsSelected);

        // The first back returns to Home and resets the tab alpha, starting nothing.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(1.0f, main.binding.homeTab.getAlpha(), 0f);
        assertEquals(null, nextStarted());

        // The second back, now on Home with readiness on, starts ExitActivity and finishes Main.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void playlistKeysSkipTheGateAndMarkThePlaylist() {
        MainActivity main = launchMain();
        // onResult with "audioPlaylist" selects the audio tab and sets playlistOpened even though
        // isReady is false, so this key skips the readiness gate.
        main.onResult("audioPlaylist");
        assertTrue(main.audioSelected);
        assertTrue(AppSettings.playlistOpened);
        assertEquals(1.0f, main.binding.audioTab.getAlpha(), 0f);
    }

    /** A fragment on the shrunk hooks, as the app's fragments are written. */
    public static class HookFragment extends t_2 {
        /**
         * Each hook appends its label plus a trailing space, so the whole call order can be
         * compared as one string.
         */
        final StringBuilder calls = new StringBuilder();

        @Override
        public void B(Context context) {
            calls.append("attach ");
        }

        @Override
        public void C(Bundle savedInstanceState) {
            calls.append("create ");
        }

        @Override
        public View D(LayoutInflater inflater, ViewGroup container) {
            calls.append("view ");
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void M(View view) {
            calls.append("viewCreated ");
        }

        @Override
        public void I() {
            calls.append("resume ");
        }
    }

    @Test
    public void theFragmentBaseForwardsTheLifecycleToTheShrunkHooks() {
        // Main is set up without the launchMain idle; commitNow runs the add synchronously, so
        // every hook has fired before the first assertion.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HookFragment fragment = new HookFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment).commitNow();
        assertEquals("attach create view viewCreated resume ", fragment.calls.toString());
        controller.pause().resume();
        assertTrue(fragment.calls.toString().endsWith("resume resume "));
    }
}
