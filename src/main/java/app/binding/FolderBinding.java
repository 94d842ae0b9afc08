/*
 * Gathers the views of the folder selection layout into final fields that the constructor sets
 * once. Three views carry several names: the select-all CheckBox has two, the done ImageView four,
 * and the selected-count TextView two. A listener, checked state or text set through one name is
 * seen through all the others. A CheckBox keeps a single OnCheckedChangeListener, so registering
 * one through selectAll replaces any registered through selectAllCheckBox.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * ViewBinding-style holder for the folder selection screens. The back-press handler reads the
 * select-all box, the done button and the count label as selectAll, selectBar and countText; the
 * playlist flows read the done button as createPlaylist or overlay.
 */
public final class FolderBinding {

    public final RelativeLayout root;
    public final LinearLayout bannerArea;
    public final LinearLayout bannerArea2;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerLayout2;
    public final ImageView backButton;
    public final CheckBox selectAllCheckBox;
    public final CheckBox selectAll;
    public final ImageView doneButton;
    public final ImageView selectBar;
    /** The done button again, as the playlist flows read it after saving. */
    public final ImageView createPlaylist;
    public final ImageView overlay;
    public final ImageView emptyImage;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAd2;
    public final LottieAnimationView placeholderAnimation;
    public final RecyclerView recyclerView;
    public final TextView emptyTitle;
    public final TextView selectedCountText;
    public final TextView countText;

    /**
     * Parameters are the distinct views in field declaration order. The constructor derives every
     * alias from them and performs no checks.
     */
    public FolderBinding(
            RelativeLayout root,
            LinearLayout bannerArea,
            LinearLayout bannerArea2,
            RelativeLayout bannerLayout,
            RelativeLayout bannerLayout2,
            ImageView backButton,
            CheckBox selectAllCheckBox,
            ImageView doneButton,
            ImageView emptyImage,
            FrameLayout nativeAd,
            FrameLayout nativeAd2,
            LottieAnimationView placeholderAnimation,
            RecyclerView recyclerView,
            TextView emptyTitle,
            TextView selectedCountText,
            int _variantMarker0) {
        this.root = root;
        this.bannerArea = bannerArea;
        this.bannerArea2 = bannerArea2;
        this.bannerLayout = bannerLayout;
        this.bannerLayout2 = bannerLayout2;
        this.backButton = backButton;
        this.selectAllCheckBox = selectAllCheckBox;
        // selectAll takes the selectAllCheckBox argument, so toggling either toggles both.
        this.selectAll = selectAllCheckBox;
        this.doneButton = doneButton;
        // selectBar, createPlaylist and overlay all take the doneButton argument, so these four
        // fields name one ImageView and share its single click listener.
        this.selectBar = doneButton;
        this.createPlaylist = doneButton;
        this.overlay = doneButton;
        this.emptyImage = emptyImage;
        this.nativeAd = nativeAd;
        this.nativeAd2 = nativeAd2;
        this.placeholderAnimation = placeholderAnimation;
        this.recyclerView = recyclerView;
        this.emptyTitle = emptyTitle;
        this.selectedCountText = selectedCountText;
        // countText takes selectedCountText, so a setText through either name updates the one
        // label.
        this.countText = selectedCountText;
    }
}
