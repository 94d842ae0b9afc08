/*
 * Holds the views of the settings layout as final fields, one per view with no aliases, all set
 * once by the constructor from views the caller has already found. The rows are named only by
 * position, so which option each row opens is decided by whoever attaches their click listeners,
 * not here. The premium card has both a containing layout and its own button, and each of the
 * three FrameLayouts is a distinct field.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

/** ViewBinding-style holder for the settings tab: eight option rows, the premium card and the ad slots. */
public final class SettingBinding {

    public final RelativeLayout rootLayout;
    public final LinearLayout bannerArea;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout firstRow;
    public final ImageView iconImage;
    public final ImageView btnCast;
    public final RelativeLayout secondRow;
    public final RelativeLayout thirdRow;
    public final RelativeLayout fourthRow;
    public final RelativeLayout premiumLayout;
    public final AppCompatButton premiumButton;
    public final RelativeLayout fifthRow;
    public final RelativeLayout sixthRow;
    public final RelativeLayout seventhRow;
    public final RelativeLayout eighthRow;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAdExtra;
    public final FrameLayout nativeContainer;

    /**
     * Parameters follow field declaration order exactly: eighteen views with no trailing int.
     * References are stored unchecked, so a null argument leaves its field null and fails only
     * when first used.
     */
    public SettingBinding(
            RelativeLayout rootLayout,
            LinearLayout bannerArea,
            RelativeLayout bannerLayout,
            RelativeLayout firstRow,
            ImageView iconImage,
            ImageView btnCast,
            RelativeLayout secondRow,
            RelativeLayout thirdRow,
            RelativeLayout fourthRow,
            RelativeLayout premiumLayout,
            AppCompatButton premiumButton,
            RelativeLayout fifthRow,
            RelativeLayout sixthRow,
            RelativeLayout seventhRow,
            RelativeLayout eighthRow,
            FrameLayout nativeAd,
            FrameLayout nativeAdExtra,
            FrameLayout nativeContainer) {
        this.rootLayout = rootLayout;
        this.bannerArea = bannerArea;
        this.bannerLayout = bannerLayout;
        this.firstRow = firstRow;
        this.iconImage = iconImage;
        this.btnCast = btnCast;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.premiumLayout = premiumLayout;
        this.premiumButton = premiumButton;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.nativeAd = nativeAd;
        this.nativeAdExtra = nativeAdExtra;
        this.nativeContainer = nativeContainer;
    }
}
