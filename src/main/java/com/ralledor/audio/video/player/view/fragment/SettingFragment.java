/*
 * Builds a settings screen: D inflates a layout and checks a fixed list of child views in order.
 * It keeps some of those views in a SettingBinding. With the binding in place, it starts a banner
 * ad load and a native ad load into frames taken from the binding. It then gives each tappable row
 * and button a SettingClickListener with its own integer tag. onAttach keeps the host as a
 * StringCallback when it implements one, and getBinding works only after D has finished without
 * throwing.
 */
package com.ralledor.audio.video.player.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t_2;

import app.ads.InterstitialAdHelper;
import app.ads.NativeAdLoader;
import app.binding.SettingBinding;
import app.media.model.StringCallback;
import app.audio.player.SettingClickListener;
import app.media.AppSettings;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import kotlin.jvm.internal.Intrinsics;

public final class SettingFragment extends t_2 {
    public static final int defaultIndex = 0;

    /**
     * Assigned only in D, and only after every lookup has returned a non-null view. Read it
     * through getBinding, which throws while this is still null.
     */
    public SettingBinding binding;
    /**
     * Stays null when the attaching context does not implement StringCallback.
     */
    public StringCallback listener;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The instanceof guard means a host that does not implement StringCallback leaves the
        // field null instead of failing with a ClassCastException.
        if (context instanceof StringCallback) {
            listener = (StringCallback) context;
        }
    }

    @Override
    public View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate through the fragment's own cached layout inflater.
        LayoutInflater layoutInflater = M;
        // The inflater parameter is only null-checked. The cached field is filled from H(null) the
        // first time it is null, and later calls reuse that same object.
        if (layoutInflater == null) {
            layoutInflater = H(null);
            M = layoutInflater;
        }
        // The layout is inflated with no parent, and the container argument is not used. The root
        // therefore gets no layout params from a container.
        View view = layoutInflater.inflate(2131558529, null, false);
        // Holds the resource id currently being checked. When the block is left by a break, it
        // still names the view that failed, and the code after the block reports that view.
        int id;
        // Look up the layout's views; the first one missing is reported by its resource name.
        missingView:
        {
            id = 2131362036;
            LinearLayout bannerArea = (LinearLayout) c_2.n(id, view);
            if (bannerArea == null) {
                break missingView;
            }
            id = 2131362037;
            // Views that are checked but not kept in the binding, like this one, are still
            // required. A null here aborts creation just as a null for a kept view does.
            if ((LinearLayout) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362033;
            RelativeLayout bannerLayout = (RelativeLayout) c_2.n(id, view);
            if (bannerLayout == null) {
                break missingView;
            }
            id = 2131362034;
            if ((RelativeLayout) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362066;
            RelativeLayout firstRow = (RelativeLayout) c_2.n(id, view);
            if (firstRow == null) {
                break missingView;
            }
            id = 2131362069;
            ImageView iconImage = (ImageView) c_2.n(id, view);
            if (iconImage == null) {
                break missingView;
            }
            id = 2131362071;
            ImageView btnCast = (ImageView) c_2.n(id, view);
            if (btnCast == null) {
                break missingView;
            }
            id = 2131362079;
            RelativeLayout secondRow = (RelativeLayout) c_2.n(id, view);
            if (secondRow == null) {
                break missingView;
            }
            id = 2131362080;
            RelativeLayout thirdRow = (RelativeLayout) c_2.n(id, view);
            if (thirdRow == null) {
                break missingView;
            }
            id = 2131362088;
            RelativeLayout fourthRow = (RelativeLayout) c_2.n(id, view);
            if (fourthRow == null) {
                break missingView;
            }
            id = 2131362099;
            RelativeLayout premiumLayout = (RelativeLayout) c_2.n(id, view);
            if (premiumLayout == null) {
                break missingView;
            }
            id = 2131362100;
            AppCompatButton premiumButton = (AppCompatButton) c_2.n(id, view);
            if (premiumButton == null) {
                break missingView;
            }
            id = 2131362102;
            RelativeLayout fifthRow = (RelativeLayout) c_2.n(id, view);
            if (fifthRow == null) {
                break missingView;
            }
            id = 2131362103;
            RelativeLayout sixthRow = (RelativeLayout) c_2.n(id, view);
            if (sixthRow == null) {
                break missingView;
            }
            id = 2131362111;
            RelativeLayout seventhRow = (RelativeLayout) c_2.n(id, view);
            if (seventhRow == null) {
                break missingView;
            }
            id = 2131362113;
            RelativeLayout eighthRow = (RelativeLayout) c_2.n(id, view);
            if (eighthRow == null) {
                break missingView;
            }
            id = 2131362398;
            if ((ImageView) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362399;
            if ((ImageView) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362400;
            if ((ImageView) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362401;
            if ((ImageView) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362402;
            if ((ImageView) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362403;
            if ((ImageView) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362404;
            if ((ImageView) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362405;
            if ((ImageView) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362456;
            if ((LinearLayout) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362532;
            FrameLayout nativeAd = (FrameLayout) c_2.n(id, view);
            if (nativeAd == null) {
                break missingView;
            }
            id = 2131362533;
            FrameLayout nativeAdExtra = (FrameLayout) c_2.n(id, view);
            if (nativeAdExtra == null) {
                break missingView;
            }
            id = 2131362537;
            FrameLayout nativeAdContainer = (FrameLayout) c_2.n(id, view);
            if (nativeAdContainer == null) {
                break missingView;
            }
            id = 2131362649;
            if ((RelativeLayout) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362650;
            if ((RelativeLayout) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362656;
            if ((RelativeLayout) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362719;
            if ((ShimmerFrameLayout) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362855;
            if ((TextView) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362856;
            if ((TextView) c_2.n(id, view) == null) {
                break missingView;
            }
            // Reached only when no lookup came back null. The inflated root is cast to
            // RelativeLayout, so a layout with any other root type fails here with a
            // ClassCastException.
            binding = new SettingBinding((RelativeLayout) view, bannerArea, bannerLayout, firstRow, iconImage,
                    btnCast, secondRow, thirdRow, fourthRow, premiumLayout, premiumButton, fifthRow, sixthRow,
                    seventhRow, eighthRow, nativeAd, nativeAdExtra, nativeAdContainer);

            boolean premium = AppSettings.premium;
            AppSettings.pulse(getBinding().premiumLayout);
            AppSettings.pulse(getBinding().premiumButton);

            // The twelve SettingClickListener instances in this method use the tags 0 through 11
            // once each, so no two views share a tag.
            getBinding().btnCast.setOnClickListener(new SettingClickListener(this, 0));
            getBinding().iconImage.setOnClickListener(new SettingClickListener(this, 3));

            // The value from P() is cast to AppCompatActivity, and a host of any other type throws
            // a ClassCastException here.
            AppCompatActivity activity = (AppCompatActivity) P();
            RelativeLayout bannerView = getBinding().bannerLayout;
            // Each binding field passed to an ad loader is null-checked first, and a failed check
            // throws with the property name as its message.
            Intrinsics.checkNotNullExpressionValue(bannerView, "bannerLayout");

            LinearLayout bannerContainer = getBinding().bannerArea;
            Intrinsics.checkNotNullExpressionValue(bannerContainer, "bannerArea");

            FrameLayout nativeContainer = getBinding().nativeAd;
            Intrinsics.checkNotNullExpressionValue(nativeContainer, "nativeAd");

            // The banner load gets the activity, the banner layout, its surrounding area, the
            // nativeAd frame and the unit held in ApplicationClass.settingBannerAd.
            NativeAdLoader.load(
                    activity,
                    bannerView,
                    bannerContainer,
                    nativeContainer,
                    ApplicationClass.settingBannerAd
            );

            // P() is read again for the second load, which also passes that value's window.
            AppCompatActivity activityForInternalAds = (AppCompatActivity) P();
            FrameLayout interstitialContainer = getBinding().nativeContainer;
            Intrinsics.checkNotNullExpressionValue(interstitialContainer, "nativeContainer");

            // The native load targets the nativeContainer frame and uses
            // ApplicationClass.settingNativeAd. It runs after the banner load has been started.
            InterstitialAdHelper.loadNativeAd(
                    activityForInternalAds,
                    interstitialContainer,
                    P().getWindow(),
                    ApplicationClass.settingNativeAd
            );

            // The remaining rows and premium views get tags 1, 2 and 4 through 11, so together
            // with the icon and cast buttons each tag from 0 to 11 is used exactly once.
            getBinding().secondRow.setOnClickListener(new SettingClickListener(this, 4));
            getBinding().sixthRow.setOnClickListener(new SettingClickListener(this, 5));
            getBinding().fourthRow.setOnClickListener(new SettingClickListener(this, 6));
            getBinding().eighthRow.setOnClickListener(new SettingClickListener(this, 7));
            getBinding().premiumLayout.setOnClickListener(new SettingClickListener(this, 8));
            getBinding().premiumButton.setOnClickListener(new SettingClickListener(this, 9));
            getBinding().fifthRow.setOnClickListener(new SettingClickListener(this, 10));
            getBinding().firstRow.setOnClickListener(new SettingClickListener(this, 11));
            getBinding().thirdRow.setOnClickListener(new SettingClickListener(this, 1));
            getBinding().seventhRow.setOnClickListener(new SettingClickListener(this, 2));

            // Returns the same root view that was inflated above, now reached through the binding.
            return getBinding().rootLayout;
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the
        // NullPointerException message names the view that is absent from the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding when it has been set. Otherwise the Kotlin intrinsic throws
     * UninitializedPropertyAccessException naming "binding", so the throw null after it is never
     * reached and exists only to satisfy the compiler.
     */
    public final SettingBinding getBinding() {
        SettingBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
