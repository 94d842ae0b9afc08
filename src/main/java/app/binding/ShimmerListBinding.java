/*
 * Holds the views of two different layouts in one set of final fields. Each constructor assigns
 * the core fields and then points the shared aliases at the same view objects, so screens read
 * them under their own names. Only the second constructor sets dotsIndicator and viewPager. Three
 * core fields are typed broadly because the layouts place different widget classes under the same
 * name.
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
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** ViewBinding-style holder; each constructor binds the views of one layout. */
public final class ShimmerListBinding {

    public final RelativeLayout root;
    public final LinearLayout headerRow;
    public final LinearLayout footerRow;
    public final RelativeLayout cardContainer;
    public final RelativeLayout actionArea;
    public final ImageView coverImage;
    public final TextView titleText;
    public final FrameLayout loadingFrame;
    public final FrameLayout emptyFrame;
    /**
     * A RecyclerView from the first layout and a LinearLayout from the second.
     */
    public final ViewGroup listView;
    /**
     * A ShimmerFrameLayout from the first layout, a ViewPager from the second.
     */
    public final ViewGroup shimmerView;
    /**
     * A TextView from the first layout and a DotsIndicator from the second, hence the View type.
     */
    public final View subtitleText;
    /**
     * The screens read the views under these names too: rootView is root, the banner areas are
     * headerRow and footerRow, the banner layouts cardContainer and actionArea, the native ad
     * frames loadingFrame and emptyFrame, and btnNext is coverImage. dotsIndicator and viewPager
     * are the second layout's subtitleText and shimmerView, null from the first constructor.
     */
    public final RelativeLayout rootView;
    public final LinearLayout bannerArea;
    public final LinearLayout bannerArea2;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerLayout2;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAd2;
    public final ImageView btnNext;
    /**
     * Both are typed View, so paging or indicator calls need a cast that holds only on a binding
     * from the second constructor.
     */
    public final View dotsIndicator;
    public final View viewPager;

    /**
     * Binds the first layout: all aliases except dotsIndicator and viewPager mirror the core
     * fields.
     */
    public ShimmerListBinding(
            RelativeLayout root,
            LinearLayout headerRow,
            LinearLayout footerRow,
            RelativeLayout cardContainer,
            RelativeLayout actionArea,
            ImageView coverImage,
            TextView titleText,
            FrameLayout loadingFrame,
            FrameLayout emptyFrame,
            RecyclerView listView,
            ShimmerFrameLayout shimmerView,
            TextView subtitleText) {
        this.root = root;
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.cardContainer = cardContainer;
        this.actionArea = actionArea;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.loadingFrame = loadingFrame;
        this.emptyFrame = emptyFrame;
        this.listView = listView;
        this.shimmerView = shimmerView;
        this.subtitleText = subtitleText;
        this.rootView = root;
        this.bannerArea = headerRow;
        this.bannerArea2 = footerRow;
        this.bannerLayout = cardContainer;
        this.bannerLayout2 = actionArea;
        this.nativeAd = loadingFrame;
        this.nativeAd2 = emptyFrame;
        this.btnNext = coverImage;
        // The first layout has neither a pager nor an indicator, so callers must check for null
        // before using these.
        this.dotsIndicator = null;
        this.viewPager = null;
    }

    /**
     * Binds the second layout, whose arguments come in a different order, with subtitleText
     * seventh and titleText near the end.
     */
    public ShimmerListBinding(
            RelativeLayout root,
            LinearLayout headerRow,
            LinearLayout footerRow,
            RelativeLayout cardContainer,
            RelativeLayout actionArea,
            ImageView coverImage,
            DotsIndicator subtitleText,
            LinearLayout listView,
            FrameLayout loadingFrame,
            FrameLayout emptyFrame,
            TextView titleText,
            ViewPager shimmerView) {
        this.root = root;
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.cardContainer = cardContainer;
        this.actionArea = actionArea;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.loadingFrame = loadingFrame;
        this.emptyFrame = emptyFrame;
        this.titleText = titleText;
        this.shimmerView = shimmerView;
        this.rootView = root;
        this.bannerArea = headerRow;
        this.bannerArea2 = footerRow;
        this.bannerLayout = cardContainer;
        this.bannerLayout2 = actionArea;
        this.nativeAd = loadingFrame;
        this.nativeAd2 = emptyFrame;
        this.btnNext = coverImage;
        // Reuses the same objects stored in subtitleText and shimmerView, so the core fields and
        // these aliases always refer to the same pager and indicator.
        this.dotsIndicator = subtitleText;
        this.viewPager = shimmerView;
    }
}
