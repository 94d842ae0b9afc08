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
     * The second layout's middle button, between leftColumn and rightColumn; null from the first
     * constructor.
     */
    public final LinearLayout middleColumn;
    /**
     * The exit screen's trending carousel (checkBox) and its title (priceText), under the names its
     * fade tasks read; null from the first constructor.
     */
    public final View carouselView;
    public final TextView overlayView;
    /**
     * The selection screens read the first layout's views under these names: root is rootLayout,
     * the banner areas are topRow and bottomRow, the banner layouts headerCard and footerCard, the
     * native ad frames primaryFrame and secondaryFrame. optionText is titleText, optionIcon is
     * iconImage, selectCheckBox and selectAll are checkBox, confirmIcon, selectBar, doneButton and
     * createPlaylist1 are badgeImage, actionText is captionText and countText is descriptionText.
     * Null from the second constructor.
     */
    public final LinearLayout root;
    public final LinearLayout bannerArea;
    public final LinearLayout bannerArea2;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerLayout2;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAd2;
    public final TextView optionText;
    public final ImageView optionIcon;
    public final CheckBox selectCheckBox;
    public final CheckBox selectAll;
    public final ImageView confirmIcon;
    public final ImageView selectBar;
    public final ImageView doneButton;
    public final ImageView createPlaylist1;
    public final TextView actionText;
    public final TextView countText;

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
        this.middleColumn = null;
        this.carouselView = null;
        this.overlayView = null;
        this.root = rootLayout;
        this.bannerArea = topRow;
        this.bannerArea2 = bottomRow;
        this.bannerLayout = headerCard;
        this.bannerLayout2 = footerCard;
        this.nativeAd = primaryFrame;
        this.nativeAd2 = secondaryFrame;
        this.optionText = titleText;
        this.optionIcon = iconImage;
        this.selectCheckBox = checkBox;
        this.selectAll = checkBox;
        this.confirmIcon = badgeImage;
        this.selectBar = badgeImage;
        this.doneButton = badgeImage;
        this.createPlaylist1 = badgeImage;
        this.actionText = captionText;
        this.countText = descriptionText;
    }

    /**
     * Takes the views in a different order from the first constructor. Java still requires every
     * final field to be assigned exactly once. The exit screen reads topRow and bottomRow as its
     * banner areas and middleColumn as its audio button; rootLayout is null here, headerCard being
     * the root.
     */
    public CarouselItemBinding(
            RelativeLayout headerCard,
            LinearLayout topRow,
            LinearLayout bottomRow,
            RelativeLayout footerCard,
            RelativeLayout leftCell,
            LinearLayout middleColumn,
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
        this.rootLayout = null;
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
        this.middleColumn = middleColumn;
        this.carouselView = checkBox;
        this.overlayView = priceText;
        this.root = null;
        this.bannerArea = null;
        this.bannerArea2 = null;
        this.bannerLayout = null;
        this.bannerLayout2 = null;
        this.nativeAd = null;
        this.nativeAd2 = null;
        this.optionText = null;
        this.optionIcon = null;
        this.selectCheckBox = null;
        this.selectAll = null;
        this.confirmIcon = null;
        this.selectBar = null;
        this.doneButton = null;
        this.createPlaylist1 = null;
        this.actionText = null;
        this.countText = null;
    }
}
