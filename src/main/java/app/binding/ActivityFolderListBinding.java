/*
 * Built by one of two public constructors, one per layout root type, and both end in the private
 * constructor that fills every field. The back button, empty image, empty text and loading
 * animation are each stored under several alias fields that point at one view, so a screen can use
 * whichever name it expects. Nothing is looked up or inflated here; callers pass views they have
 * already found.
 */
package app.binding;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * ViewBinding-style holder for the folder and recently-played lists: two ad slots, a back button,
 * the list, and the empty-state image, text and loading animation. The screens read the same view
 * under different names (the back button is actionButton, toolbarButton or backButton), so each of
 * those names is a field holding that one view.
 */
public final class ActivityFolderListBinding {

    /** A LinearLayout from the first constructor, a RelativeLayout from the second. */
    public final ViewGroup root;
    /**
     * bannerLayout, bannerArea and nativeAd make the first ad slot, in the shape
     * NativeAdLoader.load takes; the fields ending in 2 make the second slot.
     */
    public final LinearLayout bannerArea;
    public final LinearLayout bannerArea2;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerLayout2;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAd2;
    public final RecyclerView recyclerView;

    /** The back button. */
    public final ImageView actionButton;
    /**
     * toolbarButton and backButton hold the same view as actionButton.
     */
    public final ImageView toolbarButton;
    public final ImageView backButton;

    /** The image shown when the list is empty. */
    public final ImageView emptyView;
    /**
     * emptyIcon and emptyImage hold the same view as emptyView.
     */
    public final ImageView emptyIcon;
    public final ImageView emptyImage;

    /** The text shown when the list is empty. */
    public final TextView emptyMessage;
    /**
     * Same view as emptyMessage.
     */
    public final TextView emptyText;

    /** The animation shown while the list loads. */
    public final LottieAnimationView loadingView;
    /**
     * lottieView and progressBar hold the same view as loadingView.
     */
    public final LottieAnimationView lottieView;
    public final LottieAnimationView progressBar;

    /**
     * Binds the folder list layout, whose root is a LinearLayout. headerLayout is required by the
     * layout but not kept.
     */
    public ActivityFolderListBinding(
            LinearLayout root,
            LinearLayout bannerArea,
            LinearLayout bannerArea2,
            RelativeLayout bannerLayout,
            RelativeLayout bannerLayout2,
            ImageView backButton,
            ImageView emptyImage,
            FrameLayout nativeAd,
            FrameLayout nativeAd2,
            LottieAnimationView loadingView,
            RecyclerView recyclerView,
            RelativeLayout headerLayout,
            TextView emptyText) {
        // Drops headerLayout and passes the rest on in order; unlike the second constructor,
        // nativeAd comes straight after emptyImage, with no content layout between them.
        this(root, bannerArea, bannerArea2, bannerLayout, bannerLayout2, backButton, emptyImage, nativeAd,
                nativeAd2, loadingView, recyclerView, emptyText);
    }

    /**
     * Binds the recently played layouts, whose root is a RelativeLayout. contentLayout is required
     * by the layout but not kept.
     */
    public ActivityFolderListBinding(
            RelativeLayout root,
            LinearLayout bannerArea,
            LinearLayout bannerArea2,
            RelativeLayout bannerLayout,
            RelativeLayout bannerLayout2,
            ImageView backButton,
            ImageView emptyImage,
            LinearLayout contentLayout,
            FrameLayout nativeAd,
            FrameLayout nativeAd2,
            LottieAnimationView loadingView,
            RecyclerView recyclerView,
            TextView emptyText,
            int _variantMarker0) {
        // Drops contentLayout and the trailing int, so both layouts end in the same field
        // assignments.
        this(root, bannerArea, bannerArea2, bannerLayout, bannerLayout2, backButton, emptyImage, nativeAd,
                nativeAd2, loadingView, recyclerView, emptyText);
    }

    /**
     * Every alias group is filled from one argument, so a visibility change made through any alias
     * shows through all of them.
     */
    private ActivityFolderListBinding(
            ViewGroup root,
            LinearLayout bannerArea,
            LinearLayout bannerArea2,
            RelativeLayout bannerLayout,
            RelativeLayout bannerLayout2,
            ImageView backButton,
            ImageView emptyImage,
            FrameLayout nativeAd,
            FrameLayout nativeAd2,
            LottieAnimationView loadingView,
            RecyclerView recyclerView,
            TextView emptyText) {
        // root keeps only the ViewGroup type; using LinearLayout or RelativeLayout methods needs a
        // cast that matches the constructor used.
        this.root = root;
        this.bannerArea = bannerArea;
        this.bannerArea2 = bannerArea2;
        this.bannerLayout = bannerLayout;
        this.bannerLayout2 = bannerLayout2;
        this.nativeAd = nativeAd;
        this.nativeAd2 = nativeAd2;
        this.recyclerView = recyclerView;
        this.actionButton = backButton;
        this.toolbarButton = backButton;
        this.backButton = backButton;
        this.emptyView = emptyImage;
        this.emptyIcon = emptyImage;
        this.emptyImage = emptyImage;
        this.emptyMessage = emptyText;
        this.emptyText = emptyText;
        this.loadingView = loadingView;
        this.lottieView = loadingView;
        this.progressBar = loadingView;
    }
}
