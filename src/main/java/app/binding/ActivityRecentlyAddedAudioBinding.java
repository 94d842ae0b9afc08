/*
 * Holds the views of one inflated layout as final fields, so callers reach them without repeated
 * lookups. The constructor is the only writer, and every field is set exactly once. Two pairs of
 * fields share a view, so a change made through either name shows on the other.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * ViewBinding-style holder for the recently added audio and video screens. The root and the back
 * button are read under two names each (root/rootView, btnBack/toolbarButton).
 */
public final class ActivityRecentlyAddedAudioBinding {

    public final RelativeLayout root;
    public final RelativeLayout rootView;
    public final LinearLayout bannerArea;
    public final LinearLayout bannerArea2;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerLayout2;
    public final ImageView btnBack;
    public final ImageView toolbarButton;
    public final ImageView emptyImage;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAd2;
    public final LottieAnimationView loadingView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Takes the views in field declaration order, leaving out the alias fields. Nothing here
     * checks for null, so a missing view stays null in its field until a caller first touches it.
     */
    public ActivityRecentlyAddedAudioBinding(
            RelativeLayout root,
            LinearLayout bannerArea,
            LinearLayout bannerArea2,
            RelativeLayout bannerLayout,
            RelativeLayout bannerLayout2,
            ImageView btnBack,
            ImageView emptyImage,
            FrameLayout nativeAd,
            FrameLayout nativeAd2,
            LottieAnimationView loadingView,
            RecyclerView recyclerView,
            TextView emptyText,
            int _variantMarker0) {
        this.root = root;
        // rootView is assigned from the same root argument, so root and rootView are always the
        // same RelativeLayout.
        this.rootView = root;
        this.bannerArea = bannerArea;
        this.bannerArea2 = bannerArea2;
        this.bannerLayout = bannerLayout;
        this.bannerLayout2 = bannerLayout2;
        this.btnBack = btnBack;
        // toolbarButton aliases btnBack. A View keeps a single OnClickListener, so a listener set
        // through one name replaces any listener set through the other.
        this.toolbarButton = btnBack;
        this.emptyImage = emptyImage;
        this.nativeAd = nativeAd;
        this.nativeAd2 = nativeAd2;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
