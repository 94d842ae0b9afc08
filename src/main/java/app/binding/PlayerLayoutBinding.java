/*
 * Holds the views of three different layouts in one set of final fields. Each constructor receives
 * one layout's views, and several core fields are typed View or ViewGroup so the different widget
 * classes each layout puts there all fit. Only the third constructor fills the alias fields from
 * root to titleText, pointing them at the same view objects as the core fields. The other two set
 * every alias to null, so code reading root, bannerArea or playerView gets null unless the binding
 * came from the third constructor.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** ViewBinding-style holder; each constructor binds the views of one layout. */
public final class PlayerLayoutBinding {

    public final LinearLayout topBar;
    public final LinearLayout bottomBar;
    /**
     * A LinearLayout, a ViewPager or an AppCompatButton depending on the constructor, so any cast
     * to a concrete type holds for one constructor only.
     */
    public final View contentView;
    public final RelativeLayout header;
    public final RelativeLayout footer;
    public final FrameLayout container;
    public final ImageView thumbnail;
    /**
     * A LinearLayout or RelativeLayout from the first two constructors and a PlayerView from the
     * third, which is why the field is only a ViewGroup.
     */
    public final ViewGroup playerContainer;
    public final FrameLayout progressFrame;
    /**
     * A FrameLayout, a TabLayout or a TextView depending on the constructor.
     */
    public final View divider;
    public final RelativeLayout overlay;
    /**
     * The converter screen (third constructor) reads its views under these names: root is header,
     * the banner areas topBar and bottomBar, the banner layouts footer and overlay, actionButton
     * contentView, actionIcon thumbnail, the native ad frames container and progressFrame,
     * playerView playerContainer and nameText divider. Null from the other constructors.
     */
    public final RelativeLayout root;
    public final LinearLayout bannerArea;
    public final LinearLayout bannerArea2;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerLayout2;
    public final View actionButton;
    public final ImageView actionIcon;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAd2;
    public final View playerView;
    public final View nameText;
    /** The converter's name label again (nameText), as the name callback reads it. */
    public final View titleText;

    /**
     * Binds the first layout; every alias field is null on the binding it builds.
     */
    public PlayerLayoutBinding(
            LinearLayout topBar,
            LinearLayout bottomBar,
            LinearLayout contentView,
            RelativeLayout header,
            RelativeLayout footer,
            FrameLayout container,
            ImageView thumbnail,
            LinearLayout playerContainer,
            FrameLayout progressFrame,
            FrameLayout divider,
            RelativeLayout overlay) {
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.contentView = contentView;
        this.header = header;
        this.footer = footer;
        this.container = container;
        this.thumbnail = thumbnail;
        this.playerContainer = playerContainer;
        this.progressFrame = progressFrame;
        this.divider = divider;
        this.overlay = overlay;
        this.root = null;
        this.bannerArea = null;
        this.bannerArea2 = null;
        this.bannerLayout = null;
        this.bannerLayout2 = null;
        this.actionButton = null;
        this.actionIcon = null;
        this.nativeAd = null;
        this.nativeAd2 = null;
        this.playerView = null;
        this.nameText = null;
        this.titleText = null;
    }

    /**
     * Binds the second layout, whose views come in a different order; its aliases are all null as
     * well.
     */
    public PlayerLayoutBinding(
            RelativeLayout header,
            LinearLayout topBar,
            LinearLayout bottomBar,
            RelativeLayout footer,
            RelativeLayout overlay,
            ImageView thumbnail,
            ViewPager contentView,
            FrameLayout container,
            FrameLayout progressFrame,
            RelativeLayout playerContainer,
            TabLayout divider) {
        this.header = header;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.footer = footer;
        this.overlay = overlay;
        this.thumbnail = thumbnail;
        this.contentView = contentView;
        this.container = container;
        this.progressFrame = progressFrame;
        this.playerContainer = playerContainer;
        this.divider = divider;
        this.root = null;
        this.bannerArea = null;
        this.bannerArea2 = null;
        this.bannerLayout = null;
        this.bannerLayout2 = null;
        this.actionButton = null;
        this.actionIcon = null;
        this.nativeAd = null;
        this.nativeAd2 = null;
        this.playerView = null;
        this.nameText = null;
        this.titleText = null;
    }

    /**
     * Binds the converter layout and is the only constructor that sets the aliases, each to a view
     * already stored in a core field.
     */
    public PlayerLayoutBinding(
            RelativeLayout header,
            LinearLayout topBar,
            LinearLayout bottomBar,
            RelativeLayout footer,
            RelativeLayout overlay,
            AppCompatButton contentView,
            ImageView thumbnail,
            FrameLayout container,
            FrameLayout progressFrame,
            PlayerView playerContainer,
            TextView divider) {
        this.header = header;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.footer = footer;
        this.overlay = overlay;
        this.contentView = contentView;
        this.thumbnail = thumbnail;
        this.container = container;
        this.progressFrame = progressFrame;
        this.playerContainer = playerContainer;
        this.divider = divider;
        this.root = header;
        this.bannerArea = topBar;
        this.bannerArea2 = bottomBar;
        this.bannerLayout = footer;
        this.bannerLayout2 = overlay;
        this.actionButton = contentView;
        this.actionIcon = thumbnail;
        this.nativeAd = container;
        this.nativeAd2 = progressFrame;
        this.playerView = playerContainer;
        // nameText and titleText hold the same view but are typed View, so setting text needs a
        // cast to TextView, which only a binding from this constructor satisfies.
        this.nameText = divider;
        this.titleText = divider;
    }
}
