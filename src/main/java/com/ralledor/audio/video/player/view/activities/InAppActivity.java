/*
 * Builds a subscription screen. onCreate inflates a layout, checks that each required view is
 * present, and wraps them in an InAppBinding kept in binding; every later step reads views through
 * that binding. Price strings come from ProductDetails fields on AppUtils and pass through
 * stripCents. A missing price is replaced by a fallback string resource, and the four main prices
 * are styled by formatPriceLabel. A terms paragraph gets spans over one phrase, one of two variant
 * views is shown at random, and click listeners and a back-press handler are attached last.
 */
package com.ralledor.audio.video.player.view.activities;

import app.backpress.BackPressHandler;
import app.binding.InAppBinding;
import app.media.AppUtils;
import app.player.ui.HighlightSpan;
import app.player.ui.InAppClickListener;
import app.player.ui.TermsSpan;
import app.callback.ModeCallback;
import app.text.StringUtils;

import viewcompat.ViewCompatHelper;
import viewcompat.WindowInsetsCache;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import random.RandomProvider;

import strings.FileNameBuilder;

import billing.FragmentRunnable;
import billing.PricingOffer;
import billing.ProductDetails;
import billing.PurchaseHandler;

import pricing.PricingPhase;

import java.util.List;
import java.util.WeakHashMap;

public final class InAppActivity extends AppCompatActivity {
    /**
     * Assigned 0 in the static block below rather than inline; being static final it cannot change
     * after class initialisation.
     */
    public static final int defaultIndex;

    /**
     * Null until onCreate has passed every view check, so nothing may read it before that point in
     * onCreate.
     */
    public InAppBinding binding;

    /**
     * Starts as "weekly"; onCreate never reassigns it.
     */
    public String billingPeriod = "weekly";

    static {
        defaultIndex = 0;
    }

    /**
     * The span offsets assume the text is the price, then the three-character " / " separator,
     * then the frequency. The price part is bold, and everything after the separator gets a
     * RelativeSizeSpan of 1f, which keeps its size. For price "$4.99" and frequency "week", bold
     * covers 0 to 5 and the size span covers 8 to the end. price must not be null because its
     * length is taken; onCreate always substitutes a fallback string first.
     */
    public static SpannableString formatPriceLabel(
            String price,
            String frequency
    ) {
        SpannableString spannable = new SpannableString(
                FileNameBuilder.concat(price, " / ", frequency)
        );

        spannable.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                price.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        spannable.setSpan(
                new RelativeSizeSpan(1f),
                price.length() + 3,
                spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return spannable;
    }

    /**
     * Null is returned unchanged so callers can still tell that no price was found and choose
     * their fallback; non-null input goes through StringUtils.replace with the ".00" pattern.
     */
    public static String stripCents(String priceString) {
        if (priceString != null) {
            priceString = StringUtils.replace(priceString, ".00", "");
        }
        return priceString;
    }

    /**
     * Order matters: super.onCreate and EdgeToEdge.enable run first, the binding is built before
     * setContentView, and all view access after that goes through binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Temporaries for the null-guarded price chains below; several of them are reused by more
        // than one chain.
        List products;
        List products2;
        List products3;
        PricingOffer pricingOffer;
        PricingOffer pricingOffer2;
        PricingOffer pricingOffer3;
        PricingOffer pricingOffer4;
        PricingOffer pricingOffer5;
        PricingOffer pricingOffer6;
        PricingPhase pricingPhase;
        PricingPhase pricingPhase2;
        PricingPhase pricingPhase3;
        PricingPhase pricingPhase4;
        PricingPhase pricingPhase5;
        PricingPhase pricingPhase6;
        FragmentRunnable phase2;
        FragmentRunnable phase3;
        FragmentRunnable phase4;
        FragmentRunnable phase5;
        FragmentRunnable phase6;
        FragmentRunnable phase7;
        PurchaseHandler offer2;
        PurchaseHandler offer4;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent and not attached; setContentView attaches it once the checks
        // pass.
        View rootView = getLayoutInflater().inflate(2131558437, null, false);

        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId;
        // Stays null unless the block runs to its end, which is how the code after the block
        // detects that a check failed.
        InAppBinding inflate = null;
        bind:
        {
            // missingId is updated before each check so that a break leaves it holding the id of
            // the view that failed.
            missingId = 2131362085;
            RelativeLayout backButton = (RelativeLayout) c_2.n(2131362085, rootView);
            if (backButton == null) {
                break bind;
            }
            missingId = 2131362123;
            ImageView variantOneLayout = (ImageView) c_2.n(2131362123, rootView);
            if (variantOneLayout == null) {
                break bind;
            }
            missingId = 2131362124;
            ImageView variantTwoImage = (ImageView) c_2.n(2131362124, rootView);
            if (variantTwoImage == null) {
                break bind;
            }
            missingId = 2131362449;
            // Only presence is checked here; the result is not passed to InAppBinding, and the
            // same holds for the other checks whose result is not kept.
            if ((LinearLayout) c_2.n(2131362449, rootView) == null) {
                break bind;
            }
            missingId = 2131362451;
            if ((LinearLayout) c_2.n(2131362451, rootView) == null) {
                break bind;
            }
            // The root itself must be a RelativeLayout; any other root type fails this cast with
            // ClassCastException before the remaining checks run.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            missingId = 2131362577;
            RelativeLayout restoreButton = (RelativeLayout) c_2.n(2131362577, rootView);
            if (restoreButton == null) {
                break bind;
            }
            missingId = 2131362622;
            ImageView firstPlanImage = (ImageView) c_2.n(2131362622, rootView);
            if (firstPlanImage == null) {
                break bind;
            }
            missingId = 2131362623;
            ImageView secondPlanImage = (ImageView) c_2.n(2131362623, rootView);
            if (secondPlanImage == null) {
                break bind;
            }
            missingId = 2131362624;
            ImageView thirdPlanImage = (ImageView) c_2.n(2131362624, rootView);
            if (thirdPlanImage == null) {
                break bind;
            }
            missingId = 2131362625;
            ImageView fourthPlanImage = (ImageView) c_2.n(2131362625, rootView);
            if (fourthPlanImage == null) {
                break bind;
            }
            missingId = 2131362653;
            if ((RelativeLayout) c_2.n(2131362653, rootView) == null) {
                break bind;
            }
            missingId = 2131362719;
            if ((ShimmerFrameLayout) c_2.n(2131362719, rootView) == null) {
                break bind;
            }
            missingId = 2131362730;
            RelativeLayout continueButton = (RelativeLayout) c_2.n(2131362730, rootView);
            if (continueButton == null) {
                break bind;
            }
            missingId = 2131362830;
            RelativeLayout privacyButton = (RelativeLayout) c_2.n(2131362830, rootView);
            if (privacyButton == null) {
                break bind;
            }
            missingId = 2131362850;
            TextView weeklyPriceText = (TextView) c_2.n(2131362850, rootView);
            if (weeklyPriceText == null) {
                break bind;
            }
            missingId = 2131362851;
            TextView monthlyPriceText = (TextView) c_2.n(2131362851, rootView);
            if (monthlyPriceText == null) {
                break bind;
            }
            missingId = 2131362852;
            TextView yearlyPriceText = (TextView) c_2.n(2131362852, rootView);
            if (yearlyPriceText == null) {
                break bind;
            }
            missingId = 2131362853;
            TextView lifetimePriceText = (TextView) c_2.n(2131362853, rootView);
            if (lifetimePriceText == null) {
                break bind;
            }
            missingId = 2131362858;
            if ((TextView) c_2.n(2131362858, rootView) == null) {
                break bind;
            }
            missingId = 2131362862;
            TextView weeklyBadgeText = (TextView) c_2.n(2131362862, rootView);
            if (weeklyBadgeText == null) {
                break bind;
            }
            missingId = 2131362863;
            TextView monthlyBadgeText = (TextView) c_2.n(2131362863, rootView);
            if (monthlyBadgeText == null) {
                break bind;
            }
            missingId = 2131362864;
            TextView yearlyBadgeText = (TextView) c_2.n(2131362864, rootView);
            if (yearlyBadgeText == null) {
                break bind;
            }
            missingId = 2131362865;
            TextView lifetimeBadgeText = (TextView) c_2.n(2131362865, rootView);
            if (lifetimeBadgeText == null) {
                break bind;
            }
            missingId = 2131362866;
            TextView textJ2View = (TextView) c_2.n(2131362866, rootView);
            if (textJ2View == null) {
                break bind;
            }
            missingId = 2131362867;
            TextView textK2View = (TextView) c_2.n(2131362867, rootView);
            if (textK2View == null) {
                break bind;
            }
            missingId = 2131362868;
            TextView textL2View = (TextView) c_2.n(2131362868, rootView);
            if (textL2View == null) {
                break bind;
            }
            missingId = 2131362869;
            TextView textM2View = (TextView) c_2.n(2131362869, rootView);
            if (textM2View == null) {
                break bind;
            }
            missingId = 2131362888;
            TextView termsText = (TextView) c_2.n(2131362888, rootView);
            if (termsText == null) {
                break bind;
            }
            missingId = 2131362914;
            RelativeLayout purchaseButton = (RelativeLayout) c_2.n(2131362914, rootView);
            if (purchaseButton == null) {
                break bind;
            }
            // Reached only when no check broke out of the block, so every argument is non-null.
            inflate = new InAppBinding(rootLayout, backButton, variantOneLayout, variantTwoImage,
                    restoreButton, firstPlanImage, secondPlanImage, thirdPlanImage, fourthPlanImage,
                    continueButton, privacyButton, weeklyPriceText, monthlyPriceText, yearlyPriceText,
                    lifetimePriceText, weeklyBadgeText, monthlyBadgeText, yearlyBadgeText, lifetimeBadgeText,
                    textJ2View, textK2View, textL2View, textM2View, termsText,
                    purchaseButton);
        }
        // The stored id is turned into its resource name for the message, and the screen stops
        // here instead of running with a partial binding.
        if (inflate == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflate;


        // Set only after binding succeeded, so a failed check never shows a half-wired layout.
        setContentView(rootView);

        // The header gets an insets listener; with edge-to-edge enabled, system-bar insets are
        // reported to such listeners instead of being applied by the window.
        View findViewById = findViewById(R.id.main_header_layout);
        ModeCallback windowInsetsListener = new ModeCallback(15);
        WeakHashMap weakHashMap = WindowInsetsCache.cache;
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById, windowInsetsListener);
        String string = getString(R.string.terms_text_pro);
        // "Terms & Conditions" is 18 characters long, which is why both spans end at indexOf + 18.
        // The terms_text_pro resource must contain the phrase with exactly this spelling for the
        // range to be valid.
        final int indexOf = StringUtils.indexOf(string, "Terms & Conditions", 0, false, 6);

        SpannableString spannableString = new SpannableString(string);
        // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, the same mode formatPriceLabel uses. Both
        // spans cover the same range, so the phrase carries both.
        spannableString.setSpan(new TermsSpan(this), indexOf, indexOf + 18, 33);
        spannableString.setSpan(new HighlightSpan(this),  indexOf, indexOf + 18, 33);

        InAppBinding inAppBinding = this.binding;

        // LinkMovementMethod lets clickable spans in this TextView receive taps; without it, spans
        // in the text would not react to touch.
        inAppBinding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        InAppBinding inAppBinding2 = this.binding;

        // A highlight color of 0 is fully transparent, so tapping the phrase shows no selection
        // flash.
        inAppBinding2.termsText.setHighlightColor(0);
        InAppBinding binding2 = this.binding;

        binding2.termsText.setText(spannableString);
        RandomProvider.companion.getClass();
        // Shows one of the two variants at random.
        if (RandomProvider.defaultRandom.random().nextBoolean()) {
            InAppBinding binding3 = this.binding;
            // 0 is View.VISIBLE; the variant not chosen keeps whatever visibility the layout gives
            // it.
            binding3.variantOneLayout.setVisibility(0);
        } else {
            InAppBinding binding4 = this.binding;
            binding4.variantTwoImage.setVisibility(0);
        }

        ProductDetails productDetails = AppUtils.bannerAd;
        // Walks the first plan item, its phase, then the first entry of phases to formattedPrice;
        // a null at any step yields null. The banner, interstitial, native, splash, open and exit
        // fields are read by this same chain.
        String str = (productDetails == null || (products3 = productDetails.planItems) == null || (pricingOffer3 = (PricingOffer) products3.get(0)) == null || (pricingPhase3 = pricingOffer3.phase) == null || (products = pricingPhase3.phases) == null || (phase4 = (FragmentRunnable) products.get(0)) == null) ? null : phase4.formattedPrice;

        // A null here is kept so that the fallback below applies.
        String price = stripCents(str);

        ProductDetails productDetails2 = AppUtils.interstitialAd;
        String str2 = (productDetails2 == null || (products2 = productDetails2.planItems) == null || (pricingOffer2 = (PricingOffer) products2.get(0)) == null || (pricingPhase2 = pricingOffer2.phase) == null || (products2 = pricingPhase2.phases) == null || (phase3 = (FragmentRunnable) products2.get(0)) == null) ? null : phase3.formattedPrice;

        String price1 = stripCents(str2);

        ProductDetails productDetails3 = AppUtils.nativeAd;
        String str3 = (productDetails3 == null || (products2 = productDetails3.planItems) == null || (pricingOffer = (PricingOffer) products2.get(0)) == null || (pricingPhase = pricingOffer.phase) == null || (products2 = pricingPhase.phases) == null || (phase2 = (FragmentRunnable) products2.get(0)) == null) ? null : phase2.formattedPrice;

        String price2 = stripCents(str3);

        ProductDetails productDetails4 = AppUtils.rewardedAd;
        // This product is read through getOffer() instead of the plan-item chain; premiumAd below
        // is read the same way.
        String str4 = (productDetails4 == null || (offer4 = productDetails4.getOffer()) == null) ? null : offer4.formattedPrice;

        String price3 = stripCents(str4);



        ProductDetails productDetails5 = AppUtils.splashAd;
        // The splash, open, exit and premium prices feed the four badge texts, not the main price
        // labels.
        String str5 = (productDetails5 == null || (products3 = productDetails5.planItems) == null || (pricingOffer4 = (PricingOffer) products3.get(0)) == null || (pricingPhase4 = pricingOffer4.phase) == null || (products3 = pricingPhase4.phases) == null || (phase6 = (FragmentRunnable) products3.get(0)) == null) ? null : phase6.formattedPrice;

        String price4 = stripCents(str5);

        ProductDetails productDetails6 = AppUtils.openAd;
        String str6 = (productDetails6 == null || (products3 = productDetails6.planItems) == null || (pricingOffer6 = (PricingOffer) products3.get(0)) == null || (pricingPhase6 = pricingOffer6.phase) == null || (products3 = pricingPhase6.phases) == null || (phase5 = (FragmentRunnable) products3.get(0)) == null) ? null : phase5.formattedPrice;

        String price5 = stripCents(str6);

        ProductDetails productDetails7 = AppUtils.exitAd;
        String str7 = (productDetails7 == null || (products3 = productDetails7.planItems) == null || (pricingOffer5 = (PricingOffer) products3.get(0)) == null || (pricingPhase5 = pricingOffer5.phase) == null || (products3 = pricingPhase5.phases) == null || (phase7 = (FragmentRunnable) products3.get(0)) == null) ? null : phase7.formattedPrice;

        String price6 = stripCents(str7);

        ProductDetails productDetails8 = AppUtils.premiumAd;
        String str8 = (productDetails8 == null || (offer2 = productDetails8.getOffer()) == null) ? null : offer2.formattedPrice;

        String price7 = stripCents(str8);

        // String.valueOf logs the text "null" when no weekly price was found, rather than
        // throwing.
        Log.d("Formatted Weekly Price", String.valueOf(price));
        String bannerResId = price;
        if (bannerResId == null) {
            // Each of the eight prices falls back to the same string_no_subscription_400 resource,
            // so none of them reaches formatPriceLabel or setText as null.
            bannerResId = getResources().getString(R.string.string_no_subscription_400);
        }
        // Mapping used below: banner to weekly, interstitial to monthly, native to yearly and
        // rewarded to lifetime for the main labels.
        String firstweek = bannerResId;
        String interstitialResId = price1;
        if (interstitialResId == null) {
            interstitialResId = getResources().getString(R.string.string_no_subscription_400);
        }
        String sub_month = interstitialResId;
        String nativeResId = price2;
        if (nativeResId == null) {
            nativeResId = getResources().getString(R.string.string_no_subscription_400);
        }
        String year = nativeResId;
        String rewardedResId = price3;
        if (rewardedResId == null) {
            rewardedResId = getResources().getString(R.string.string_no_subscription_400);
        }
        String lifetime = rewardedResId;
        String splashResId = price4;
        if (splashResId == null) {
            splashResId = getResources().getString(R.string.string_no_subscription_400);
        }
        String firstWeekPrice = splashResId;
        String openResId = price5;
        if (openResId == null) {
            openResId = getResources().getString(R.string.string_no_subscription_400);
        }
        String monthPrice = openResId;
        String exitResId = price6;
        if (exitResId == null) {
            exitResId = getResources().getString(R.string.string_no_subscription_400);
        }
        String yearPrice = exitResId;
        String premiumResId = price7;
        if (premiumResId == null) {
            premiumResId = getResources().getString(R.string.string_no_subscription_400);
        }
        String lifetimePrice = premiumResId;

        InAppBinding inAppBinding3 = this.binding;

        // The period word comes from a string resource and becomes the text after " / " in
        // formatPriceLabel.
        String firstWeekLabel = getResources().getString(R.string.char_weekly);

        // firstweek is never null here because of the fallback above, which formatPriceLabel needs
        // for price.length().
        SpannableString first_week_string = formatPriceLabel(firstweek, firstWeekLabel);

        inAppBinding3.weeklyPriceText.setText(first_week_string);

        InAppBinding binding5 = this.binding;

        String monthLabel = getResources().getString(R.string.char_monthly);

        SpannableString month_string = formatPriceLabel(sub_month, monthLabel);



        binding5.monthlyPriceText.setText(month_string);

        InAppBinding binding6 = this.binding;

        String oneYearLabel = getResources().getString(R.string.char_1_year);

        SpannableString yearLabelString = formatPriceLabel(year, oneYearLabel);

        binding6.yearlyPriceText.setText(yearLabelString);

        InAppBinding binding7 = this.binding;

        String lifetimeLabel = getResources().getString(R.string.lifetime);

        SpannableString lifetimeString = formatPriceLabel(lifetime, lifetimeLabel);

        binding7.lifetimePriceText.setText(lifetimeString);

        InAppBinding binding8 = this.binding;

        // Badge texts get the plain price string with no spans, unlike the four main labels.
        binding8.weeklyBadgeText.setText(firstWeekPrice);

        InAppBinding binding9 = this.binding;

        binding9.monthlyBadgeText.setText(monthPrice);

        InAppBinding binding10 = this.binding;

        binding10.yearlyBadgeText.setText(yearPrice);

        InAppBinding binding11 = this.binding;

        binding11.lifetimeBadgeText.setText(lifetimePrice);

        InAppBinding binding12 = this.binding;

        // ApplicationClass.textJ2 is read as it is at this moment; a null value gets the same
        // fallback resource as the prices.
        String bulletResId = ApplicationClass.textJ2;
        String bulletText = bulletResId == null ? getResources().getString(R.string.string_no_subscription_400)
                : bulletResId;

        binding12.textJ2View.setText(bulletText);

        InAppBinding binding13 = this.binding;

        String bulletK2Res = ApplicationClass.textK2;
        // Same null fallback as textJ2, applied to textK2.
        String bulletK2Text = bulletK2Res == null ? getResources().getString(R.string.string_no_subscription_400)
                : bulletK2Res;

        binding13.textK2View.setText(bulletK2Text);

        InAppBinding binding14 = this.binding;

        String bulletL2Res = ApplicationClass.textL2;
        // Same null fallback, applied to textL2.
        String bulletL2Text = bulletL2Res == null ? getResources().getString(R.string.string_no_subscription_400)
                : bulletL2Res;

        binding14.textL2View.setText(bulletL2Text);

        InAppBinding binding15 = this.binding;

        String bulletM2Res = ApplicationClass.textM2;

        // Same null fallback, applied to textM2.
        String bulletM2Text = bulletM2Res == null ? getResources().getString(R.string.string_no_subscription_400)
                : bulletM2Res;

        binding15.textM2View.setText(bulletM2Text);

        InAppBinding binding16 = this.binding;

        // Each clickable view gets an InAppClickListener built with this activity and its own int.
        // Across the seven views the ints run from 0 to 6 with no repeats.
        binding16.purchaseButton.setOnClickListener(new InAppClickListener(this, 3));
        InAppBinding binding17 = this.binding;

        binding17.restoreButton.setOnClickListener(new InAppClickListener(this, 4));
        InAppBinding binding18 = this.binding;

        binding18.privacyButton.setOnClickListener(new InAppClickListener(this, 5));
        InAppBinding binding19 = this.binding;

        binding19.continueButton.setOnClickListener(new InAppClickListener(this, 6));
        InAppBinding binding20 = this.binding;

        // The back button uses 0 and the two variant views use 1 and 2, so the variant picked at
        // random above still has a listener either way.
        binding20.backButton.setOnClickListener(new InAppClickListener(this, 0));
        InAppBinding binding21 = this.binding;

        binding21.variantOneLayout.setOnClickListener(new InAppClickListener(this, 1));
        InAppBinding binding22 = this.binding;
        binding22.variantTwoImage.setOnClickListener(new InAppClickListener(this, 2));

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // The activity's back-press dispatcher is passed to d_2.d together with a BackPressHandler
        // built on this activity, after all views are wired.
        d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 10));
    }
}
