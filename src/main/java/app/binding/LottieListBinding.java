/*
 * Inflates a layout and collects its root and four child views into a holder. The lookups run in a
 * fixed order, each only if the one before returned non-null, and the first null result ends the
 * chain with an exception naming that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;

/** ViewBinding-style holder for a layout with a list and an animation. */
public final class LottieListBinding {

    public final RelativeLayout rootLayout;
    public final ImageView thumbnailImage;
    public final LottieAnimationView animationView;
    public final RecyclerView itemList;
    public final TextView titleText;

    public LottieListBinding(
            RelativeLayout rootLayout,
            ImageView thumbnailImage,
            LottieAnimationView animationView,
            RecyclerView itemList,
            TextView titleText,
            int _variantMarker0) {
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.animationView = animationView;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    /**
     * With attachToRoot false, container only supplies layout parameters for the new root; the
     * view is not added to it, so the caller must do that.
     */
    public static LottieListBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558531, container, false);
        // The root needs no lookup, only this cast, which throws ClassCastException if the
        // layout's root is not a RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) view;
        // id holds the view being looked up, for the error message.
        int id = 2131362416;
        ImageView thumbnailImage = (ImageView) c_2.n(2131362416, view);
        if (thumbnailImage != null) {
            id = 2131362616;
            LottieAnimationView animationView = (LottieAnimationView) c_2.n(2131362616, view);
            if (animationView != null) {
                id = 2131362642;
                RecyclerView itemList = (RecyclerView) c_2.n(2131362642, view);
                if (itemList != null) {
                    id = 2131362879;
                    TextView titleText = (TextView) c_2.n(2131362879, view);
                    if (titleText != null) {
                        return new LottieListBinding(rootLayout, thumbnailImage, animationView, itemList, titleText, 2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the list lookup fails, id was
        // set to the list's resource id just before it, so the message names the list.
        // getResourceName throws Resources.NotFoundException for an unknown id.
        String idName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
