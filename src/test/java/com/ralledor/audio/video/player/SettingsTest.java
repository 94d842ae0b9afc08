/*
 * Opens Main on its settings tab and clicks each row of the settings binding in turn, checking
 * what every click starts or shows. started clicks a view and takes the next queued intent,
 * unwrapping chooser intents so share and mail rows compare by their inner intent. screen reduces
 * that intent to its target class name. AppSettings.isReady is static, so it is set inside the
 * test and cleared after each test so it does not carry into later tests.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralledor.audio.video.player.view.activities.EqualizerActivity;
import com.ralledor.audio.video.player.view.activities.InAppActivity;
import com.ralledor.audio.video.player.view.activities.LanguagesActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.fragment.HomeFragment;
import com.ralledor.audio.video.player.view.fragment.SettingFragment;

import app.binding.SettingBinding;
import app.media.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The More tab: each settings row acts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestSupport {

    @After
    public void reset() {
        AppSettings.isReady = false;
    }

    /** What a click on the view started: the chooser's own intent is unwrapped. */
    private static Intent started(View view) {
        view.performClick();
        Intent next = nextStarted();
        // A click that starts nothing leaves next null, and next.getAction() then throws, so every
        // row passed to started must start something.
        return Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
    }

    private static String screen(View view) {
        return started(view).getComponent().getClassName();
    }

    @Test
    public void eachRowActs() {
        AppSettings.isReady = true;
        // The empty "setting" extra makes Main show the settings fragment, which the cast below
        // depends on.
        MainActivity main = MainTest.launchMain(new Intent(context(), MainActivity.class).putExtra("setting", ""));
        SettingBinding rows = ((SettingFragment) MainTest.shown(main)).getBinding();
        // The share text and the market link both end with this suffix, built from the running
        // package's name.
        String store = "details?id=" + context().getPackageName();

        // Each started call takes the next queued intent, so a row that started two intents would
        // shift every check after it.
        Intent language = started(rows.fourthRow);
        assertEquals(LanguagesActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(language.hasExtra("setting"));
        assertEquals(EqualizerActivity.class.getName(), screen(rows.secondRow));
        assertEquals(InAppActivity.class.getName(), screen(rows.premiumLayout));
        assertEquals(InAppActivity.class.getName(), screen(rows.premiumButton));

        Intent share = started(rows.seventhRow);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        assertEquals("mailto:", started(rows.thirdRow).getDataString());
        assertEquals("market://" + store, started(rows.firstRow).getDataString());
        assertEquals("https://publisher.example/", started(rows.fifthRow).getDataString());
        assertTrue(started(rows.eighthRow).getDataString().contains("terms"));

        // The rate row shows a dialog instead of starting an activity; it is dismissed so it does
        // not stay open over the rows clicked next.
        rows.sixthRow.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.dismiss();

        rows.btnCast.performClick();
        // The cast row only shows a toast, compared with the string resource of that raw id.
        assertEquals(main.getString(2131951756), ShadowToast.getTextOfLatestToast());

        // The home icon hands "home" to the host, which switches back to the Home tab.
        rows.iconImage.performClick();
        idle(500);
        assertTrue(MainTest.shown(main) instanceof HomeFragment);
        // Full alpha on homeTab is how Main marks the Home tab as selected.
        assertEquals(1.0f, main.binding.homeTab.getAlpha(), 0f);
    }
}
