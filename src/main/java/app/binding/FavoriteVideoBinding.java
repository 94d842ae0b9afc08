/*
 * Holds the views of the video grid layout as final fields, all set once by the constructor from
 * views the caller has already found. One LinearLayout is stored under two names, so showing or
 * hiding the empty state through either field changes the same view. Every other field names a
 * single view.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding-style holder for the trending video grids (favourites and one category). The layout
 * shown when the grid is empty is read as emptyLayout or listContainer.
 */
public final class FavoriteVideoBinding {

    public final RelativeLayout root;
    public final LinearLayout bannerArea;
    public final LinearLayout bannerArea2;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerLayout2;
    public final ImageView backButton;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAd2;
    public final LinearLayout emptyLayout;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Arguments come in field declaration order with listContainer left out. References are stored
     * unchecked, so a null argument gives a null field.
     */
    public FavoriteVideoBinding(
            RelativeLayout root,
            LinearLayout bannerArea,
            LinearLayout bannerArea2,
            RelativeLayout bannerLayout,
            RelativeLayout bannerLayout2,
            ImageView backButton,
            FrameLayout nativeAd,
            FrameLayout nativeAd2,
            LinearLayout emptyLayout,
            RecyclerView recyclerView,
            TextView titleText,
            int _variantMarker0) {
        this.root = root;
        this.bannerArea = bannerArea;
        this.bannerArea2 = bannerArea2;
        this.bannerLayout = bannerLayout;
        this.bannerLayout2 = bannerLayout2;
        this.backButton = backButton;
        this.nativeAd = nativeAd;
        this.nativeAd2 = nativeAd2;
        this.emptyLayout = emptyLayout;
        // listContainer takes the emptyLayout argument, so both fields refer to the same view.
        this.listContainer = emptyLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
