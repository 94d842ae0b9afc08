/*
 * Hosts the audio section: D finds 19 views, asks NativeAdLoader to fill the banner and native ad
 * areas, wires click and touch listeners, and passes either a new AudioPlaylistFragment or a new
 * AllAudiosFragment to showFragment. B keeps the attaching Context as listener only when it
 * implements StringCallback. D picks the first content from the static AppSettings.playlistOpened
 * flag, clearing the flag and restyling the tab labels when it was set. showFragment posts its
 * work to the main thread's queue, so it runs after the current message ends rather than inside D.
 */
package com.ralledor.audio.video.player.view.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t_2;

import com.applovin.impl.adview.r_2;
import com.applovin.impl.sdk.nativeAd.e_2;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.Rg;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.ads.NativeAdLoader;

import app.media.model.StringCallback;

import app.audio.player.AudioTabClickListener;

import app.media.AppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFragment extends t_2 {
    /**
     * Initialised at its declaration, so unlike ZERO it is a compile-time constant.
     */
    public static final int defaultValue = 0;

    /**
     * Assigned 0 in the static block, so it is not a compile-time constant.
     */
    public static final int ZERO;

    /**
     * Holds the 19 views found in D; getBinding throws while it is null.
     */
    public Rg binding;

    public boolean showPlaylist;

    /**
     * Stays null unless the Context passed to B implements StringCallback.
     */
    public StringCallback listener;

    static {
        ZERO = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final void B(Context context) {
        // The check throws NullPointerException naming "context" before the superclass sees a
        // null.
        Intrinsics.checkNotNullParameter(context, "context");
        super.B(context);
        // A context of any other type leaves listener unchanged, which is null on the first
        // attach.
        if (context instanceof StringCallback) {
            this.listener = (StringCallback) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the root is cast to LinearLayout when the
        // binding is built.
        View view = inflater.inflate(2131558519, container, false);
        // i is moved to each ID before its lookup, so if any of the 19 lookups gives null the code
        // falls through every nested if to the exception with that view's name.
        int i = 2131362036;
        LinearLayout linearLayout = (LinearLayout) c_2.n(2131362036, view);
        if (linearLayout != null) {
            i = 2131362037;
            LinearLayout linearLayout2 = (LinearLayout) c_2.n(2131362037, view);
            if (linearLayout2 != null) {
                i = 2131362033;
                RelativeLayout relativeLayout = (RelativeLayout) c_2.n(2131362033, view);
                if (relativeLayout != null) {
                    i = 2131362034;
                    RelativeLayout relativeLayout2 = (RelativeLayout) c_2.n(2131362034, view);
                    if (relativeLayout2 != null) {
                        i = 2131362067;
                        TextView textView = (TextView) c_2.n(2131362067, view);
                        if (textView != null) {
                            i = 2131362069;
                            ImageView imageView = (ImageView) c_2.n(2131362069, view);
                            if (imageView != null) {
                                i = 2131362071;
                                ImageView imageView2 = (ImageView) c_2.n(2131362071, view);
                                if (imageView2 != null) {
                                    i = 2131362083;
                                    TextView textView2 = (TextView) c_2.n(2131362083, view);
                                    if (textView2 != null) {
                                        i = 2131362098;
                                        TextView textView3 = (TextView) c_2.n(2131362098, view);
                                        if (textView3 != null) {
                                            i = 2131362110;
                                            ImageView imageView3 = (ImageView) c_2.n(2131362110, view);
                                            if (imageView3 != null) {
                                                i = 2131362323;
                                                FrameLayout frameLayout = (FrameLayout) c_2.n(2131362323, view);
                                                if (frameLayout != null) {
                                                    i = 2131362456;
                                                    LinearLayout linearLayout3 = (LinearLayout) c_2.n(2131362456, view);
                                                    if (linearLayout3 != null) {
                                                        i = 2131362532;
                                                        FrameLayout frameLayout2 = (FrameLayout) c_2.n(2131362532, view);
                                                        if (frameLayout2 != null) {
                                                            i = 2131362533;
                                                            FrameLayout frameLayout3 = (FrameLayout) c_2.n(2131362533, view);
                                                            if (frameLayout3 != null) {
                                                                i = 2131362649;
                                                                RelativeLayout relativeLayout3 = (RelativeLayout) c_2.n(2131362649, view);
                                                                if (relativeLayout3 != null) {
                                                                    i = 2131362650;
                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) c_2.n(2131362650, view);
                                                                    if (relativeLayout4 != null) {
                                                                        i = 2131362656;
                                                                        RelativeLayout relativeLayout5 = (RelativeLayout) c_2.n(2131362656, view);
                                                                        if (relativeLayout5 != null) {
                                                                            i = 2131362855;
                                                                            TextView textView4 = (TextView) c_2.n(2131362855, view);
                                                                            if (textView4 != null) {
                                                                                i = 2131362856;
                                                                                TextView textView5 = (TextView) c_2.n(2131362856, view);
                                                                                if (textView5 != null) {
                                                                                    // All 19 views were found; they go to the binding
                                                                                    // after the root, in lookup order, with 4 as the
                                                                                    // final argument.
                                                                                    this.binding = new Rg((LinearLayout) view, linearLayout, linearLayout2, relativeLayout, relativeLayout2, textView, imageView, imageView2, textView2, textView3, imageView3, frameLayout, linearLayout3, frameLayout2, frameLayout3, relativeLayout3, relativeLayout4, relativeLayout5, textView4, textView5, 4);
                                                                                    // The cast throws ClassCastException if P() returns
                                                                                    // an object that is not an AppCompatActivity.
                                                                                    AppCompatActivity appCompatActivity = (AppCompatActivity) P();
                                                                                    RelativeLayout relativeLayout6 = (RelativeLayout) getBinding().e;
                                                                                    // Each checkNotNullExpressionValue throws
                                                                                    // NullPointerException with the given name if that
                                                                                    // binding slot is null, before the ad loader is
                                                                                    // called.
                                                                                    Intrinsics.checkNotNullExpressionValue(relativeLayout6, "bannerLayout");
                                                                                    LinearLayout linearLayout4 = (LinearLayout) getBinding().c;
                                                                                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "bannerArea");
                                                                                    FrameLayout frameLayout4 = (FrameLayout) getBinding().o;
                                                                                    Intrinsics.checkNotNullExpressionValue(frameLayout4, "nativeAd");
                                                                                    // The loader gets the activity, the banner layout,
                                                                                    // the banner area, the native ad frame and the
                                                                                    // static ApplicationClass.counterN, in that order.
                                                                                    NativeAdLoader.load(appCompatActivity, relativeLayout6, linearLayout4, frameLayout4, ApplicationClass.counterN);
                                                                                    ((ImageView) getBinding().i).setOnClickListener(new AudioTabClickListener(this, 0));
                                                                                    ((ImageView) getBinding().h).setOnClickListener(new AudioTabClickListener(this, 1));
                                                                                    ((ImageView) getBinding().l).setOnClickListener(new AudioTabClickListener(this, 2));
                                                                                    // The flag is consumed here, so it affects only this
                                                                                    // one run of D; the next run shows the full list
                                                                                    // again unless the flag has been set once more.
                                                                                    if (AppSettings.playlistOpened) {
                                                                                        AppSettings.playlistOpened = false;
                                                                                        ((TextView) getBinding().g).setBackground(s().getDrawable(2131231623));
                                                                                        ((TextView) getBinding().k).setBackground(s().getDrawable(2131231623));
                                                                                        ((TextView) getBinding().j).setBackground(s().getDrawable(2131232051));
                                                                                        ((TextView) getBinding().g).setTextColor(s().getColor(2131099824));
                                                                                        ((TextView) getBinding().j).setTextColor(s().getColor(2131100511));
                                                                                        ((TextView) getBinding().k).setTextColor(s().getColor(2131099824));
                                                                                        // Just before this, labels g and k got one
                                                                                        // background and text colour and label j got
                                                                                        // another, so j is styled apart from the other two
                                                                                        // when the playlist opens first.
                                                                                        showFragment(new AudioPlaylistFragment());
                                                                                    } else {
                                                                                        // Default case: tab styling is left as the layout
                                                                                        // defines it and the full audio list is passed on.
                                                                                        showFragment(new AllAudiosFragment());
                                                                                    }
                                                                                    ((TextView) getBinding().g).setOnClickListener(new AudioTabClickListener(this, 3));
                                                                                    ((TextView) getBinding().k).setOnClickListener(new AudioTabClickListener(this, 4));
                                                                                    ((TextView) getBinding().j).setOnClickListener(new AudioTabClickListener(this, 5));
                                                                                    ((TextView) getBinding().g).setOnTouchListener(new r_2(4));
                                                                                    ((TextView) getBinding().k).setOnTouchListener(new r_2(5));
                                                                                    ((TextView) getBinding().j).setOnTouchListener(new r_2(6));
                                                                                    // The three labels take click listeners with modes 3
                                                                                    // to 5 and touch listeners 4 to 6, after the three
                                                                                    // image buttons took modes 0 to 2; the binding's
                                                                                    // root is then returned.
                                                                                    return getBinding().a();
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
                }
            }
        }
        // Reached only when a lookup gave null; for example a null at the tenth lookup leaves i at
        // that ImageView's ID, and getResourceName turns it into the entry name for the message.
        String resourceName = String.valueOf(view.getResources().getResourceName(i));
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    /**
     * Throws UninitializedPropertyAccessException while binding is null; the throw null after it
     * is never reached.
     */
    public final Rg getBinding() {
        Rg rg = this.binding;
        if (rg != null) {
            return rg;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Handler.post on the main looper queues the runnable built from this fragment, 23 and the
     * given fragment, so it runs on the main thread after the current message, after D has
     * returned when D is the caller. An exception while building or posting it is printed and not
     * rethrown; one thrown later by the runnable itself is outside this try.
     */
    public final void showFragment(Fragment fragment) {
        try {
            new Handler(Looper.getMainLooper()).post(new e_2(this, 23, fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
