package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

/** ViewBinding-style holder; each constructor binds the views of one layout. */
public final class CarouselItemBinding {

    public final LinearLayout rootLayout;
    public final LinearLayout topRow;
    public final LinearLayout bottomRow;
    public final RelativeLayout headerCard;
    public final RelativeLayout footerCard;
    public final TextView titleText;
    public final ImageView iconImage;
    /**
     * checkBox is a CheckBox from the first constructor but a CarouselRecyclerview from the
     * second, so it is typed View to fit both.
     */
    public final View checkBox;
    public final ImageView badgeImage;
    public final TextView captionText;
    /**
     * dividerView holds an ImageView or a FrameLayout, depending on the constructor.
     */
    public final View dividerView;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final FrameLayout primaryFrame;
    public final FrameLayout secondaryFrame;
    /**
     * animationView is a LottieAnimationView only when built by the first constructor. The second
     * constructor stores a RelativeLayout here.
     */
    public final View animationView;
    /**
     * carouselList and gridList are RecyclerViews from the first constructor and RelativeLayouts
     * from the second.
     */
    public final ViewGroup carouselList;
    public final ViewGroup gridList;
    public final RelativeLayout leftCell;
    public final RelativeLayout rightCell;
    public final TextView priceText;
    public final TextView ratingText;
    /**
     * descriptionText is a TextView or a LinearLayout, depending on the constructor.
     */
    public final View descriptionText;

    /**
     * Binds the layout whose two lists are RecyclerViews. All 23 fields are assigned.
     */
    public CarouselItemBinding(
            LinearLayout rootLayout,
            LinearLayout topRow,
            LinearLayout bottomRow,
            RelativeLayout headerCard,
            RelativeLayout footerCard,
            TextView titleText,
            ImageView iconImage,
            CheckBox checkBox,
            ImageView badgeImage,
            TextView captionText,
            ImageView dividerView,
            LinearLayout leftColumn,
            LinearLayout rightColumn,
            FrameLayout primaryFrame,
            FrameLayout secondaryFrame,
            LottieAnimationView animationView,
            RecyclerView carouselList,
            RecyclerView gridList,
            RelativeLayout leftCell,
            RelativeLayout rightCell,
            TextView priceText,
            TextView ratingText,
            TextView descriptionText,
            int _variantMarker0) {
        this.rootLayout = rootLayout;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.headerCard = headerCard;
        this.footerCard = footerCard;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.checkBox = checkBox;
        this.badgeImage = badgeImage;
        this.captionText = captionText;
        this.dividerView = dividerView;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
        this.animationView = animationView;
        this.carouselList = carouselList;
        this.gridList = gridList;
        this.leftCell = leftCell;
        this.rightCell = rightCell;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.descriptionText = descriptionText;
    }

    /**
     * Takes the views in a different order from the first constructor. Java still requires every
     * final field to be assigned exactly once.
     */
    public CarouselItemBinding(
            RelativeLayout headerCard,
            LinearLayout rootLayout,
            LinearLayout topRow,
            RelativeLayout footerCard,
            RelativeLayout leftCell,
            LinearLayout bottomRow,
            ImageView iconImage,
            ImageView badgeImage,
            LinearLayout leftColumn,
            LinearLayout rightColumn,
            TextView titleText,
            LinearLayout descriptionText,
            FrameLayout primaryFrame,
            FrameLayout secondaryFrame,
            FrameLayout dividerView,
            TextView captionText,
            RelativeLayout rightCell,
            CarouselRecyclerview checkBox,
            RelativeLayout animationView,
            RelativeLayout carouselList,
            RelativeLayout gridList,
            TextView priceText,
            TextView ratingText) {
        this.headerCard = headerCard;
        this.rootLayout = rootLayout;
        this.topRow = topRow;
        this.footerCard = footerCard;
        this.leftCell = leftCell;
        this.bottomRow = bottomRow;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
        this.dividerView = dividerView;
        this.captionText = captionText;
        this.rightCell = rightCell;
        this.checkBox = checkBox;
        this.animationView = animationView;
        this.carouselList = carouselList;
        this.gridList = gridList;
        this.priceText = priceText;
        this.ratingText = ratingText;
    }
}
