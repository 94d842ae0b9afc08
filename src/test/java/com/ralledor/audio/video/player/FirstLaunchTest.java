/*
 * Robolectric tests that drive the first-run flow and the returning user's home screen through
 * real activity instances. Each test builds an activity, clicks its views, then checks the Intent
 * it started, the SharedPreferences it wrote and the static flags it read. Static fields on
 * ApplicationClass, AppSettings and AppUtils act as shared switches: paywall on, config JSON and
 * the readiness gate. They survive between tests, so a @Before hook puts them back to defaults and
 * each test sets only what it needs. Screens are chained the way the app chains them: the Intent
 * one activity started is used to open the next activity.
 */
package com.ralledor.audio.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.gms.internal.ads.Xd;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.model.db.VideoDatabase;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import com.ralledor.audio.video.player.view.activities.InAppActivity;
import com.ralledor.audio.video.player.view.activities.LanguagesActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.OnBoardingActivity;
import com.ralledor.audio.video.player.view.activities.ReturningHomeActivity;
import com.ralledor.audio.video.player.view.activities.SplashActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import app.gallery.LanguageViewHolder;
import app.media.AppSettings;
import app.media.AppUtils;

/** The first launch (languages, onboarding, paywall) and the returning user's home screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest extends AppTestSupport {

    /** Static state outlives a test's Application; each test starts from the defaults. */
    @Before
    public void resetSharedState() {
        ApplicationClass.showInApp = false;
        ApplicationClass.configJson = null;
        AppSettings.isReady = false;
        AppSettings.mediaType = "";
        AppUtils.isInitialized = false;
        AppUtils.analytics = null;
        AppUtils.appContext = null;
        // Chained assignment nulls every ad reference in two statements, so no test sees an ad
        // object a previous test left behind.
        AppUtils.bannerAd = AppUtils.interstitialAd = AppUtils.nativeAd = AppUtils.rewardedAd = null;
        AppUtils.splashAd = AppUtils.openAd = AppUtils.exitAd = AppUtils.premiumAd = null;
        // The default locale is pinned to English so the English toast and price assertions never
        // depend on a locale a previous test switched to.
        Locale.setDefault(Locale.ENGLISH);
    }

    /**
     * setup() takes the activity through create, start and resume before returning it, so its
     * views are laid out and clickable at once.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Builds an explicit intent on the test context; the target class is what assertStarted later
     * compares by name.
     */
    private static Intent intentFor(Class<?> type) {
        return new Intent(context(), type);
    }

    private static void drainStarted() {
        // Keeps calling nextStarted until it returns null, discarding everything already started,
        // so the next nextStarted call sees only what the test's own action starts.
        while (nextStarted() != null) { }
    }

    private static void assertStarted(Class<?> expected, Intent started) {
        // The null check comes first so a missing navigation fails with "nothing was started"
        // rather than a NullPointerException from getComponent.
        assertNotNull("nothing was started", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    // --- Languages ---

    private static void pickLanguage(LanguagesActivity languages, int position) {
        RecyclerView list = (RecyclerView) languages.getBinding().listView;
        // The row has to be scrolled into view and laid out before the holder lookup, because
        // findViewHolderForAdapterPosition returns null for rows that aren't bound.
        list.scrollToPosition(position);
        idle(100);
        LanguageViewHolder row = (LanguageViewHolder) list.findViewHolderForAdapterPosition(position);
        // The click goes to the row's container view, not to the holder's itemView.
        row.container.performClick();
    }

    @Test
    public void pickedLanguageIsSavedAndAppliedOnTheOnboardingScreen() {
        LanguagesActivity languages = open(LanguagesActivity.class, intentFor(LanguagesActivity.class));
        // Positions follow the adapter's list order; index 4 as French and index 3 as English are
        // borne out by the saved codes "fr" and "en".
        pickLanguage(languages, 4); // French
        // The shimmer check runs before Next, so it sees the state the pick alone produced.
        assertEquals(View.VISIBLE, languages.getBinding().shimmerView.getVisibility());
        languages.getBinding().btnNext.performClick();

        // Two separate preference files are written. "myLanguages" holds the code, and
        // "your_prefs" gets the language flag, whose read default is true, so false proves it was
        // written.
        assertEquals("fr", context().getSharedPreferences("myLanguages", 0).getString("language", null));
        assertFalse(context().getSharedPreferences("your_prefs", 0).getBoolean("isFirstLaunchLanguage", true));
        Intent next = nextStarted();
        assertStarted(OnBoardingActivity.class, next);

        OnBoardingActivity onBoarding = open(OnBoardingActivity.class, next);
        // Opening onboarding with the very intent languages started proves the saved code is
        // applied to the next activity's resources.
        assertEquals("fr", onBoarding.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void languageScreenOpenedFromSettingsReturnsToMainOnDoneAndOnBack() {
        // Only the presence of the "setting" extra matters later (hasExtra), not its value.
        Intent fromSettings = intentFor(LanguagesActivity.class).putExtra("setting", "");
        LanguagesActivity languages = open(LanguagesActivity.class, fromSettings);
        pickLanguage(languages, 3); // English
        languages.getBinding().btnNext.performClick();
        Intent next = nextStarted();
        assertStarted(MainActivity.class, next);
        // Main gets the same extra; MainTest shows that it makes Main open on its settings tab.
        assertTrue(next.hasExtra("setting"));
        assertEquals("en", context().getSharedPreferences("myLanguages", 0).getString("language", null));

        // A fresh activity from the same intent tests back on its own, apart from Next.
        languages = open(LanguagesActivity.class, fromSettings);
        languages.getOnBackPressedDispatcher().onBackPressed();
        assertStarted(MainActivity.class, nextStarted());

        // On the first run back does nothing: the user has to pick.
        languages = open(LanguagesActivity.class, intentFor(LanguagesActivity.class));
        languages.getOnBackPressedDispatcher().onBackPressed();
        // Null here means back started nothing, so the user stays on the language list.
        assertNull(nextStarted());
    }

    // --- Onboarding ---

    private static OnBoardingActivity clickThroughOnboarding() {
        OnBoardingActivity onBoarding = open(OnBoardingActivity.class, intentFor(OnBoardingActivity.class));
        // Five pages: four Next clicks move the pager from item 0 to item 4, and each step is
        // checked against the ViewPager's current item.
        assertEquals(5, onBoarding.pagerAdapter.getCount());
        for (int page = 1; page < 5; page++) {
            assertFalse(onBoarding.isLastPage());
            onBoarding.getBinding().btnNext.performClick();
            assertEquals(page, ((androidx.viewpager.widget.ViewPager) onBoarding.getBinding().viewPager).getCurrentItem());
        }
        assertTrue(onBoarding.isLastPage());
        // Nothing may be started while the pages turn; only the fifth click, on the last page,
        // leaves the screen.
        assertNull(nextStarted());
        onBoarding.getBinding().btnNext.performClick();
        return onBoarding;
    }

    @Test
    public void nextWalksTheFivePagesThenStoresFirstLaunchAndOpensMain() {
        clickThroughOnboarding();
        // This flag lives in a third file, "your_prefs_name", and is stored as true (read default
        // false). The splash tests below seed the same key to take the returning-user path.
        assertTrue(context().getSharedPreferences("your_prefs_name", 0).getBoolean("isFirstLaunch", false));
        assertStarted(MainActivity.class, nextStarted());
    }

    @Test
    public void onboardingEndsOnThePaywallWhenTheConfigTurnsItOn() {
        // The paywall switch is set before the walk-through so the final Next sees it.
        ApplicationClass.showInApp = true;
        clickThroughOnboarding();
        Intent next = nextStarted();
        assertStarted(InAppActivity.class, next);
        // The "intro" extra marks a paywall reached from onboarding rather than from elsewhere.
        assertTrue(next.hasExtra("intro"));
    }

    // --- Paywall ---

    /** Starts the app as the launcher does: the splash screen asks the store for the products. */
    private static void startFromTheSplash() {
        open(SplashActivity.class, intentFor(SplashActivity.class));
        // The idle gives the splash time to get its product answer. drainStarted then throws away
        // the navigation the splash began on its own, leaving an empty queue for the paywall test.
        idle(100);
        drainStarted();
    }

    @Test
    public void paywallShowsTheStorePricesAndAPurchaseAnswersUnpaid() {
        startFromTheSplash();
        InAppActivity inApp = open(InAppActivity.class, intentFor(InAppActivity.class));
        // These prices are the store products loaded during the splash. Without startFromTheSplash
        // the labels fall back to the no-subscription text, as the next test shows.
        assertEquals("$1.99 / Weekly", inApp.binding.weeklyPriceText.getText().toString());
        assertEquals("$4.99 / Monthly", inApp.binding.monthlyPriceText.getText().toString());
        assertEquals("$9.99 / 1 Year", inApp.binding.yearlyPriceText.getText().toString());
        assertEquals("$19.99 / Lifetime", inApp.binding.lifetimePriceText.getText().toString());
        assertEquals("$0.99", inApp.binding.weeklyBadgeText.getText().toString());
        assertEquals("$14.99", inApp.binding.lifetimeBadgeText.getText().toString());

        // View names don't match what they do: continueButton picks lifetime, backButton buys,
        // purchaseButton picks weekly and variantOneLayout closes, as the trailing comments
        // record.
        inApp.binding.monthlyLayout.performClick();
        assertEquals("month", inApp.billingPeriod);
        inApp.binding.continueButton.performClick(); // the lifetime card
        assertEquals("lifetime", inApp.billingPeriod);
        inApp.binding.backButton.performClick(); // buy the chosen plan
        idle(100);
        // A purchase here ends in the "Purchase canceled" toast and leaves isInitialized false,
        // which the test reads as still unpaid.
        assertEquals("Purchase canceled", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.isInitialized);
        // Clearing the toast record makes the second assertion see a new toast, not the first one
        // again.
        ShadowToast.reset();
        // This one click both selects the weekly plan and starts its purchase, so the idle comes
        // before either check.
        inApp.binding.purchaseButton.performClick(); // the weekly card
        idle(100);
        assertEquals("weekly", inApp.billingPeriod);
        assertEquals("Purchase canceled", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.isInitialized);

        inApp.binding.variantOneLayout.performClick(); // close
        assertStarted(MainActivity.class, nextStarted());
    }

    @Test
    public void paywallWithoutProductsShowsNoSubscriptionAndBuyingDoesNothing() {
        InAppActivity inApp = open(InAppActivity.class, intentFor(InAppActivity.class));
        String none = inApp.getString(R.string.string_no_subscription_400);
        // The price labels append " / Weekly" to the no-subscription text, while the badges show
        // that text bare.
        assertEquals(none + " / Weekly", inApp.binding.weeklyPriceText.getText().toString());
        assertEquals(none, inApp.binding.lifetimeBadgeText.getText().toString());
        // Exactly one of the two close buttons shows.
        assertTrue((inApp.binding.variantOneLayout.getVisibility() == View.VISIBLE)
                != (inApp.binding.variantTwoImage.getVisibility() == View.VISIBLE));

        inApp.binding.backButton.performClick();
        idle(100);
        assertFalse(AppUtils.isInitialized);
        // Without products a buy attempt starts nothing and leaves AppUtils.isInitialized false.
        assertNull(nextStarted());
    }

    @Test
    public void termsLinkOpensTheTermsPage() {
        InAppActivity inApp = open(InAppActivity.class, intentFor(InAppActivity.class));
        Spanned terms = (Spanned) inApp.binding.termsText.getText();
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // The terms text must carry exactly one clickable span, and the span must cover exactly
        // "Terms & Conditions".
        assertEquals("Terms & Conditions", terms.subSequence(terms.getSpanStart(links[0]), terms.getSpanEnd(links[0])).toString());
        // The span's onClick is called directly with the text view, the same view a tap on it
        // would pass.
        links[0].onClick(inApp.binding.termsText);
        Intent next = nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Only the view action and a "terms" substring in the URL are checked, not the full
        // address.
        assertTrue(next.getDataString().contains("terms"));
    }

    // --- Returning user ---

    private static Intent pressSplashStart() {
        SplashActivity splash = open(SplashActivity.class, intentFor(SplashActivity.class));
        // Waits up to 10000 ms for the content view to become visible; it is the control pressed
        // below. Anything the splash started before that is drained so the returned intent is the
        // click's own.
        assertTrue(waitFor(() -> splash.binding.contentView.getVisibility() == View.VISIBLE, 10000));
        drainStarted();
        splash.binding.contentView.performClick();
        return nextStarted();
    }

    @Test
    public void splashSendsAReturningUserToTheReturningHomeScreen() {
        // commit() writes synchronously, so the flag is stored before the splash reads it.
        context().getSharedPreferences("your_prefs_name", 0).edit().putBoolean("isFirstLaunch", true).commit();
        assertStarted(ReturningHomeActivity.class, pressSplashStart());
    }

    @Test
    public void splashSkipsTheLanguageScreenOnceALanguageWasPicked() {
        // The language flag is cleared but the first-launch flag is left unset, so the splash goes
        // to onboarding, not the language list.
        context().getSharedPreferences("your_prefs", 0).edit().putBoolean("isFirstLaunchLanguage", false).commit();
        assertStarted(OnBoardingActivity.class, pressSplashStart());
    }

    /**
     * Two categories holding 2 and 1 videos, 3 in all, in the config's JSON shape.
     */
    private static final String TRENDING = "{\"categories\":[{\"category\":\"Music\",\"videos\":["
            + "{\"id\":1,\"title\":\"One\",\"url\":\"file:///none/1.mp4\"},{\"id\":2,\"title\":\"Two\",\"url\":\"file:///none/2.mp4\"}]},"
            + "{\"category\":\"News\",\"videos\":[{\"id\":3,\"title\":\"Three\",\"url\":\"file:///none/3.mp4\"}]}]}";

    @Test
    public void returningHomeShowsTrendingAndRecentVideosAndItsButtonsOpenMainOnceReady() throws Exception {
        // The config is set before the activity opens because the screen reads it while being set
        // up.
        ApplicationClass.configJson = new JSONObject(TRENDING);
        // Main-thread queries are allowed so the test can write one VideoEntity inline. The
        // connection is closed before the screen opens "video_db" through its own.
        VideoDatabase db = Room.databaseBuilder(context(), VideoDatabase.class, "video_db").allowMainThreadQueries().build();
        ((Xd) db.videoDao()).f(new VideoEntity("holiday", "content://media/external/video/media/7"));
        db.close();

        ReturningHomeActivity home = open(ReturningHomeActivity.class, intentFor(ReturningHomeActivity.class));
        // The count of 3 is Music's two videos plus News' one, so this adapter lists the videos of
        // every category in one flat list.
        assertEquals(3, home.binding.i.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.binding.i.getVisibility());
        // That list fills asynchronously, so the test polls up to 5000 ms for the single entity
        // written above.
        assertTrue(waitFor(() -> home.binding.h.getAdapter().getItemCount() == 1, 5000));

        // Readiness is granted only after the lists are checked. The click then passes the gate,
        // records "video" as the media type and opens Main.
        AppSettings.isReady = true;
        home.binding.d.performClick(); // Videos
        assertEquals("video", AppSettings.mediaType);
        assertStarted(MainActivity.class, nextStarted());
    }

    @Test
    public void returningHomeOpensThePaywallFirstWhenTheConfigTurnsItOn() {
        AppSettings.isReady = true;
        // With both switches on, the click opens the paywall and the home screen finishes itself.
        ApplicationClass.showInApp = true;
        ReturningHomeActivity home = open(ReturningHomeActivity.class, intentFor(ReturningHomeActivity.class));
        home.binding.o.performClick(); // the promo video
        assertStarted(InAppActivity.class, nextStarted());
        assertTrue(home.isFinishing());
    }

    @Test
    public void withoutIsReadyReturningHomeShowsTheStorePageDialog() {
        ReturningHomeActivity home = open(ReturningHomeActivity.class, intentFor(ReturningHomeActivity.class));
        home.binding.c.performClick(); // MP3
        // With isReady false the click starts nothing and mediaType stays at its reset value, so
        // the gate runs before the type is recorded.
        assertNull(nextStarted());
        assertEquals("", AppSettings.mediaType);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.okButton).performClick();
        assertFalse(dialog.isShowing());
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The dialog's OK button opens a store page whose URL ends with the app's own package id.
        assertTrue(store.getDataString().endsWith("id=" + context().getPackageName()));
    }

    @Test
    public void offlineReturningHomeHidesTrendingAndShowsTheLibraryCard() {
        setOnline(false);
        // Offline and with no config, the hidden and shown views are checked by visibility alone.
        ApplicationClass.configJson = null;
        ReturningHomeActivity home = open(ReturningHomeActivity.class, intentFor(ReturningHomeActivity.class));
        assertEquals(View.GONE, home.binding.i.getVisibility());
        assertEquals(View.GONE, home.binding.l.getVisibility());
        assertEquals(View.VISIBLE, home.binding.j.getVisibility());
    }

    @Test
    public void sessionCounterCountsUpToTheConfiguredLimitWhileEnabled() {
        // The static limit is saved and restored in finally, so the lowered value of 2 can't leak
        // into other tests even when an assertion fails.
        int limit = ApplicationClass.sessionLimit;
        try {
            ApplicationClass.sessionLimit = 2;
            android.content.SharedPreferences prefs = context().getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
            open(ReturningHomeActivity.class, intentFor(ReturningHomeActivity.class));
            // With mySession unset the first launch doesn't count, so the count stays 0.
            assertEquals(0, prefs.getInt("sessionNum", 0)); // not counting until mySession is set
            prefs.edit().putBoolean("mySession", true).commit();
            // Three more launches with mySession on count 1, then 2, and the third stops at the
            // limit of 2.
            for (int i = 0; i < 3; i++) {
                open(ReturningHomeActivity.class, intentFor(ReturningHomeActivity.class));
            }
            assertEquals(2, prefs.getInt("sessionNum", 0));
        } finally {
            ApplicationClass.sessionLimit = limit;
        }
    }
}
