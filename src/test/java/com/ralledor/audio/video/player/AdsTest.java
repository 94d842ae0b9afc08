/*
 * Robolectric tests for interstitial navigation and native ad slots, run from ExitActivity
 * screens. Each test sets static ad state in PurchaseHandler and AppUtils, opens a screen and
 * calls ActivityNavigator.navigate. It then checks which activity started, whether the source
 * finished and what became of the cached ad. The @After method clears that static state, which
 * outlives a single test and would otherwise leak into the next one.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.za;
import com.ralledor.audio.video.player.view.activities.ExitActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;

import adcallbacks.AdShowError;
import adcallbacks.FullScreenCallback;
import app.ads.ActivityNavigator;
import app.ads.NativeAdLoader;
import app.ads.PurchaseHandler;
import app.media.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The ad glue: navigation around the interstitial, and the ad slots. No ad ever fills on its own. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTestSupport {

    @After
    public void reset() {
        PurchaseHandler.interstitialAd = null;
        PurchaseHandler.isLoadingInterstitial = false;
        AppUtils.isInitialized = false;
    }

    /**
     * Builds and sets up an ExitActivity and lets its start-up work run for 100 ms. It then
     * empties the started-activity queue, so later nextStarted calls see only what navigate
     * launched.
     */
    private static ExitActivity screen() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        idle(100);
        // nextStarted pops one intent per call, so this empty loop drains every launch the screen
        // made during setup.
        while (nextStarted() != null) { }
        return exit;
    }

    @Test
    public void withoutACachedAdNavigationGoesOnAtOnceAndAnAdIsRequested() {
        ExitActivity from = screen();
        // With no cached ad the intent starts at once, carrying "yes" under the "setting" key; the
        // source finishes and a load for the next ad begins.
        ActivityNavigator.navigate(from, new MainActivity(), "setting", "", "yes", "", "finish", 1);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", next.getStringExtra("setting"));
        assertTrue(from.isFinishing());
        assertTrue(PurchaseHandler.isLoadingInterstitial);
        // Letting the looper run lets the load end without an ad, which clears the loading flag
        // and leaves the cache empty.
        idle(100);
        // The stand-in answers "no fill": nothing is cached and the next request may go out.
        assertFalse(PurchaseHandler.isLoadingInterstitial);
        assertNull(PurchaseHandler.interstitialAd);

        ExitActivity stay = screen();
        // With "fragment" as the action, navigate starts no activity and leaves the screen open.
        ActivityNavigator.navigate(stay, new MainActivity(), "", "", "", "", "fragment", 1);
        assertNull(nextStarted());
        assertFalse(stay.isFinishing());
    }

    @Test
    public void aCachedAdShowsFirstAndNavigationFollowsItsClose() {
        za ad = new za();
        PurchaseHandler.interstitialAd = ad;
        ExitActivity from = screen();
        // With an ad cached, navigate first shows a loading dialog and holds back the navigation.
        ActivityNavigator.navigate(from, new MainActivity(), "", "", "", "", "finishes", 1);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNull(nextStarted());

        // After AD_DELAY_MS the dialog is gone and the ad is up, yet nothing starts until the
        // dismiss callback fires.
        idle(ActivityNavigator.AD_DELAY_MS);
        assertFalse(loading.isShowing());
        assertNull(nextStarted());
        FullScreenCallback callback = ad.c.fullScreenCallback.callback;
        // Firing the registered callback by hand plays the user closing the ad; only then does the
        // next screen start and the source finish.
        callback.onAdDismissedFullScreenContent();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void anAdThatFailsToShowStillNavigatesAndIsDropped() {
        za ad = new za();
        PurchaseHandler.interstitialAd = ad;
        ExitActivity from = screen();
        ActivityNavigator.navigate(from, new MainActivity(), "", "", "", "", "finish", 1);
        idle(ActivityNavigator.AD_DELAY_MS);
        // A failure to show must still navigate, and it also clears the cached ad so it is not
        // offered again.
        ad.c.fullScreenCallback.callback.onAdFailedToShowFullScreenContent(new AdShowError(0, "internal"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(PurchaseHandler.interstitialAd);
    }

    @Test
    public void aPurchaseSkipsTheAdAndHidesTheSlots() {
        PurchaseHandler.interstitialAd = new za();
        // With isInitialized set, the screen hides its footer slot and navigate starts the next
        // screen without showing the cached ad.
        AppUtils.isInitialized = true;
        ExitActivity from = screen();
        assertEquals(View.GONE, from.getBinding().footerCard.getVisibility());
        ActivityNavigator.navigate(from, new MainActivity(), "", "", "", "", "finish", 1);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void slotSettingZeroHidesTheSlotAndAnUnfilledMaxAdLeavesItEmpty() {
        ExitActivity host = screen();
        RelativeLayout slot = new RelativeLayout(host);
        FrameLayout frame = new FrameLayout(host);
        // A slot setting of 0 hides the slot at once.
        NativeAdLoader.load(host, slot, new LinearLayout(host), frame, 0);
        assertEquals(View.GONE, slot.getVisibility());

        // Setting 2 keeps the slot visible, but since no ad fills, the frame is left with no child
        // views.
        NativeAdLoader.load(host, slot, new LinearLayout(host), frame, 2);
        idle(100);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(0, frame.getChildCount());
    }
}
