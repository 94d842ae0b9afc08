/*
 * Builds the video tab header. D inflates a layout, checks its child views in order, stores them
 * in a LottieCardBinding and starts a banner ad load. It then picks the first child screen: if
 * AppSettings.playlistOpened is set, it clears the flag, hides the sort button, restyles the tab
 * buttons and shows PlaylistFragment; otherwise it shows AllVideosFragment. showFragment posts the
 * switch to the main looper, so the switch happens after D returns. The "sort" flag in the
 * "mySort" preferences decides the sort icon and sortAscending when the view is created.
 */
package com.ralledor.audio.video.player.view.fragment;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.handlers.ClickDispatcher;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.ads.NativeAdLoader;
import app.audio.player.VideoClickListener;
import app.binding.LottieCardBinding;
import app.media.AppSettings;
import app.media.model.StringCallback;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFragment extends t_2 {
    public static final int defaultIndex = 0;

    public boolean castEnabled;

    public LottieCardBinding binding;

    public StringCallback listener;
    /**
     * Starts false and is set to true only in D, when the stored "sort" flag is true.
     */
    public boolean sortAscending;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof StringCallback) {
            listener = (StringCallback) context;
        }
    }

    @Override
    public View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Unlike the settings screen, this inflates with the container as parent but does not
        // attach to it, so the root gets the container's layout params.
        View view = inflater.inflate(2131558530, container, false);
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
            LinearLayout bannerInnerArea = (LinearLayout) c_2.n(id, view);
            if (bannerInnerArea == null) {
                break missingView;
            }
            id = 2131362033;
            RelativeLayout bannerLayout = (RelativeLayout) c_2.n(id, view);
            if (bannerLayout == null) {
                break missingView;
            }
            id = 2131362034;
            RelativeLayout bannerInnerLayout = (RelativeLayout) c_2.n(id, view);
            if (bannerInnerLayout == null) {
                break missingView;
            }
            id = 2131362067;
            TextView btnAllVideos = (TextView) c_2.n(id, view);
            if (btnAllVideos == null) {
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
            id = 2131362083;
            TextView btnFolder = (TextView) c_2.n(id, view);
            if (btnFolder == null) {
                break missingView;
            }
            id = 2131362098;
            TextView btnPlaylist = (TextView) c_2.n(id, view);
            if (btnPlaylist == null) {
                break missingView;
            }
            id = 2131362110;
            ImageView badgeImage = (ImageView) c_2.n(id, view);
            if (badgeImage == null) {
                break missingView;
            }
            id = 2131362114;
            ImageView sideImage = (ImageView) c_2.n(id, view);
            if (sideImage == null) {
                break missingView;
            }
            id = 2131362323;
            FrameLayout adFrame = (FrameLayout) c_2.n(id, view);
            if (adFrame == null) {
                break missingView;
            }
            id = 2131362456;
            if ((LinearLayout) c_2.n(id, view) == null) {
                break missingView;
            }
            id = 2131362532;
            FrameLayout nativeAdFrame = (FrameLayout) c_2.n(id, view);
            if (nativeAdFrame == null) {
                break missingView;
            }
            id = 2131362533;
            FrameLayout nativeAdExtraFrame = (FrameLayout) c_2.n(id, view);
            if (nativeAdExtraFrame == null) {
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
            id = 2131362855;
            TextView headerText = (TextView) c_2.n(id, view);
            if (headerText == null) {
                break missingView;
            }
            id = 2131362856;
            TextView subHeaderText = (TextView) c_2.n(id, view);
            if (subHeaderText == null) {
                break missingView;
            }
            // Reached only when every lookup returned non-null. The root is cast to LinearLayout,
            // so any other root type throws a ClassCastException here.
            binding = new LottieCardBinding((LinearLayout) view, bannerArea, bannerInnerArea, bannerLayout,
                    bannerInnerLayout, btnAllVideos, iconImage, btnCast, btnFolder, btnPlaylist, badgeImage,
                    sideImage, adFrame, nativeAdFrame, nativeAdExtraFrame, headerText, subHeaderText);

            AppCompatActivity activity = (AppCompatActivity) P();
            RelativeLayout bannerView = binding.bannerLayout;
            Intrinsics.checkNotNullExpressionValue(bannerView, "bannerLayout");
            LinearLayout bannerContainer = binding.bannerArea;
            Intrinsics.checkNotNullExpressionValue(bannerContainer, "bannerArea");
            FrameLayout nativeContainer = binding.nativeAd;
            Intrinsics.checkNotNullExpressionValue(nativeContainer, "nativeAd");
            // The banner load uses ApplicationClass.videoBannerAd and the bannerLayout, bannerArea
            // and nativeAd views, each null-checked first.
            NativeAdLoader.load(activity, bannerView, bannerContainer, nativeContainer, ApplicationClass.videoBannerAd);

            // The VideoClickListener instances in this method use the tags 0 through 5 once each:
            // 0 for the icon, 1 to 4 for the badge and tab buttons, and 5 for the cast button.
            binding.iconImage.setOnClickListener(new VideoClickListener(this, 0));

            boolean premium = AppSettings.premium;
            AppSettings.pulse((View) binding.btnCast);
            AppSettings.pulse((View) binding.btnSort);
            AppSettings.pulse((View) binding.btnFolder);
            AppSettings.pulse((View) binding.btnAllVideos);
            AppSettings.pulse((View) binding.btnPlaylist);

            // playlistOpened works as a one-shot flag. It is cleared before use, so the next
            // creation shows AllVideosFragment unless something sets the flag again.
            if (AppSettings.playlistOpened) {
                AppSettings.playlistOpened = false;
                ((ImageView) binding.btnSort).setVisibility(View.GONE);

                // btnAllVideos and btnPlaylist get the same background and text color, while
                // btnFolder gets a different pair.
                binding
                        .btnAllVideos
                        .setBackground(s().getDrawable(2131231623));
                binding
                        .btnPlaylist
                        .setBackground(s().getDrawable(2131231623));
                binding
                        .btnFolder
                        .setBackground(s().getDrawable(2131232051));
                binding
                        .btnAllVideos.setTextColor(
                                s().getColor(2131099824));
                binding
                        .btnFolder
                        .setTextColor(
                                s().getColor(2131100511));
                binding
                        .btnPlaylist
                        .setTextColor(
                                s().getColor(2131099824));

                // Because showFragment only posts the change, the child fragment is shown after D
                // has returned.
                this.showFragment(new PlaylistFragment());
            } else {
                this.showFragment(new AllVideosFragment());
            }

            binding.badgeImage.setOnClickListener(new VideoClickListener(this, 1));
            binding.btnAllVideos.setOnClickListener(new VideoClickListener(this, 2));
            binding.btnPlaylist.setOnClickListener(new VideoClickListener(this, 3));
            binding.btnFolder.setOnClickListener(new VideoClickListener(this, 4));

            binding.btnAllVideos.setOnTouchListener(new r_2(7));
            binding.btnPlaylist.setOnTouchListener(new r_2(8));
            binding.btnFolder.setOnTouchListener(new r_2(9));

            // The preferences are opened once in private mode and wrapped in an ObjectRef. The
            // same SharedPreferences object then goes to the ClickDispatcher and to the check
            // below.
            ObjectRef sortPrefs = new ObjectRef();
            sortPrefs.element = P().getSharedPreferences("mySort", 0);

            ((ImageView) binding.btnSort).setOnClickListener(new ClickDispatcher(this, 9, sortPrefs));
            binding.btnCast.setOnClickListener(new VideoClickListener(this, 5));

            // The saved "sort" flag picks the sort icon and the toggle's state at creation. It
            // defaults to false, so the layout's own icon stays until a value is stored.
            if (((SharedPreferences) sortPrefs.element).getBoolean("sort", false)) {
                ((ImageView) binding.btnSort).setImageResource(2131232104);
                // Only the true case is handled, so a stored false keeps sortAscending at its
                // initial false.
                sortAscending = true;
            }

            return (View) binding.rootLayout;
        }
        // Reached only by breaking out of the block above. id then names the first view that was
        // not found, and getResourceName gives its package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding if D has set it. Otherwise the Kotlin intrinsic throws
     * UninitializedPropertyAccessException, so the throw null after it never runs.
     */
    public final LottieCardBinding getBinding() {
        LottieCardBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void showFragment(Fragment fragment) {
        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The posted runnable carries this fragment, the tag 24 and the target fragment. It is
            // queued even when the call already comes from the main thread, and exceptions raised
            // while it runs are not caught by this try block.
            mainHandler.post(new e_2(this, 24, fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
