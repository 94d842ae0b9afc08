/*
 * Holds the views of two different layouts in one set of final fields, so the screens built on
 * either layout can share one binding type. Each constructor assigns every field, as Java requires
 * for finals: the core fields take the views passed in, and the alias fields then point at some of
 * those same view objects so each screen can read them under its own names. The first constructor
 * leaves the video-tab aliases null. The second fills them and moves the native ad aliases to
 * secondaryFrame and actionButton. Several core fields are typed View so that both layouts'
 * different widget classes fit in them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/** ViewBinding-style holder; each constructor binds the views of one layout. */
public final class LottieCardBinding {

    public final LinearLayout rootLayout;
    public final LinearLayout topRow;
    public final LinearLayout bottomRow;
    public final RelativeLayout leftCell;
    public final RelativeLayout rightCell;
    public final ImageView iconImage;
    /**
     * Typed View because the first layout passes an AppCompatButton and the second a FrameLayout;
     * code that needs either concrete type must cast, and the cast only holds for the matching
     * constructor.
     */
    public final View actionButton;
    public final ImageView thumbnailImage;
    public final ImageView badgeImage;
    /**
     * An LinearLayout from the first constructor and an ImageView from the second, hence the broad
     * View type.
     */
    public final View ratingView;
    public final FrameLayout primaryFrame;
    public final FrameLayout secondaryFrame;
    /**
     * A LottieAnimationView from the first layout but a TextView from the second, so animation
     * calls need a cast that fails on a binding built by the second constructor.
     */
    public final View animationView;
    /**
     * A RecyclerView from the first layout, a TextView from the second.
     */
    public final View listView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    /**
     * The screens read the views under these names too: the banner areas are topRow and
     * bottomRow, the banner layouts leftCell and rightCell. The native ad frames are primaryFrame
     * and secondaryFrame from the first constructor; from the second, nativeAd is secondaryFrame
     * and nativeAd2 is actionButton.
     */
    public final LinearLayout bannerArea;
    public final LinearLayout bannerArea2;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerLayout2;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAd2;
    /**
     * The video tab's buttons and child fragment container, from the second constructor only:
     * btnAllVideos is titleText, btnCast thumbnailImage, btnFolder subtitleText, btnPlaylist
     * priceText, btnSort and sortIcon ratingView, container primaryFrame.
     */
    public final TextView btnAllVideos;
    public final ImageView btnCast;
    public final TextView btnFolder;
    public final TextView btnPlaylist;
    public final View btnSort;
    public final View sortIcon;
    public final FrameLayout container;

    /**
     * Binds the first layout: the ad aliases mirror the core fields one to one, and every
     * video-tab field is null, so callers reading btnAllVideos or container must know which
     * constructor built the binding.
     */
    public LottieCardBinding(
            LinearLayout rootLayout,
            LinearLayout topRow,
            LinearLayout bottomRow,
            RelativeLayout leftCell,
            RelativeLayout rightCell,
            ImageView iconImage,
            AppCompatButton actionButton,
            ImageView thumbnailImage,
            ImageView badgeImage,
            LinearLayout ratingView,
            FrameLayout primaryFrame,
            FrameLayout secondaryFrame,
            LottieAnimationView animationView,
            RecyclerView listView,
            TextView titleText,
            TextView subtitleText,
            TextView priceText) {
        this.rootLayout = rootLayout;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.leftCell = leftCell;
        this.rightCell = rightCell;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.thumbnailImage = thumbnailImage;
        this.badgeImage = badgeImage;
        this.ratingView = ratingView;
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
        this.animationView = animationView;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        // The aliases hold the same view objects, not copies, so hiding bannerArea also hides
        // topRow.
        this.bannerArea = topRow;
        this.bannerArea2 = bottomRow;
        this.bannerLayout = leftCell;
        this.bannerLayout2 = rightCell;
        this.nativeAd = primaryFrame;
        this.nativeAd2 = secondaryFrame;
        this.btnAllVideos = null;
        this.btnCast = null;
        this.btnFolder = null;
        this.btnPlaylist = null;
        this.btnSort = null;
        this.sortIcon = null;
        this.container = null;
    }

    /**
     * Binds the second layout, whose views arrive in a different order and with different widget
     * classes than in the first constructor; the assignments below follow that order.
     */
    public LottieCardBinding(
            LinearLayout rootLayout,
            LinearLayout topRow,
            LinearLayout bottomRow,
            RelativeLayout leftCell,
            RelativeLayout rightCell,
            TextView titleText,
            ImageView iconImage,
            ImageView thumbnailImage,
            TextView subtitleText,
            TextView priceText,
            ImageView badgeImage,
            ImageView ratingView,
            FrameLayout primaryFrame,
            FrameLayout secondaryFrame,
            FrameLayout actionButton,
            TextView animationView,
            TextView listView) {
        this.rootLayout = rootLayout;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.leftCell = leftCell;
        this.rightCell = rightCell;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.thumbnailImage = thumbnailImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
        this.ratingView = ratingView;
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.listView = listView;
        this.bannerArea = topRow;
        this.bannerArea2 = bottomRow;
        this.bannerLayout = leftCell;
        this.bannerLayout2 = rightCell;
        // primaryFrame serves as container further down, so the two native ad aliases shift to
        // secondaryFrame and actionButton instead.
        this.nativeAd = secondaryFrame;
        this.nativeAd2 = actionButton;
        this.btnAllVideos = titleText;
        this.btnCast = thumbnailImage;
        this.btnFolder = subtitleText;
        this.btnPlaylist = priceText;
        // btnSort and sortIcon are one view, so a listener or visibility change set through either
        // name applies to both.
        this.btnSort = ratingView;
        this.sortIcon = ratingView;
        this.container = primaryFrame;
    }
}
