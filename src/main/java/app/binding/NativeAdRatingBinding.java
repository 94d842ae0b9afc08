/*
 * Inflates one of two native ad layouts that share the same child views and collects those views
 * into one holder. inflate and inflateVariant differ only in the layout resource and the trailing
 * int passed to the constructor. Each runs the same ten lookups in the same order, nested so every
 * lookup runs only after the previous one returned non-null, and id is advanced before each so the
 * exception names the first view found missing. The inflated root is cast to NativeAdView, so both
 * layouts must use that as their root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.c_2;
import com.google.android.gms.ads.nativead.NativeAdView;

/** ViewBinding-style holder for a native ad with rating; binds either of two layouts with the same views. */
public final class NativeAdRatingBinding {

    /**
     * The inflated root itself, obtained by a cast rather than a lookup.
     */
    public final NativeAdView adView;
    public final TextView headlineText;
    public final ImageView iconImage;
    public final TextView bodyText;
    public final AppCompatButton callToActionButton;
    public final TextView advertiserText;
    public final TextView storeText;
    public final RatingBar ratingBar;
    public final TextView priceText;
    public final LinearLayout footerRow;

    /**
     * Only stores references and checks nothing, so the null checks in the factory methods are all
     * that guarantee the fields are set.
     */
    public NativeAdRatingBinding(
            NativeAdView adView,
            TextView headlineText,
            ImageView iconImage,
            TextView bodyText,
            AppCompatButton callToActionButton,
            TextView advertiserText,
            TextView storeText,
            RatingBar ratingBar,
            TextView priceText,
            LinearLayout footerRow,
            int _variantMarker0) {
        this.adView = adView;
        this.headlineText = headlineText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.callToActionButton = callToActionButton;
        this.advertiserText = advertiserText;
        this.storeText = storeText;
        this.ratingBar = ratingBar;
        this.priceText = priceText;
        this.footerRow = footerRow;
    }

    /**
     * Passes a null parent, so the root's layout attributes from XML are not applied and the
     * returned view has no parent; the caller must attach it.
     */
    public static NativeAdRatingBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131558639, null, false);
        // id holds the view being looked up, for the error message.
        int id = 2131361933;
        TextView headlineText = (TextView) c_2.n(2131361933, view);
        if (headlineText != null) {
            id = 2131361934;
            ImageView iconImage = (ImageView) c_2.n(2131361934, view);
            if (iconImage != null) {
                id = 2131361935;
                TextView bodyText = (TextView) c_2.n(2131361935, view);
                if (bodyText != null) {
                    id = 2131361936;
                    AppCompatButton callToActionButton = (AppCompatButton) c_2.n(2131361936, view);
                    if (callToActionButton != null) {
                        id = 2131361939;
                        TextView advertiserText = (TextView) c_2.n(2131361939, view);
                        if (advertiserText != null) {
                            // id moves on even for a view that is not kept, so its absence still
                            // produces a named error.
                            id = 2131361941;
                            // Required by the layout but not kept.
                            if ((TextView) c_2.n(2131361941, view) != null) {
                                id = 2131361944;
                                TextView storeText = (TextView) c_2.n(2131361944, view);
                                if (storeText != null) {
                                    id = 2131361945;
                                    RatingBar ratingBar = (RatingBar) c_2.n(2131361945, view);
                                    if (ratingBar != null) {
                                        id = 2131361946;
                                        TextView priceText = (TextView) c_2.n(2131361946, view);
                                        if (priceText != null) {
                                            id = 2131362050;
                                            LinearLayout footerRow = (LinearLayout) c_2.n(2131362050, view);
                                            if (footerRow != null) {
                                                // Reached only after all ten lookups returned
                                                // non-null; the root cast throws ClassCastException
                                                // if the layout's root is not a NativeAdView.
                                                return new NativeAdRatingBinding((NativeAdView) view, headlineText,
                                                        iconImage, bodyText, callToActionButton, advertiserText,
                                                        storeText, ratingBar, priceText, footerRow, 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the lookup that failed, because each step sets it before
        // looking up.
        String idName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    /**
     * Same chain as inflate but on a different layout resource and with 1 as the trailing int;
     * edits to one chain need the same edit in the other.
     */
    public static NativeAdRatingBinding inflateVariant(LayoutInflater inflater) {
        View view = inflater.inflate(2131558640, null, false);
        // id holds the view being looked up, for the error message.
        int id = 2131361933;
        TextView headlineText = (TextView) c_2.n(2131361933, view);
        if (headlineText != null) {
            id = 2131361934;
            ImageView iconImage = (ImageView) c_2.n(2131361934, view);
            if (iconImage != null) {
                id = 2131361935;
                TextView bodyText = (TextView) c_2.n(2131361935, view);
                if (bodyText != null) {
                    id = 2131361936;
                    AppCompatButton callToActionButton = (AppCompatButton) c_2.n(2131361936, view);
                    if (callToActionButton != null) {
                        id = 2131361939;
                        TextView advertiserText = (TextView) c_2.n(2131361939, view);
                        if (advertiserText != null) {
                            id = 2131361941;
                            // Required by the layout but not kept.
                            if ((TextView) c_2.n(2131361941, view) != null) {
                                id = 2131361944;
                                TextView storeText = (TextView) c_2.n(2131361944, view);
                                if (storeText != null) {
                                    id = 2131361945;
                                    RatingBar ratingBar = (RatingBar) c_2.n(2131361945, view);
                                    if (ratingBar != null) {
                                        id = 2131361946;
                                        TextView priceText = (TextView) c_2.n(2131361946, view);
                                        if (priceText != null) {
                                            id = 2131362050;
                                            LinearLayout footerRow = (LinearLayout) c_2.n(2131362050, view);
                                            if (footerRow != null) {
                                                // Apart from the layout, the trailing 1 is the only
                                                // thing that differs from the object inflate builds.
                                                return new NativeAdRatingBinding((NativeAdView) view, headlineText,
                                                        iconImage, bodyText, callToActionButton, advertiserText,
                                                        storeText, ratingBar, priceText, footerRow, 1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same failure path as inflate: the message names the first view that was missing.
        String idName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
