/*
 * Keeps the views of the playlist screen layout as final fields, each set once by the constructor.
 * Three views are stored twice, once under the names the field comments give and again under a
 * second name, and both names refer to one object. Setting visibility, listeners, images or
 * animation state through either name therefore affects the same view. Callers on either screen
 * can use the name they expect.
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
 * ViewBinding-style holder for the audio and video playlist screens. The menu button, the empty
 * image and the loading animation are read under two names each.
 */
public final class AudioPlaylistBinding {

    public final LinearLayout root;
    public final LinearLayout bannerArea;
    public final LinearLayout bannerArea2;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerLayout2;
    public final ImageView backButton;
    /** The menu button. */
    public final ImageView actionButton;
    public final ImageView menuButton;
    /** The image shown when the playlist is empty. */
    public final ImageView emptyIcon;
    public final ImageView emptyImage;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAd2;
    /** The animation shown while the playlist loads. */
    public final LottieAnimationView emptyAnimation;
    public final LottieAnimationView loadingView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final TextView titleText;

    /**
     * Parameters follow field declaration order with the aliases left out. The constructor copies
     * the references as given and does no null or type checks, so a null argument leaves both of
     * its alias fields null.
     */
    public AudioPlaylistBinding(
            LinearLayout root,
            LinearLayout bannerArea,
            LinearLayout bannerArea2,
            RelativeLayout bannerLayout,
            RelativeLayout bannerLayout2,
            ImageView backButton,
            ImageView menuButton,
            ImageView emptyImage,
            FrameLayout nativeAd,
            FrameLayout nativeAd2,
            LottieAnimationView loadingView,
            RecyclerView recyclerView,
            TextView emptyText,
            TextView titleText,
            int _variantMarker0) {
        this.root = root;
        this.bannerArea = bannerArea;
        this.bannerArea2 = bannerArea2;
        this.bannerLayout = bannerLayout;
        this.bannerLayout2 = bannerLayout2;
        this.backButton = backButton;
        // actionButton and menuButton both take the menuButton argument, so they are one ImageView
        // with one click listener.
        this.actionButton = menuButton;
        this.menuButton = menuButton;
        // emptyIcon and emptyImage both take the emptyImage argument.
        this.emptyIcon = emptyImage;
        this.emptyImage = emptyImage;
        this.nativeAd = nativeAd;
        this.nativeAd2 = nativeAd2;
        // emptyAnimation holds the loadingView argument, so starting, stopping or hiding the
        // animation through either field acts on one LottieAnimationView.
        this.emptyAnimation = loadingView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }
}
