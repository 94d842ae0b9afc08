/*
 * Shows the favourite trending videos. onCreate inflates a layout and checks each required child
 * view, wrapping the ones it keeps in a FavoriteVideoBinding; if any is absent, onCreate stops
 * with a NullPointerException naming that view's resource. On success it loads two ad slots,
 * installs itself as the static WatchTrendingVideoActivity.callback and resets
 * MainActivity.pendingItems. Every onResume calls loadVideos, which builds the trending_video_db
 * database and attaches a DispatchListener. onVideosLoaded finds the chosen video's index, stores
 * the list in MainActivity.pendingItems and opens WatchTrendingVideoActivity at that index.
 */
package com.ralledor.audio.video.player.view.activities;

import compat.ViewCompatHelper;

import app.backpress.BackPressHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.Xd;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.model.db.VideoDatabase;

import app.ads.NativeAdLoader;
import app.ads.InterstitialAdHelper;

import app.binding.FavoriteVideoBinding;

import app.media.model.ListCallback;
import app.media.model.TrendingCallback;
import app.media.model.TrendingVideo;

import app.gallery.ThumbnailAdapter;

import app.listener.ClickDispatcher;

import app.callback.ModeCallback;

import app.callbacks.DispatchListener;

import java.util.ArrayList;

import w6.f_2;

import app.database.JsonParser;

public final class FavoriteTrendingVideosActivity extends AppCompatActivity implements TrendingCallback, ListCallback {

    public ThumbnailAdapter shimmerBinding;
    public static ArrayList trendingList;
    /**
     * Assigned only when every view lookup in onCreate succeeds; getBinding throws while it is
     * null.
     */
    public FavoriteVideoBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Each required child view is looked up in turn; the first missing one is reported below.
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // missingId is updated just before each lookup. When a lookup returns null, the nested ifs
        // fall through to the throw at the end, which still holds that view's id.
        int missingId = 2131362036;
        LinearLayout bannerArea = (LinearLayout) c_2.n(2131362036, view);
        if (bannerArea != null) {
            missingId = 2131362037;
            LinearLayout bannerArea2 = (LinearLayout) c_2.n(2131362037, view);
            if (bannerArea2 != null) {
                missingId = 2131362033;
                RelativeLayout bannerLayout = (RelativeLayout) c_2.n(2131362033, view);
                if (bannerLayout != null) {
                    missingId = 2131362034;
                    RelativeLayout bannerLayout2 = (RelativeLayout) c_2.n(2131362034, view);
                    if (bannerLayout2 != null) {
                        missingId = 2131362069;
                        ImageView backButton = (ImageView) c_2.n(2131362069, view);
                        if (backButton != null) {
                            // The inflated root itself becomes the binding's root, so the layout's
                            // top view has to be a RelativeLayout or this cast fails.
                            RelativeLayout root = (RelativeLayout) view;
                            missingId = 2131362532;
                            FrameLayout nativeAd = (FrameLayout) c_2.n(2131362532, view);
                            if (nativeAd != null) {
                                missingId = 2131362533;
                                FrameLayout nativeAd2 = (FrameLayout) c_2.n(2131362533, view);
                                if (nativeAd2 != null) {
                                    missingId = 2131362556;
                                    LinearLayout listContainer = (LinearLayout) c_2.n(2131362556, view);
                                    if (listContainer != null) {
                                        missingId = 2131362633;
                                        RecyclerView recyclerView = (RecyclerView) c_2.n(2131362633, view);
                                        if (recyclerView != null) {
                                            missingId = 2131362647;
                                            // From here to the TextView check below, the views are
                                            // only tested for presence and not kept in the
                                            // binding. The layout must still contain them, or
                                            // onCreate throws.
                                            if ((RelativeLayout) c_2.n(2131362647, view) != null) {
                                                missingId = 2131362648;
                                                if ((RelativeLayout) c_2.n(2131362648, view) != null) {
                                                    missingId = 2131362656;
                                                    if ((RelativeLayout) c_2.n(2131362656, view) != null) {
                                                        missingId = 2131362721;
                                                        if ((ShimmerFrameLayout) c_2.n(2131362721, view) != null) {
                                                            missingId = 2131362855;
                                                            if ((TextView) c_2.n(2131362855, view) != null) {
                                                                missingId = 2131362856;
                                                                if ((TextView) c_2.n(2131362856, view) != null) {
                                                                    missingId = 2131362889;
                                                                    TextView titleText = (TextView) c_2.n(2131362889, view);
                                                                    if (titleText != null) {
                                                                        binding = new FavoriteVideoBinding(root, bannerArea,
                                                                                bannerArea2, bannerLayout, bannerLayout2,
                                                                                backButton, nativeAd, nativeAd2,
                                                                                listContainer, recyclerView, titleText, 1);
                                                                        // The content view is set only on this success path;
                                                                        // a missing view ends onCreate before anything is
                                                                        // shown.
                                                                        setContentView(getBinding().root);

                                                                        View mainview2 = findViewById(R.id.main2);
                                                                        // findViewById can only locate main2 now that
                                                                        // setContentView has installed the binding's root.
                                                                        ViewCompatHelper.setInsetsListener(mainview2, new ModeCallback(13));


                                                                        RelativeLayout relativeLayout1 = getBinding().bannerLayout;
                                                                        f_2.o(relativeLayout1, "bannerLayout");
                                                                        LinearLayout linearLayout1 = getBinding().bannerArea;
                                                                        f_2.o(linearLayout1, "bannerArea");
                                                                        FrameLayout nativeAdFrame1 = getBinding().nativeAd;
                                                                        f_2.o(nativeAdFrame1, "nativeAd");
                                                                        // The first ad slot uses favoriteTrendingAdSetting,
                                                                        // and the second call below uses
                                                                        // favoriteTrendingAdSetting2 with the "2" views.
                                                                        NativeAdLoader.load(this, relativeLayout1, linearLayout1, nativeAdFrame1, ApplicationClass.favoriteTrendingAdSetting);

                                                                        RelativeLayout relativeLayout2 = getBinding().bannerLayout2;
                                                                        f_2.o(relativeLayout2, "bannerLayout2");
                                                                        LinearLayout linearLayout2 = getBinding().bannerArea2;
                                                                        f_2.o(linearLayout2, "bannerArea2");
                                                                        FrameLayout nativeAdFrame2 = getBinding().nativeAd2;
                                                                        f_2.o(nativeAdFrame2, "nativeAd2");
                                                                        NativeAdLoader.load(this, relativeLayout2, linearLayout2, nativeAdFrame2, ApplicationClass.favoriteTrendingAdSetting2);


                                                                        // A static reference, so it points at the most
                                                                        // recently created instance of this screen.
                                                                        WatchTrendingVideoActivity.callback = this;
                                                                        new ArrayList<>();
                                                                        // Replaced with a fresh empty list, so pendingItems
                                                                        // holds nothing until onVideosLoaded stores the
                                                                        // tapped list.
                                                                        MainActivity.pendingItems = new ArrayList();


                                                                        String stringExtra = getIntent().getStringExtra("name");
                                                                        // The title changes only for a non-null, non-empty
                                                                        // "name" extra; otherwise the layout's own text
                                                                        // stays.
                                                                        if (stringExtra != null && stringExtra.length() > 0) {
                                                                            ((TextView) getBinding().titleText).setText(stringExtra);
                                                                        }


                                                                        ((ImageView) getBinding().backButton).setOnClickListener(new ClickDispatcher(this, 11));

                                                                        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                                                                        f_2.o(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                                                                        com.bumptech.glide.d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 8));
                                                                        // This return skips the throw below. Reaching the
                                                                        // throw means one of the lookups returned null.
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
        // getResourceName gives the package:type/entry form of the missing id, which is appended
        // to the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns binding when set. Otherwise it calls f_2.D with the field name and executes throw
     * null, which raises a NullPointerException.
     */
    public final FavoriteVideoBinding getBinding() {
        FavoriteVideoBinding favoriteVideoBinding = this.binding;
        if (favoriteVideoBinding != null) {
            return favoriteVideoBinding;
        } else {
            f_2.D("binding");
            throw null;
        }
    }

    @Override
    public final void onVideosLoaded(int i, TrendingVideo trendingVideo, ArrayList arrayList) {
        f_2.p(trendingVideo, "trendingVideo");
        f_2.p(arrayList, "arrayVideos");
        // The interstitial is shown before the player activity starts, and only while
        // ApplicationClass.flagU is true.
        if (ApplicationClass.flagU) {
            InterstitialAdHelper.show(this);
        }

        // Stays 0 when nothing matches, so the player then opens at the first entry. The loop does
        // not stop at a hit, so the last element passing both the url and id checks wins; for
        // example, a match at the third of three entries gives 2. arrayList.indexOf returns the
        // first element equal to the hit, which matters only when the list holds equal duplicates.
        int indexOf = 0;
        for (TrendingVideo trendingVideo2 : (ArrayList<TrendingVideo>) arrayList) {
            String str = trendingVideo.url;
            String str2 = trendingVideo2.url;
            if (f_2.e(str, str2) && f_2.e(trendingVideo.id, trendingVideo2.id)) {
                indexOf = arrayList.indexOf(trendingVideo2);
            }
        }

        // The list is not put in the intent; it is left in the static MainActivity.pendingItems,
        // and the intent carries only "position" and an empty "favorite" string.
        MainActivity.pendingItems = arrayList;
        Log.d("dfjdf", String.valueOf(indexOf));
        Intent intent = new Intent(this, WatchTrendingVideoActivity.class);

        intent.putExtra("position", indexOf);
        intent.putExtra("favorite","");
        startActivity(intent);
    }

    @Override
    public final void onLoaded(ArrayList arrayList) {
        f_2.p(arrayList, "positions");
        // Posting to a main-looper Handler delays the e_2 task by 500 ms and runs it on the UI
        // thread, with the list and this activity as its arguments.
        new Handler(Looper.getMainLooper()).postDelayed(new com.applovin.impl.sdk.nativeAd.e_2(arrayList, 19, this), 500L);
    }

    /**
     * Beyond passing both arguments to f_2.p, this callback does nothing.
     */
    @Override
    public final void onCategoryLoaded(String str, ArrayList arrayList) {
        f_2.p(str, "name");
        f_2.p(arrayList, "arrayList");
    }

    @Override 
    public final void onResume() {
        super.onResume();

        try {
            // Runs on every resume, so each return to this screen builds another database object
            // and registers another DispatchListener with this activity as owner.
            loadVideos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Builds trending_video_db and observes its DAO's c() result through a DispatchListener. Any
     * exception, including a failed cast to Xd, is printed and logged rather than thrown, so the
     * screen stays open with whatever it already shows.
     */
    public final void loadVideos() {
        try {
            Context applicationContext = getApplicationContext();
            f_2.o(applicationContext, "getApplicationContext(...)");
            VideoDatabase db = (VideoDatabase) JsonParser.databaseBuilder(applicationContext, VideoDatabase.class, "trending_video_db").build();
            Xd videoDao = (Xd) db.videoDao();
            videoDao.c().observe(this, new DispatchListener(this, 13));


        } catch (Exception e) {
            e.printStackTrace();
            // Exception messages can be null, so an empty string is logged in that case.
            Log.e("Error", e.getMessage() != null ? e.getMessage() : "");
        }
    }


}
