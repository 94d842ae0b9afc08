/*
 * Builds a screen with two native ad slots and a ViewPager of MainPagerAdapter pages tied to a
 * TabLayout. It first confirms that every required view exists in the inflated layout. Each id is
 * looked up in turn while missingId tracks the current one, so the first view that is absent is
 * named in a NullPointerException. The binding keeps only some of the checked views, and the rest
 * are looked up just to verify they exist. Clicks on the binding's thumbnail view and back presses
 * are handed to dispatcher objects, each with its own code.
 */
package com.ralledor.audio.video.player.view.activities;

import compat.ViewCompatHelper;
import compat.WindowInsetsCache;

import app.backpress.BackPressHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.d_2;
import com.google.android.material.tabs.TabLayout;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.ads.NativeAdLoader;

import app.binding.PlayerLayoutBinding;

import app.player.ui.CallbackDispatcher;

import app.gallery.MainPagerAdapter;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.listener.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListConvertedActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays null until onCreate has found every required view, and getBinding throws if it is read
     * earlier.
     */
    public PlayerLayoutBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The layout is inflated without a parent. A null from any lookup below skips the
        // remaining checks and reaches the throw at the end of onCreate.
        View rootView = getLayoutInflater().inflate(2131558454, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131362036;
        LinearLayout bannerAreaView = (LinearLayout) com.bumptech.glide.c_2.n(2131362036, rootView);
        if (bannerAreaView != null) {
            missingId = 2131362037;
            LinearLayout bannerArea2View = (LinearLayout) com.bumptech.glide.c_2.n(2131362037, rootView);
            if (bannerArea2View != null) {
                missingId = 2131362033;
                RelativeLayout bannerLayoutView = (RelativeLayout) com.bumptech.glide.c_2.n(2131362033, rootView);
                if (bannerLayoutView != null) {
                    missingId = 2131362034;
                    RelativeLayout bannerLayout2View = (RelativeLayout) com.bumptech.glide.c_2.n(2131362034, rootView);
                    if (bannerLayout2View != null) {
                        missingId = 2131362069;
                        ImageView backButton = (ImageView) com.bumptech.glide.c_2.n(2131362069, rootView);
                        if (backButton != null) {
                            missingId = 2131362320;
                            ViewPager pager = (ViewPager) com.bumptech.glide.c_2.n(2131362320, rootView);
                            if (pager != null) {
                                // The inflated root is cast to RelativeLayout rather than looked
                                // up, so a root of any other type fails here with
                                // ClassCastException.
                                RelativeLayout rootLayout = (RelativeLayout) rootView;
                                missingId = 2131362532;
                                FrameLayout nativeAdView = (FrameLayout) com.bumptech.glide.c_2.n(2131362532, rootView);
                                if (nativeAdView != null) {
                                    missingId = 2131362533;
                                    FrameLayout nativeAd2View = (FrameLayout) com.bumptech.glide.c_2.n(2131362533, rootView);
                                    if (nativeAd2View != null) {
                                        missingId = 2131362649;
                                        // This view is checked for presence only and is not kept
                                        // in the binding, and the same holds for the other bare
                                        // null checks below.
                                        if ((RelativeLayout) com.bumptech.glide.c_2.n(2131362649, rootView) != null) {
                                            missingId = 2131362650;
                                            RelativeLayout sectionLayout2 = (RelativeLayout) com.bumptech.glide.c_2.n(2131362650,
                                                    rootView);
                                            if (sectionLayout2 != null) {
                                                missingId = 2131362656;
                                                if ((RelativeLayout) com.bumptech.glide.c_2.n(2131362656, rootView) != null) {
                                                    missingId = 2131362780;
                                                    TabLayout tabLayout = (TabLayout) com.bumptech.glide.c_2.n(2131362780,
                                                            rootView);
                                                    if (tabLayout != null) {
                                                        missingId = 2131362855;
                                                        if ((TextView) com.bumptech.glide.c_2.n(2131362855, rootView)
                                                                != null) {
                                                            missingId = 2131362856;
                                                            if ((TextView) com.bumptech.glide.c_2.n(2131362856, rootView)
                                                                    != null) {
                                                                // PlayerLayoutBinding gets the root plus ten found
                                                                // views. Four views that were only checked are left
                                                                // out.
                                                                this.binding = new PlayerLayoutBinding(rootLayout, bannerAreaView,
                                                                        bannerArea2View, bannerLayoutView, bannerLayout2View,
                                                                        backButton, pager, nativeAdView, nativeAd2View,
                                                                        sectionLayout2, tabLayout);
                                                                // The binding's header field becomes the content
                                                                // view, and mainscreen is then looked up in that
                                                                // content to receive insets through
                                                                // CallbackDispatcher code 4.
                                                                this.setContentView(this.getBinding().header);
                                                                View mainView = this.findViewById(R.id.mainscreen);
                                                                CallbackDispatcher insetsListener = new CallbackDispatcher(4);
                                                                WeakHashMap insetsCache = WindowInsetsCache.cache;
                                                                ViewCompatHelper.applyWindowInsets(mainView, insetsListener);
                                                                final RelativeLayout bannerLayout = this.getBinding().footer;
                                                                final LinearLayout bannerArea = this.getBinding().topBar;
                                                                final FrameLayout nativeAd = this.getBinding().container;
                                                                // The first slot uses
                                                                // ApplicationClass.videoConvertedAd and the second
                                                                // uses videoConvertedAd2, so each slot loads with
                                                                // its own ad setting.
                                                                NativeAdLoader.load(this,bannerLayout,bannerArea,nativeAd,ApplicationClass.videoConvertedAd);

                                                                final RelativeLayout bannerLayout2 = this.getBinding().overlay;
                                                                final LinearLayout bannerArea2 = this.getBinding().bottomBar;
                                                                final FrameLayout nativeAd2 = this.getBinding().progressFrame;
                                                                NativeAdLoader.load(this,bannerLayout2,bannerArea2,nativeAd2,ApplicationClass.videoConvertedAd2);

                                                                final ArrayList<CharSequence> list = new ArrayList<CharSequence>(0);
                                                                list.add((CharSequence)this.getString(R.string.text_video_library));
                                                                list.add((CharSequence)this.getString(R.string.files));
                                                                final ViewPager contentView = (ViewPager)this.getBinding().contentView;
                                                                // The pager adapter is built with this activity and
                                                                // its support FragmentManager. The TabLayout is then
                                                                // linked to the pager and builds its tabs from the
                                                                // adapter's pages.
                                                                if (contentView != null) {
                                                                    final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                                                                    contentView.setAdapter(new MainPagerAdapter(this, supportFragmentManager));
                                                                }
                                                                ((TabLayout)this.getBinding().divider).setupWithViewPager((ViewPager)this.getBinding().contentView);
                                                                // Clicks on the binding's thumbnail view go to
                                                                // ClickDispatcher with code 23.
                                                                this.getBinding().thumbnail.setOnClickListener(new ClickDispatcher(this,23));

                                                                // d_2.d gets the back dispatcher and a
                                                                // BackPressHandler with code 25. The return keeps a
                                                                // fully found layout from reaching the throw.
                                                                d_2.d(this.getOnBackPressedDispatcher(), new BackPressHandler(this, 25));
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The missing id is turned into its resource name so the exception names the view that was
        // absent.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException for "binding" whenever onCreate has not
     * yet stored the binding.
     */
    public final PlayerLayoutBinding getBinding() {
        final PlayerLayoutBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
