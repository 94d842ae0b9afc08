/*
 * Builds a five-page onboarding screen. The layout is inflated, each required child is checked in
 * a fixed order, and the checked views are wrapped in a ShimmerListBinding that every later step
 * reads through getBinding. onCreate then hides the action bar, starts two ad slots, fills three
 * parallel lists of images, titles and descriptions, and hands them to an ImagePagerAdapter on the
 * ViewPager with a dots indicator attached. The next button and the pager get listeners that
 * receive this activity, and a back-press callback is registered last. The public fields
 * currentPage and isFinishing are never assigned in this class, and isLastPage only reports
 * isFinishing.
 */
package com.ralledor.audio.video.player.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.applovin.impl.adview.r_2;
import com.bumptech.glide.c_2;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.gallery.ImagePagerAdapter;
import app.ads.NativeAdLoader;
import animation.ViewAnimator;
import androidx.appcompat.app.ActionBar;
import app.binding.ShimmerListBinding;
import app.config.RemoteSettings;
import kotlin.jvm.internal.Intrinsics;
import app.listener.ClickDispatcher;
import pager.PageChangeListener;
import app.player.ui.BackCallbackLambda;
import app.media.AppUtils;

import java.util.ArrayList;

/**
 * The page lists use the raw ArrayList type, and this annotation silences the unchecked warnings
 * raised when values are added to them.
 */
@SuppressWarnings("unchecked")
public final class OnBoardingActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate, after every required view has been found. Read it through
     * getBinding, which throws while it is still null.
     */
    public ShimmerListBinding binding;
    /**
     * Public, and not written anywhere in this class, so it stays at its default of 0 unless code
     * outside the class changes it.
     */
    public int currentPage;
    /**
     * Starts false and is not assigned in this class. isLastPage returns it as is, so its value
     * depends on whatever writes this public field from outside.
     */
    public boolean isFinishing;

    /** Whether the pager shows its last page, so the next button leaves onboarding. */
    public final boolean isLastPage() {
        return this.isFinishing;
    }
    /**
     * Drawable resource ids boxed as Integer, one per page. Index i here, in pageTitles and in
     * pageDescriptions describes the same page, so all three lists must keep the same length and
     * order.
     */
    public ArrayList pageImages;
    /**
     * Strings resolved with getString in onCreate, one per page, in the same order as pageImages.
     */
    public ArrayList pageDescriptions;
    /**
     * Page headings, aligned by index with pageImages and pageDescriptions; each list holds five
     * entries after onCreate.
     */
    public ArrayList pageTitles;
    /**
     * Built from the three lists, set on the ViewPager in onCreate, and kept here afterwards.
     */
    public ImagePagerAdapter pagerAdapter;
    public static final int START_PAGE = 0;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent and without attaching it, so its children can be
        // checked before it becomes the content view at setContentView below.
        View root = getLayoutInflater().inflate(2131558441, null, false);
        // Each required child view is looked up in turn; the first missing one is reported below
        int missingId = 2131362036;
        // missingId is updated before every check, so when a result is null the throw at the end
        // names that exact id. The nested ifs stop at the first null.
        LinearLayout bannerAreaView = (LinearLayout) c_2.n(missingId, root);
        if (bannerAreaView != null) {
            missingId = 2131362037;
            LinearLayout bannerArea2View = (LinearLayout) c_2.n(missingId, root);
            if (bannerArea2View != null) {
                missingId = 2131362033;
                RelativeLayout bannerLayoutView = (RelativeLayout) c_2.n(missingId, root);
                if (bannerLayoutView != null) {
                    missingId = 2131362034;
                    RelativeLayout bannerLayout2View = (RelativeLayout) c_2.n(missingId, root);
                    if (bannerLayout2View != null) {
                        missingId = 2131362095;
                        ImageView btnNextView = (ImageView) c_2.n(missingId, root);
                        if (btnNextView != null) {
                            missingId = 2131362205;
                            DotsIndicator dotsIndicatorView = (DotsIndicator) c_2.n(missingId, root);
                            if (dotsIndicatorView != null) {
                                missingId = 2131362448;
                                LinearLayout linearLayoutView = (LinearLayout) c_2.n(missingId, root);
                                if (linearLayoutView != null) {
                                    missingId = 2131362451;
                                    // This child, like several below it, is only checked for
                                    // presence and is not passed into the binding.
                                    if ((RelativeLayout) c_2.n(missingId, root) != null) {
                                        missingId = 2131362532;
                                        FrameLayout nativeAdView = (FrameLayout) c_2.n(missingId, root);
                                        if (nativeAdView != null) {
                                            missingId = 2131362533;
                                            FrameLayout nativeAd2View = (FrameLayout) c_2.n(missingId, root);
                                            if (nativeAd2View != null) {
                                                missingId = 2131362647;
                                                if ((RelativeLayout) c_2.n(missingId, root) != null) {
                                                    missingId = 2131362649;
                                                    if ((RelativeLayout) c_2.n(missingId, root) != null) {
                                                        missingId = 2131362646;
                                                        if ((RelativeLayout) c_2.n(missingId, root) != null) {
                                                            missingId = 2131362855;
                                                            TextView textView = (TextView) c_2.n(missingId, root);
                                                            if (textView != null) {
                                                                missingId = 2131362856;
                                                                if ((TextView) c_2.n(missingId, root) != null) {
                                                                    missingId = 2131362905;
                                                                    ViewPager pagerView = (ViewPager) c_2.n(missingId, root);
                                                                    if (pagerView != null) {
                                                                        // The root itself must be a RelativeLayout. Any
                                                                        // other root type fails this cast with a
                                                                        // ClassCastException, even when all the children
                                                                        // were found.
                                                                        RelativeLayout rootLayout = (RelativeLayout) root;
                                                                        // Twelve views go in, root first. The order must
                                                                        // match the ShimmerListBinding constructor, because
                                                                        // several arguments share a type and a swapped pair
                                                                        // would still compile.
                                                                        this.binding = new ShimmerListBinding(rootLayout,
                                                                                bannerAreaView, bannerArea2View,
                                                                                bannerLayoutView, bannerLayout2View,
                                                                                btnNextView, dotsIndicatorView,
                                                                                linearLayoutView, nativeAdView,
                                                                                nativeAd2View, textView, pagerView);
                                                                        // The content view is set only after the binding
                                                                        // exists, so getBinding cannot throw from here on.
                                                                        setContentView(getBinding().rootView);
                                                                        // getSupportActionBar returns null when the theme
                                                                        // supplies no action bar, which is why the hide call
                                                                        // is guarded.
                                                                        ActionBar supportActionBar = getSupportActionBar();
                                                                        if (supportActionBar != null) {
                                                                            supportActionBar.hide();
                                                                        }

                                                                        AppUtils.setTransparentStatusBar(this);
                                                                        RemoteSettings remoteSettings = ApplicationClass.companion;
                                                                        RelativeLayout bannerLayout = getBinding().bannerLayout;
                                                                        // checkNotNullExpressionValue throws a
                                                                        // NullPointerException that carries the given name
                                                                        // when the value is null, so a failure here names
                                                                        // the binding field involved.
                                                                        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
                                                                        LinearLayout bannerArea = getBinding().bannerArea;
                                                                        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
                                                                        FrameLayout nativeAd = getBinding().nativeAd;
                                                                        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
                                                                        // The first ad slot gets its layout, area and frame
                                                                        // plus the ApplicationClass.onBoardingAd setting.
                                                                        // The second call below repeats this with the
                                                                        // 2-suffixed views and onBoardingAd2.
                                                                        NativeAdLoader.load(this, bannerLayout, bannerArea, nativeAd, ApplicationClass.onBoardingAd);
                                                                        RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
                                                                        Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
                                                                        LinearLayout bannerArea2 = getBinding().bannerArea2;
                                                                        Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
                                                                        FrameLayout nativeAd2 = getBinding().nativeAd2;
                                                                        Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");
                                                                        NativeAdLoader.load(this, bannerLayout2, bannerArea2, nativeAd2, ApplicationClass.onBoardingAd2);
                                                                        // All three lists are created before any add,
                                                                        // because the checkNotNull calls that follow would
                                                                        // throw on a null list.
                                                                        this.pageImages = new ArrayList();
                                                                        this.pageDescriptions = new ArrayList();
                                                                        this.pageTitles = new ArrayList();

                                                                        ArrayList arrayList = this.pageImages;
                                                                        Intrinsics.checkNotNull(arrayList);
                                                                        // Images are added in the order i1, i2, i5, i3, i4,
                                                                        // so the third page (index 2) shows i5 next to the
                                                                        // third title and description.
                                                                        arrayList.add(Integer.valueOf(R.drawable.i1));
                                                                        ArrayList arrayList2 = this.pageImages;
                                                                        Intrinsics.checkNotNull(arrayList2);
                                                                        arrayList2.add(Integer.valueOf(R.drawable.i2));
                                                                        ArrayList arrayList3 = this.pageImages;
                                                                        Intrinsics.checkNotNull(arrayList3);
                                                                        arrayList3.add(Integer.valueOf(R.drawable.i5));
                                                                        ArrayList arrayList4 = this.pageImages;
                                                                        Intrinsics.checkNotNull(arrayList4);
                                                                        arrayList4.add(Integer.valueOf(R.drawable.i3));
                                                                        ArrayList arrayList5 = this.pageImages;
                                                                        Intrinsics.checkNotNull(arrayList5);
                                                                        arrayList5.add(Integer.valueOf(R.drawable.i4));
                                                                        ArrayList arrayList6 = this.pageTitles;
                                                                        Intrinsics.checkNotNull(arrayList6);
                                                                        // Titles follow the same page order as the images,
                                                                        // five in all.
                                                                        arrayList6.add(getString(R.string.select_permission_play_video_on));
                                                                        ArrayList arrayList7 = this.pageTitles;
                                                                        Intrinsics.checkNotNull(arrayList7);
                                                                        arrayList7.add(getString(R.string.permission_play_video_behind_other_apps));
                                                                        ArrayList arrayList8 = this.pageTitles;
                                                                        Intrinsics.checkNotNull(arrayList8);
                                                                        arrayList8.add(getString(R.string.play_video_with_floating_controls));
                                                                        ArrayList arrayList9 = this.pageTitles;
                                                                        Intrinsics.checkNotNull(arrayList9);
                                                                        arrayList9.add(getString(R.string.control_video_playback_with_secret_bubble));
                                                                        ArrayList arrayList10 = this.pageTitles;
                                                                        Intrinsics.checkNotNull(arrayList10);
                                                                        arrayList10.add(getString(R.string.play_video_automatically_while));
                                                                        ArrayList arrayList11 = this.pageDescriptions;
                                                                        Intrinsics.checkNotNull(arrayList11);
                                                                        // Descriptions fill the third list. The fifth one is
                                                                        // looked up by a raw resource id rather than by an
                                                                        // R.string name.
                                                                        arrayList11.add(getString(R.string.allow_permission_to_access_files));
                                                                        ArrayList arrayList12 = this.pageDescriptions;
                                                                        Intrinsics.checkNotNull(arrayList12);
                                                                        arrayList12.add(getString(R.string.allow_app_to_play_videos_alongsid));
                                                                        ArrayList arrayList13 = this.pageDescriptions;
                                                                        Intrinsics.checkNotNull(arrayList13);
                                                                        arrayList13.add(getString(R.string.enable_permission_to_view_a_video));
                                                                        ArrayList arrayList14 = this.pageDescriptions;
                                                                        Intrinsics.checkNotNull(arrayList14);
                                                                        arrayList14.add(getString(R.string.control_your_video_playback_using));
                                                                        ArrayList arrayList15 = this.pageDescriptions;
                                                                        Intrinsics.checkNotNull(arrayList15);
                                                                        arrayList15.add(getString(2131952022));
                                                                        ArrayList arrayList16 = this.pageImages;
                                                                        Intrinsics.checkNotNull(arrayList16);
                                                                        ArrayList arrayList17 = this.pageDescriptions;
                                                                        Intrinsics.checkNotNull(arrayList17);
                                                                        ArrayList arrayList18 = this.pageTitles;
                                                                        Intrinsics.checkNotNull(arrayList18);
                                                                        // The adapter takes images, then descriptions, then
                                                                        // titles, which is not the order in which the fields
                                                                        // are declared.
                                                                        this.pagerAdapter = new ImagePagerAdapter(this, arrayList16, arrayList17, arrayList18);
                                                                        ((ViewPager) getBinding().viewPager).setAdapter(this.pagerAdapter);
                                                                        // The indicator is attached only after setAdapter,
                                                                        // so the pager it receives already holds the five
                                                                        // pages.
                                                                        DotsIndicator dotsIndicator = (DotsIndicator) getBinding().dotsIndicator;
                                                                        ViewPager pager = (ViewPager) getBinding().viewPager;
                                                                        Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
                                                                        dotsIndicator.setViewPager(pager);
                                                                        ImageView btnNext = getBinding().btnNext;
                                                                        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                                                                        // The animator is created and started once here, on
                                                                        // the next button.
                                                                        new ViewAnimator(btnNext).start();
                                                                        getBinding().btnNext.setOnTouchListener(new r_2(1));
                                                                        // The click listener receives this activity and the
                                                                        // int 15. It is set after the touch listener, and an
                                                                        // Android View keeps both kinds of listener.
                                                                        getBinding().btnNext.setOnClickListener(new ClickDispatcher(this, 15));
                                                                        ViewPager viewPager = (ViewPager) getBinding().viewPager;
                                                                        if (viewPager != null) {
                                                                            // Registered after the adapter and the indicator, so
                                                                            // its callbacks run against a fully set-up pager. It
                                                                            // holds a reference to this activity.
                                                                            viewPager.addOnPageChangeListener(new PageChangeListener(this, 1));
                                                                        }
                                                                        // The back-press callback is registered on this
                                                                        // activity's own dispatcher, using the shared
                                                                        // BackCallbackLambda.INSTANCE rather than a new
                                                                        // object per activity.
                                                                        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                                                                        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                                                                        com.bumptech.glide.d_2.d(onBackPressedDispatcher, BackCallbackLambda.INSTANCE);
                                                                        // This return is the only path that skips the
                                                                        // exception below.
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
            }
        }
        // Reached only when some check returned null. getResourceName turns the numeric id held in
        // missingId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the binding, or raises UninitializedPropertyAccessException when called before
     * onCreate has assigned it.
     */
    public final ShimmerListBinding getBinding() {
        ShimmerListBinding shimmerListBinding = this.binding;
        if (shimmerListBinding != null) {
            return shimmerListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Unreachable, since the call above always throws; it is here only because the method must
        // end in a return or a throw.
        throw null;
    }

}
