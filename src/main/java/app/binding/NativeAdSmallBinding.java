/*
 * Inflates a small native ad layout and collects its root and five child views into a holder. The
 * lookups run one after another and stop at the first null result, with id tracking the current
 * lookup so the exception names that view. Two lookups are only tested for presence and not kept,
 * and the root is cast to NativeAdView once every lookup has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.c_2;
import com.google.android.gms.ads.nativead.NativeAdView;

/** ViewBinding-style holder for a small native ad layout. */
public final class NativeAdSmallBinding {

    public final NativeAdView adView;
    public final ImageView iconImage;
    public final TextView headlineText;
    public final AppCompatButton callToActionButton;
    public final TextView bodyText;
    public final LinearLayout footerRow;

    public NativeAdSmallBinding(
            NativeAdView adView,
            ImageView iconImage,
            TextView headlineText,
            AppCompatButton callToActionButton,
            TextView bodyText,
            LinearLayout footerRow,
            int _variantMarker0) {
        this.adView = adView;
        this.iconImage = iconImage;
        this.headlineText = headlineText;
        this.callToActionButton = callToActionButton;
        this.bodyText = bodyText;
        this.footerRow = footerRow;
    }

    /**
     * Passes a null parent, so the root's XML layout attributes are dropped and the caller must
     * attach the returned view.
     */
    public static NativeAdSmallBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131558638, null, false);
        // id holds the view being looked up, for the error message.
        int id = 2131361934;
        ImageView iconImage = (ImageView) c_2.n(2131361934, view);
        if (iconImage != null) {
            id = 2131361935;
            TextView headlineText = (TextView) c_2.n(2131361935, view);
            if (headlineText != null) {
                id = 2131361936;
                AppCompatButton callToActionButton = (AppCompatButton) c_2.n(2131361936, view);
                if (callToActionButton != null) {
                    id = 2131361939;
                    TextView bodyText = (TextView) c_2.n(2131361939, view);
                    if (bodyText != null) {
                        id = 2131361941;
                        // Required by the layout but not kept.
                        if ((TextView) c_2.n(2131361941, view) != null) {
                            id = 2131362050;
                            LinearLayout footerRow = (LinearLayout) c_2.n(2131362050, view);
                            if (footerRow != null) {
                                // The last lookup is not kept either, yet a missing view here
                                // still aborts the whole inflate.
                                id = 2131362450;
                                // Required by the layout but not kept.
                                if ((LinearLayout) c_2.n(2131362450, view) != null) {
                                    // The root cast happens only here, so a layout whose root is
                                    // not a NativeAdView fails with ClassCastException after the
                                    // lookups, not before.
                                    return new NativeAdSmallBinding((NativeAdView) view, iconImage, headlineText,
                                            callToActionButton, bodyText, footerRow, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the resource name of the first view whose lookup returned null.
        String idName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
