/*
 * Stores the views of the purchase screen layout as final fields, all set once in the constructor.
 * Every parameter is stored under its own name. Eight views are stored a second time: the four
 * plan images as per-plan check marks, and four RelativeLayouts as per-plan card layouts. Code
 * that highlights a selected plan can work through the plan-named fields while other code uses the
 * button names, with both acting on the same views.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** ViewBinding-style holder for the premium purchase screen: the four plans, their prices and badges, and the buttons. */
public final class InAppBinding {

    public final RelativeLayout rootLayout;
    public final RelativeLayout backButton;
    public final ImageView variantOneLayout;
    public final ImageView variantTwoImage;
    public final RelativeLayout restoreButton;
    public final ImageView firstPlanImage;
    public final ImageView secondPlanImage;
    public final ImageView thirdPlanImage;
    public final ImageView fourthPlanImage;
    public final RelativeLayout continueButton;
    public final RelativeLayout privacyButton;
    public final TextView weeklyPriceText;
    public final TextView monthlyPriceText;
    public final TextView yearlyPriceText;
    public final TextView lifetimePriceText;
    public final TextView weeklyBadgeText;
    public final TextView monthlyBadgeText;
    public final TextView yearlyBadgeText;
    public final TextView lifetimeBadgeText;
    public final TextView textJ2View;
    public final TextView textK2View;
    public final TextView textL2View;
    public final TextView textM2View;
    public final TextView termsText;
    public final RelativeLayout purchaseButton;
    /**
     * The plan click handler reads the four plans' check images (the plan images, in order) and
     * card layouts: weekly is purchaseButton, monthly restoreButton, 3-month privacyButton and
     * lifetime continueButton.
     */
    public final ImageView weeklyCheck;
    public final ImageView monthlyCheck;
    public final ImageView quarterlyCheck;
    public final ImageView lifetimeCheck;
    public final RelativeLayout weeklyLayout;
    public final RelativeLayout monthlyLayout;
    public final RelativeLayout quarterlyLayout;
    public final RelativeLayout lifetimeLayout;

    /**
     * Takes the 25 distinct views in field declaration order, with no trailing int parameter. The
     * plan alias fields are not parameters; they are derived from the arguments at the end.
     */
    public InAppBinding(
            RelativeLayout rootLayout,
            RelativeLayout backButton,
            ImageView variantOneLayout,
            ImageView variantTwoImage,
            RelativeLayout restoreButton,
            ImageView firstPlanImage,
            ImageView secondPlanImage,
            ImageView thirdPlanImage,
            ImageView fourthPlanImage,
            RelativeLayout continueButton,
            RelativeLayout privacyButton,
            TextView weeklyPriceText,
            TextView monthlyPriceText,
            TextView yearlyPriceText,
            TextView lifetimePriceText,
            TextView weeklyBadgeText,
            TextView monthlyBadgeText,
            TextView yearlyBadgeText,
            TextView lifetimeBadgeText,
            TextView textJ2View,
            TextView textK2View,
            TextView textL2View,
            TextView textM2View,
            TextView termsText,
            RelativeLayout purchaseButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.variantOneLayout = variantOneLayout;
        this.variantTwoImage = variantTwoImage;
        this.restoreButton = restoreButton;
        this.firstPlanImage = firstPlanImage;
        this.secondPlanImage = secondPlanImage;
        this.thirdPlanImage = thirdPlanImage;
        this.fourthPlanImage = fourthPlanImage;
        this.continueButton = continueButton;
        this.privacyButton = privacyButton;
        this.weeklyPriceText = weeklyPriceText;
        this.monthlyPriceText = monthlyPriceText;
        this.yearlyPriceText = yearlyPriceText;
        this.lifetimePriceText = lifetimePriceText;
        this.weeklyBadgeText = weeklyBadgeText;
        this.monthlyBadgeText = monthlyBadgeText;
        this.yearlyBadgeText = yearlyBadgeText;
        this.lifetimeBadgeText = lifetimeBadgeText;
        this.textJ2View = textJ2View;
        this.textK2View = textK2View;
        this.textL2View = textL2View;
        this.textM2View = textM2View;
        this.termsText = termsText;
        this.purchaseButton = purchaseButton;
        // These are the same objects as the plan images, so changing a check's drawable or
        // visibility changes firstPlanImage and its siblings too. This holder has no separate
        // check views.
        this.weeklyCheck = firstPlanImage;
        this.monthlyCheck = secondPlanImage;
        this.quarterlyCheck = thirdPlanImage;
        this.lifetimeCheck = fourthPlanImage;
        // The layout pairing does not follow argument position. weeklyLayout is the last argument,
        // purchaseButton, while the monthly, quarterly and lifetime layouts take the fifth,
        // eleventh and tenth arguments.
        this.weeklyLayout = purchaseButton;
        this.monthlyLayout = restoreButton;
        this.quarterlyLayout = privacyButton;
        this.lifetimeLayout = continueButton;
    }
}
