/*
 * Holds the views of two different layouts in one type, and which fields are filled depends on the
 * constructor overload used. The search screens fill a search box and leave the three
 * trending-player fields null. The trending player fills those three and leaves the search box
 * null. Both fill the eight shared fields. Callers must know which overload built an instance and
 * null-check the fields that belong to the other layout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** ViewBinding-style holder; each constructor binds the views of one layout. */
public final class SearchLayoutBinding {

    public final RelativeLayout root;
    public final LinearLayout bannerArea;
    public final LinearLayout bannerArea2;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerLayout2;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAd2;
    public final RecyclerView recyclerView;
    /** The search box; null on the trending player. */
    public final EditText searchInput;
    /** The trending player's dialog container, favourite button and dimming overlay; null on the search screens. */
    public final FrameLayout dialogFrame;
    public final View favButton;
    public final View overlay;

    /** Binds the video and audio search screens. */
    public SearchLayoutBinding(
            RelativeLayout root,
            LinearLayout bannerArea,
            LinearLayout bannerArea2,
            RelativeLayout bannerLayout,
            RelativeLayout bannerLayout2,
            FrameLayout nativeAd,
            FrameLayout nativeAd2,
            RecyclerView recyclerView,
            RelativeLayout headerLayout,
            RelativeLayout headerLayout2,
            EditText searchInput,
            TextView emptyText,
            int _variantMarker0) {
        this.root = root;
        this.bannerArea = bannerArea;
        this.bannerArea2 = bannerArea2;
        this.bannerLayout = bannerLayout;
        this.bannerLayout2 = bannerLayout2;
        this.nativeAd = nativeAd;
        this.nativeAd2 = nativeAd2;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        // Java requires every final field to be assigned in each constructor, so the fields this
        // layout lacks are set to null explicitly.
        this.dialogFrame = null;
        this.favButton = null;
        this.overlay = null;
    }

    /** Binds the trending video player. */
    public SearchLayoutBinding(
            RelativeLayout root,
            LinearLayout bannerArea,
            LinearLayout bannerArea2,
            RelativeLayout bannerLayout,
            RelativeLayout bannerLayout2,
            FrameLayout dialogFrame,
            FrameLayout nativeAd,
            FrameLayout nativeAd2,
            RecyclerView recyclerView,
            RelativeLayout favButton,
            RelativeLayout overlay,
            TextView titleText) {
        this.root = root;
        this.bannerArea = bannerArea;
        this.bannerArea2 = bannerArea2;
        this.bannerLayout = bannerLayout;
        this.bannerLayout2 = bannerLayout2;
        this.dialogFrame = dialogFrame;
        this.nativeAd = nativeAd;
        this.nativeAd2 = nativeAd2;
        this.recyclerView = recyclerView;
        this.favButton = favButton;
        this.overlay = overlay;
        // searchInput is null for instances built here, so code shared with the search screens
        // must check it before using the search box.
        this.searchInput = null;
    }
}
