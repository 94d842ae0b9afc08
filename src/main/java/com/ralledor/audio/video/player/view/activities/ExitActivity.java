/*
 * Runs an exit screen with a carousel of trending videos, ad slots and six clickable controls.
 * onCreate checks and binds the layout, then builds the video list from
 * ApplicationClass.trendingJson. The parsed categories are keyed by name in a LinkedHashMap, and
 * each category's videos are shuffled and appended to trendingVideos, which backs the carousel
 * adapter. The activity is passed to that adapter and implements TrendingCallback. onVideosLoaded
 * finds the chosen video's position, copies the list to TrendingVideosActivity and opens
 * WatchTrendingVideoActivity at that position. sendFeedbackEmail and rateApp each set a flag in
 * AppSettings before launching an outside app.
 */
package com.ralledor.audio.video.player.view.activities;

import collectionutils.FileUtils;

import parser.JsonParser;

import app.backpress.BackPressHandler;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.play_billing.H0_2;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.ads.InterstitialAdHelper;

import app.ads.NativeAdLoader;

import app.binding.CarouselItemBinding;

import app.media.model.TrendingCallback;
import app.media.model.TrendingVideo;
import app.media.model.TrendingVideoCategory;

import app.player.ui.ExitClickListener;
import app.player.ui.ExitVisibilityTask;

import app.gallery.VideoAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.media.AppSettings;
import app.media.AppUtils;

import org.json.JSONObject;

import w6.f_2;

public final class ExitActivity extends AppCompatActivity implements TrendingCallback {
    public static final int defaultIndex = 0;
    /**
     * Null until onCreate assigns it. Read it through getBinding.
     */
    public CarouselItemBinding binding;
    /**
     * Built from trendingVideos in onCreate. It stays null if list building throws before the
     * adapter is created.
     */
    public VideoAdapter adapter;
    /**
     * Any of these may be null. onResume resets each non-null one to the placeholder drawable.
     */
    public ImageView placeholderImage1;
    public ImageView placeholderImage2;
    public ImageView placeholderImage3;
    public ImageView placeholderImage4;
    public ImageView placeholderImage5;
    public ImageView placeholderImage6;
    /**
     * Flat list behind the carousel adapter. It is rebuilt in onCreate, and onVideosLoaded reads
     * it both to locate the chosen video and to hand the whole list on.
     */
    public final ArrayList<TrendingVideo> trendingVideos = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, because setContentView attaches it below.
        View view = getLayoutInflater().inflate(2131558432, null, false);
        // ID of the view being looked up; reported if that view is missing
        int missingId = 2131362036;
        CarouselItemBinding inflate = null;
        // The lookups run in a fixed order, and missingId is updated before each one. A null
        // result breaks out with missingId on the first absent view. Three views are only checked
        // for presence and are not passed to the binding.
        lookup: {
            LinearLayout bannerArea = (LinearLayout) c_2.n(missingId, view);
            if (bannerArea == null) break lookup;
            missingId = 2131362037;
            LinearLayout bannerArea2 = (LinearLayout) c_2.n(missingId, view);
            if (bannerArea2 == null) break lookup;
            missingId = 2131362033;
            RelativeLayout bannerLayout = (RelativeLayout) c_2.n(missingId, view);
            if (bannerLayout == null) break lookup;
            missingId = 2131362034;
            RelativeLayout bannerLayout2 = (RelativeLayout) c_2.n(missingId, view);
            if (bannerLayout2 == null) break lookup;
            missingId = 2131362068;
            LinearLayout btnAudio = (LinearLayout) c_2.n(missingId, view);
            if (btnAudio == null) break lookup;
            missingId = 2131362069;
            ImageView firstImage = (ImageView) c_2.n(missingId, view);
            if (firstImage == null) break lookup;
            missingId = 2131362095;
            ImageView secondImage = (ImageView) c_2.n(missingId, view);
            if (secondImage == null) break lookup;
            missingId = 2131362119;
            LinearLayout btnVideo = (LinearLayout) c_2.n(missingId, view);
            if (btnVideo == null) break lookup;
            missingId = 2131362120;
            LinearLayout btnVideoMp3 = (LinearLayout) c_2.n(missingId, view);
            if (btnVideoMp3 == null) break lookup;
            missingId = 2131362243;
            TextView firstText = (TextView) c_2.n(missingId, view);
            if (firstText == null) break lookup;
            RelativeLayout rootLayout = (RelativeLayout) view;
            missingId = 2131362464;
            LinearLayout contentLayout = (LinearLayout) c_2.n(missingId, view);
            if (contentLayout == null) break lookup;
            missingId = 2131362532;
            FrameLayout nativeAd = (FrameLayout) c_2.n(missingId, view);
            if (nativeAd == null) break lookup;
            missingId = 2131362533;
            FrameLayout nativeAd2 = (FrameLayout) c_2.n(missingId, view);
            if (nativeAd2 == null) break lookup;
            missingId = 2131362537;
            FrameLayout nativeContainer = (FrameLayout) c_2.n(missingId, view);
            if (nativeContainer == null) break lookup;
            missingId = 2131362627;
            TextView secondText = (TextView) c_2.n(missingId, view);
            if (secondText == null) break lookup;
            missingId = 2131362628;
            RelativeLayout firstCell = (RelativeLayout) c_2.n(missingId, view);
            if (firstCell == null) break lookup;
            missingId = 2131362641;
            CarouselRecyclerview carousel = (CarouselRecyclerview) c_2.n(missingId, view);
            if (carousel == null) break lookup;
            missingId = 2131362649;
            if ((RelativeLayout) c_2.n(missingId, view) == null) break lookup;
            missingId = 2131362650;
            RelativeLayout secondCell = (RelativeLayout) c_2.n(missingId, view);
            if (secondCell == null) break lookup;
            missingId = 2131362656;
            RelativeLayout thirdCell = (RelativeLayout) c_2.n(missingId, view);
            if (thirdCell == null) break lookup;
            missingId = 2131362657;
            RelativeLayout fourthCell = (RelativeLayout) c_2.n(missingId, view);
            if (fourthCell == null) break lookup;
            missingId = 2131362855;
            if ((TextView) c_2.n(missingId, view) == null) break lookup;
            missingId = 2131362856;
            if ((TextView) c_2.n(missingId, view) == null) break lookup;
            missingId = 2131362874;
            TextView thirdText = (TextView) c_2.n(missingId, view);
            if (thirdText == null) break lookup;
            missingId = 2131362902;
            TextView fourthText = (TextView) c_2.n(missingId, view);
            if (fourthText == null) break lookup;
            inflate = new CarouselItemBinding(rootLayout, bannerArea, bannerArea2, bannerLayout, bannerLayout2,
                    btnAudio, firstImage, secondImage, btnVideo, btnVideoMp3, firstText, contentLayout, nativeAd,
                    nativeAd2, nativeContainer, secondText, firstCell, carousel, secondCell, thirdCell, fourthCell,
                    thirdText, fourthText);
        }
        // The resource name is resolved only on failure, so the exception names the first missing
        // view.
        if (inflate == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflate;
        setContentView(getBinding().headerCard);
        // Any exception while building or showing the list ends in the catch below. That hides the
        // text and carousel while the rest of onCreate still runs.
        try {
            JSONObject trendingJson = ApplicationClass.trendingJson;
            f_2.m(trendingJson);
            ArrayList categories = JsonParser.parseCategories(trendingJson);
            int capacity = H0_2.z(FileUtils.collectionSize(categories));
            // The capacity has a floor of 16. Above that, the value H0_2.z derives from the
            // category count is used.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap<String, ArrayList<TrendingVideo>> linkedHashMap = new LinkedHashMap<>(initialCapacity);
            // Insertion order is kept, so videos follow category order. A repeated category name
            // replaces the earlier list but keeps its first position. A null item is stored as a
            // null key with a null list, and Collections.shuffle then throws on that list, which
            // sends control to the catch.
            for (Object item : categories) {
                TrendingVideoCategory trendingVideoCategory = (TrendingVideoCategory) item;
                String category = trendingVideoCategory != null ? trendingVideoCategory.category : null;
                linkedHashMap.put(category, trendingVideoCategory != null ? trendingVideoCategory.videos : null);
            }
            Log.d("asdjhsdf", linkedHashMap.toString());
            // Cleared before filling, so only the videos collected in this pass remain.
            trendingVideos.clear();
            for (Map.Entry<String, ArrayList<TrendingVideo>> entry : linkedHashMap.entrySet()) {
                ArrayList<TrendingVideo> videos = entry.getValue();
                // Shuffles each category's own list in place, so the parsed category objects
                // change order too. Example: A=[a1,a2], B=[b1] could give [a2,a1,b1]; B's videos
                // always come after A's.
                Collections.shuffle(videos);
                trendingVideos.addAll(videos);
            }
            this.adapter = new VideoAdapter(this.trendingVideos, this);
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_right);
            ((CarouselRecyclerview) getBinding().checkBox).setLayoutAnimation(controller);
            ((CarouselRecyclerview) getBinding().checkBox).setAdapter(this.adapter);
            VideoAdapter videoAdapter = this.adapter;
            // With an empty adapter, the text and carousel fade to alpha 0 over 300 ms with end
            // actions 2 and 3. Otherwise both fade to alpha 1 with start actions 0 and 1. The
            // ExitVisibilityTask index is the only thing that differs between these actions.
            if (videoAdapter != null && videoAdapter.videos.size() == 0) {
                getBinding().priceText.animate().alpha(0.0f).setDuration(300L).withEndAction(new ExitVisibilityTask(this, 2)).start();
                ((CarouselRecyclerview) getBinding().checkBox).animate().alpha(0.0f).setDuration(300L).withEndAction(new ExitVisibilityTask(this, 3)).start();
            } else {
                getBinding().priceText.animate().alpha(1.0f).setDuration(300L).withStartAction(new ExitVisibilityTask(this, 0)).start();
                ((CarouselRecyclerview) getBinding().checkBox).animate().alpha(1.0f).setDuration(300L).withStartAction(new ExitVisibilityTask(this, 1)).start();
            }
            ((CarouselRecyclerview) getBinding().checkBox).setFlat(true);
            ((CarouselRecyclerview) getBinding().checkBox).setInfinite(true);
        } catch (Exception e) {
            // Both views get visibility 8 and the stack trace is printed; the ads and buttons
            // below are still set up.
            getBinding().priceText.setVisibility(8);
            ((CarouselRecyclerview) getBinding().checkBox).setVisibility(8);
            e.printStackTrace();
        }
        // Applied after the content view is set, so it acts on the window that is now showing this
        // layout.
        AppUtils.setTransparentStatusBar(this);
        RelativeLayout relativeLayout = getBinding().footerCard;
        f_2.o(relativeLayout, "bannerLayout");
        LinearLayout linearLayout = getBinding().topRow;
        f_2.o(linearLayout, "bannerArea");
        FrameLayout frameLayout = getBinding().primaryFrame;
        f_2.o(frameLayout, "nativeAd");
        // Two separate ad slots, each built from its own layout, area and frame and given its own
        // ad setting from ApplicationClass.
        NativeAdLoader.load(this, relativeLayout, linearLayout, frameLayout, ApplicationClass.exitBannerAd);
        RelativeLayout relativeLayout2 = getBinding().leftCell;
        f_2.o(relativeLayout2, "bannerLayout2");
        LinearLayout linearLayout2 = getBinding().bottomRow;
        f_2.o(linearLayout2, "bannerArea2");
        FrameLayout frameLayout2 = getBinding().secondaryFrame;
        f_2.o(frameLayout2, "nativeAd2");
        NativeAdLoader.load(this, relativeLayout2, linearLayout2, frameLayout2, ApplicationClass.exitBannerAd2);
        FrameLayout frameLayout3 = (FrameLayout) getBinding().dividerView;
        f_2.o(frameLayout3, "nativeContainer");
        Window window = getWindow();
        f_2.o(window, "getWindow(...)");
        // The native ad loader also receives the activity's Window, along with the container frame
        // and exitNativeAd.
        InterstitialAdHelper.loadNativeAd(this, frameLayout3, window, ApplicationClass.exitNativeAd);
        LinearLayout linearLayout3 = getBinding().leftColumn;
        f_2.o(linearLayout3, "btnVideo");
        // The same pulse call is applied to each of the three column buttons.
        AppSettings.pulse(linearLayout3);
        LinearLayout linearLayout4 = getBinding().middleColumn;
        f_2.o(linearLayout4, "btnAudio");
        AppSettings.pulse(linearLayout4);
        LinearLayout linearLayout5 = getBinding().rightColumn;
        f_2.o(linearLayout5, "btnVideoMp3");
        AppSettings.pulse(linearLayout5);
        // All six controls share ExitClickListener. The index from 0 to 5 is the only argument
        // that differs between them.
        getBinding().leftColumn.setOnClickListener(new ExitClickListener(this, 0));
        getBinding().middleColumn.setOnClickListener(new ExitClickListener(this, 1));
        getBinding().rightColumn.setOnClickListener(new ExitClickListener(this, 2));
        getBinding().iconImage.setOnClickListener(new ExitClickListener(this, 3));
        getBinding().rightCell.setOnClickListener(new ExitClickListener(this, 4));
        getBinding().titleText.setOnClickListener(new ExitClickListener(this, 5));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        f_2.o(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // Back presses go to BackPressHandler, built with this activity and the value 6.
        d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 6));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, not just the first. Each placeholder image is null-checked before
        // it is reset.
        super.onResume();
        ImageView imageView = this.placeholderImage1;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.placeholder);
        }
        ImageView imageView2 = this.placeholderImage2;
        if (imageView2 != null) {
            imageView2.setImageResource(R.drawable.placeholder);
        }
        ImageView imageView3 = this.placeholderImage3;
        if (imageView3 != null) {
            imageView3.setImageResource(R.drawable.placeholder);
        }
        ImageView imageView4 = this.placeholderImage4;
        if (imageView4 != null) {
            imageView4.setImageResource(R.drawable.placeholder);
        }
        ImageView imageView5 = this.placeholderImage5;
        if (imageView5 != null) {
            imageView5.setImageResource(R.drawable.placeholder);
        }
    }

    /**
     * Returns the stored binding. Before onCreate sets it, the method calls f_2.D and then throws,
     * so it never returns null.
     */
    public final CarouselItemBinding getBinding() {
        CarouselItemBinding carouselItemBinding = this.binding;
        if (carouselItemBinding != null) {
            return carouselItemBinding;
        }
        f_2.D("binding");
        throw null;
    }

    public final void sendFeedbackEmail() {
        // The flag is set before launching. SENDTO with a mailto: URI limits handlers to email
        // apps, and the chooser lets the user pick one, with recipient and subject prefilled.
        AppSettings.feedbackOpened = true;
        Intent emailIntent = new Intent("android.intent.action.SENDTO");
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@studio.example"});
        emailIntent.putExtra("android.intent.extra.SUBJECT", "FeedBack");
        startActivity(Intent.createChooser(emailIntent, "Email via..."));
    }

    public final void rateApp() {
        // The flag is set first. The store app scheme is tried first. If no installed app handles
        // it, ActivityNotFoundException is thrown and the same package id is opened through the
        // web store page instead.
        AppSettings.rateOpened = true;
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public final void onCategoryLoaded(String name, ArrayList arrayList) {
        // Only passes both arguments to f_2.p. Category results get no further handling here.
        f_2.p(name, "name");
        f_2.p(arrayList, "arrayList");
    }

    @Override
    public final void onVideosLoaded(int position, TrendingVideo trendingVideo, ArrayList arrayList) {
        f_2.p(trendingVideo, "trendingVideo");
        f_2.p(arrayList, "arrayList");
        // flagU decides whether an interstitial is shown before the next screen opens.
        if (ApplicationClass.flagU) {
            InterstitialAdHelper.show(this);
        }
        // index stays 0 when nothing matches. The loop never breaks, so if several entries share
        // the chosen url and id, the last match's indexOf result wins, and indexOf returns the
        // first position equal to that entry. Example: in [A,B,C] with C matching, index becomes
        // 2.
        int index = 0;
        for (TrendingVideo video : this.trendingVideos) {
            String url = video.url;
            if (f_2.e(trendingVideo.url, url) && f_2.e(trendingVideo.id, video.id)) {
                index = this.trendingVideos.indexOf(video);
            }
        }
        // The static list is replaced wholesale, so the next screen sees this activity's shuffled
        // order and the computed position points into it.
        TrendingVideosActivity.Companion.getTrendingVideos().clear();
        TrendingVideosActivity.Companion.getTrendingVideos().addAll(this.trendingVideos);
        AppSettings.trendingOpened = true;
        Intent intent = new Intent(this, WatchTrendingVideoActivity.class);
        // The position extra is the index found above. The trending and returning extras are
        // always sent as empty strings.
        intent.putExtra("position", index);
        intent.putExtra("trending", "");
        intent.putExtra("returning", "");
        startActivity(intent);
    }
}
