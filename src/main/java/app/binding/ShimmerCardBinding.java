/*
 * Holds the views of two different layouts in one set of final fields. Several fields are typed
 * broadly, View or ViewGroup, because the two layouts place different widget classes under the
 * same name. The first constructor also sets two aliases, loadingView and contentView, to views it
 * already stores; the second sets both to null.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/** ViewBinding-style holder; each constructor binds the views of one layout. */
public final class ShimmerCardBinding {

    public final RelativeLayout rootLayout;
    public final LinearLayout topRow;
    public final LinearLayout bottomRow;
    public final RelativeLayout leftCard;
    public final RelativeLayout rightCard;
    public final ImageView avatarImage;
    /**
     * A RelativeLayout from the first constructor and an ImageView from the second.
     */
    public final View overlayView;
    public final FrameLayout startFrame;
    public final FrameLayout endFrame;
    /**
     * A RelativeLayout from the first layout, a LinearLayout from the second.
     */
    public final ViewGroup contentGroup;
    /**
     * A TextView from the first layout but a RecyclerView from the second, so any cast only holds
     * for one constructor.
     */
    public final View progressView;
    public final RelativeLayout wrapperLayout;
    /**
     * A LottieAnimationView from the first layout and a ShimmerFrameLayout from the second.
     */
    public final View animationView;
    public final TextView nameText;
    /**
     * The splash screen's loading overlay (overlayView) and its start button area (wrapperLayout),
     * hidden and shown once start-up work ends; null from the second constructor.
     */
    public final View loadingView;
    public final View contentView;

    /**
     * Takes its views in a different order from the field declarations, with wrapperLayout and
     * nameText early, so arguments must match this parameter order and not the field order.
     */
    public ShimmerCardBinding(
            RelativeLayout rootLayout,
            LinearLayout topRow,
            LinearLayout bottomRow,
            RelativeLayout leftCard,
            RelativeLayout rightCard,
            RelativeLayout wrapperLayout,
            TextView nameText,
            FrameLayout startFrame,
            FrameLayout endFrame,
            LottieAnimationView animationView,
            RelativeLayout overlayView,
            RelativeLayout contentGroup,
            TextView progressView,
            ImageView avatarImage) {
        this.rootLayout = rootLayout;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.wrapperLayout = wrapperLayout;
        this.nameText = nameText;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.animationView = animationView;
        this.overlayView = overlayView;
        this.contentGroup = contentGroup;
        this.progressView = progressView;
        this.avatarImage = avatarImage;
        // The aliases are the same objects as overlayView and wrapperLayout, so visibility set
        // through either name shows on the one view.
        this.loadingView = overlayView;
        this.contentView = wrapperLayout;
    }

    public ShimmerCardBinding(
            RelativeLayout rootLayout,
            LinearLayout topRow,
            LinearLayout bottomRow,
            RelativeLayout leftCard,
            RelativeLayout rightCard,
            ImageView avatarImage,
            ImageView overlayView,
            FrameLayout startFrame,
            FrameLayout endFrame,
            LinearLayout contentGroup,
            RecyclerView progressView,
            RelativeLayout wrapperLayout,
            ShimmerFrameLayout animationView,
            TextView nameText) {
        this.rootLayout = rootLayout;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.avatarImage = avatarImage;
        this.overlayView = overlayView;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.contentGroup = contentGroup;
        this.progressView = progressView;
        this.wrapperLayout = wrapperLayout;
        this.animationView = animationView;
        this.nameText = nameText;
        // The second layout has no splash overlay or start area, so both aliases are null here.
        this.loadingView = null;
        this.contentView = null;
    }
}
