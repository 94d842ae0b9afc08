/*
 * Shows the videos of one trending category, named by the "name" intent extra, in a three-column
 * grid with two ad slots. onCreate builds the binding, the ads and the back handling. On every
 * return to the foreground, onResume turns a category list into a category-to-videos map, refills
 * the shared static TrendingVideosActivity.currentVideos from the matching entries, and creates a
 * new ThumbnailAdapter over it. The adapter is given this activity, which implements
 * TrendingCallback. onVideosLoaded finds the given video's index in currentVideos and opens
 * WatchTrendingVideoActivity with that index as "position".
 */
package com.ralledor.audio.video.player.view.activities;

import collectionutils.FileUtils;

import compat.ViewCompatHelper;
import compat.WindowInsetsCache;

import app.backpress.BackPressHandler;

import android.content.Intent;
import android.os.Bundle;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.ads.InterstitialAdHelper;
import app.ads.NativeAdLoader;

import app.binding.FavoriteVideoBinding;

import app.media.model.TrendingCallback;
import app.media.model.TrendingVideo;
import app.media.model.TrendingVideoCategory;

import app.gallery.ThumbnailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.listener.ClickDispatcher;

import app.callback.ModeCallback;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.media.AppSettings;

import parser.JsonParser;

public final class CategoryTrendingVideoActivity extends AppCompatActivity implements TrendingCallback {

    public static final int DEFAULT_INDEX = 0;
    public FavoriteVideoBinding binding;

    /**
     * Null until the first onResume reaches adapter setup, then replaced by a new instance on each
     * later pass.
     */
    public ThumbnailAdapter adapter;

    @Override
    public final void onCategoryLoaded(String str, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
    }

    @Override
    public final void onVideosLoaded(int i2, TrendingVideo trendingVideo, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(trendingVideo, "trendingVideo");
        Intrinsics.checkNotNullParameter(arrayList, "arrayVideos");
        try {
            // The interstitial is shown only while ApplicationClass.flagU is set, and always
            // before the player activity is started.
            if (ApplicationClass.flagU) {
                InterstitialAdHelper.show(this);
            }
            // Defaults to 0, so a video that is not found in currentVideos opens the player at the
            // first item.
            int i3 = 0;

            // A video matches when both url and id are equal, and Intrinsics.areEqual treats two
            // nulls as equal. indexOf then returns the first element equal to the match. For
            // example, with [a, b, c] and b given, the position is 1. The loop does not stop
            // early, so a later match overwrites an earlier one.
            Iterator<TrendingVideo> it = TrendingVideosActivity.currentVideos.iterator();
            while (it.hasNext()) {
                TrendingVideo next = it.next();
                String str = trendingVideo.url;
                String str2 = next.url;

                if (Intrinsics.areEqual(str, str2)) {
                    Integer str3 = trendingVideo.id;
                    Integer str4 = next.id;

                    if (Intrinsics.areEqual(str3, str4)) {
                        ArrayList arrayList2 = TrendingVideosActivity.currentVideos;
                        i3 = arrayList2.indexOf(next);
                        Log.d("ajshgad", arrayList2.toString());
                    }
                }
            }
            Intent intent = new Intent(this, WatchTrendingVideoActivity.class);
            intent.putExtra("position", i3);
            // The key "cateogory" always carries an empty string from this screen.
            intent.putExtra("cateogory", "");
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // Look up the required views; the first missing one aborts with its resource name.
        int id;
        missingId:
        {
            id = 2131362036;
            LinearLayout bannerArea = (LinearLayout) c_2.n(id, view);
            if (bannerArea == null) {
                break missingId;
            }
            id = 2131362037;
            LinearLayout bannerArea2 = (LinearLayout) c_2.n(id, view);
            if (bannerArea2 == null) {
                break missingId;
            }
            id = 2131362033;
            RelativeLayout bannerLayoutView = (RelativeLayout) c_2.n(id, view);
            if (bannerLayoutView == null) {
                break missingId;
            }
            id = 2131362034;
            RelativeLayout bannerLayoutView2 = (RelativeLayout) c_2.n(id, view);
            if (bannerLayoutView2 == null) {
                break missingId;
            }
            id = 2131362069;
            ImageView backButton = (ImageView) c_2.n(id, view);
            if (backButton == null) {
                break missingId;
            }
            // The inflated root becomes the binding root. A root of any other type throws
            // ClassCastException here instead of reaching the missing-view error.
            RelativeLayout root = (RelativeLayout) view;
            id = 2131362532;
            FrameLayout nativeAd = (FrameLayout) c_2.n(id, view);
            if (nativeAd == null) {
                break missingId;
            }
            id = 2131362533;
            FrameLayout nativeAd2 = (FrameLayout) c_2.n(id, view);
            if (nativeAd2 == null) {
                break missingId;
            }
            id = 2131362555;
            LinearLayout emptyLayout = (LinearLayout) c_2.n(id, view);
            if (emptyLayout == null) {
                break missingId;
            }
            id = 2131362633;
            RecyclerView recyclerView = (RecyclerView) c_2.n(id, view);
            if (recyclerView == null) {
                break missingId;
            }
            // Presence-only check: the view is required but not stored in the binding.
            id = 2131362647;
            if (c_2.n(id, view) == null) {
                break missingId;
            }
            id = 2131362648;
            if (c_2.n(id, view) == null) {
                break missingId;
            }
            id = 2131362656;
            if (c_2.n(id, view) == null) {
                break missingId;
            }
            id = 2131362721;
            if (c_2.n(id, view) == null) {
                break missingId;
            }
            id = 2131362855;
            if (c_2.n(id, view) == null) {
                break missingId;
            }
            id = 2131362856;
            if (c_2.n(id, view) == null) {
                break missingId;
            }
            id = 2131362889;
            TextView titleText = (TextView) c_2.n(id, view);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when every lookup above has found its view. A missing one falls through
            // to the exception after this block.
            binding = new FavoriteVideoBinding(root, bannerArea, bannerArea2, bannerLayoutView, bannerLayoutView2,
                    backButton, nativeAd, nativeAd2, emptyLayout, recyclerView, titleText, 0);

            setContentView(getBinding().root);
            View findViewById = findViewById(R.id.main);
            ModeCallback modeCallback = new ModeCallback(10);
            WeakHashMap weakHashMap = WindowInsetsCache.cache;
            ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById, modeCallback);
            RelativeLayout bannerLayout = getBinding().bannerLayout;
            Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
            LinearLayout linearLayout = getBinding().bannerArea;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "bannerArea");
            FrameLayout frameLayout = getBinding().nativeAd;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeAd");

            // Each ad slot gets its own banner layout, banner area and native frame, plus its own
            // ApplicationClass setting; the second slot mirrors this one.
            NativeAdLoader.load(this, bannerLayout, linearLayout, frameLayout, ApplicationClass.trendingCategoryAd);

            RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
            Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
            LinearLayout linearLayout2 = getBinding().bannerArea2;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "bannerArea2");
            FrameLayout frameLayout2 = getBinding().nativeAd2;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "nativeAd2");
            NativeAdLoader.load(this, bannerLayout2, linearLayout2, frameLayout2, ApplicationClass.trendingCategoryAd2);

            // A null or empty name leaves the title text from the layout in place.
            String stringExtra = getIntent().getStringExtra("name");
            if (stringExtra != null && stringExtra.length() > 0) {
                getBinding().titleText.setText(stringExtra);
            }

            getBinding().backButton.setOnClickListener(new ClickDispatcher(this, 9));

            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
            Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
            d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 4));
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // This runs on every resume, so the grid is rebuilt from current data each time the screen
        // returns.
        super.onResume();
        Map videoCategoryMap;

        try {

            // Null when the intent has no extras. Only the exact string "Trending" takes the
            // config branch; any other value, null included, uses MainActivity.audioList.
            String name = getIntent().getExtras() != null ? getIntent().getExtras().getString("name") : null;
            if (Intrinsics.areEqual(name, "Trending")) {
                // trendingConfig must be non-null here. Otherwise checkNotNull throws and the
                // catch at the end ends onResume before any adapter is set.
                JSONObject o = ApplicationClass.trendingConfig;
                Intrinsics.checkNotNull(o);
                ArrayList arrayList = JsonParser.parseCategories(o);
                Iterable iterable = arrayList;
                int _capacity = H0_2.z(FileUtils.collectionSizeOrDefault(iterable));
                // The capacity never drops below 16, whatever the list size.
                if (_capacity < 16) _capacity = 16;
                // LinkedHashMap keeps the source order. A null element adds a null key with a null
                // value. A repeated category keeps only its last list: two "Pop" entries leave the
                // second one's videos.
                LinkedHashMap linkedHashMap = new LinkedHashMap(_capacity);
                for (Object element : iterable) {
                    TrendingVideoCategory trendingVideoCategory = (TrendingVideoCategory) element;
                    linkedHashMap.put(trendingVideoCategory != null ? trendingVideoCategory.category : null, ((TrendingVideoCategory) element) != null ? ((TrendingVideoCategory) element).videos : null);
                }
                videoCategoryMap = linkedHashMap;
            } else {
                // When audioList is null, linkedHashMap2 stays null and the null-map path below is
                // taken.
                List<TrendingVideoCategory> list = MainActivity.audioList;
                LinkedHashMap linkedHashMap2 = null;
                if (list != null) {
                    Iterable iterable2 = (Iterable) list;
                    int mapCapacity = H0_2.z(FileUtils.collectionSizeOrDefault(iterable2));
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    linkedHashMap2 = new LinkedHashMap(mapCapacity);
                    Iterator it = iterable2.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        TrendingVideoCategory trendingVideoCategory2 = (TrendingVideoCategory) next;
                        String key = trendingVideoCategory2 != null ? trendingVideoCategory2.category : null;
                        TrendingVideoCategory trendingVideoCategory3 = (TrendingVideoCategory) next;
                        ArrayList<TrendingVideo> value = trendingVideoCategory3 != null ? trendingVideoCategory3.videos : null;
                        linkedHashMap2.put(key, value);
                    }
                }
                videoCategoryMap = null;
                // linkedHashMap2 is either null or a LinkedHashMap, which is a HashMap, so this
                // copies it across whenever it was built.
                if (linkedHashMap2 instanceof HashMap) {
                    videoCategoryMap = linkedHashMap2;
                }
            }

            // Returning here leaves any grid and adapter from an earlier onResume untouched.
            if (videoCategoryMap == null) {
                Log.e("AdapterError", "videoCategoryMap is null");
                return;
            }

            // If no entry matches, currentVideos keeps whatever it held before, and the grid below
            // shows those videos.
            boolean cleared = false;
            for (Map.Entry entry : (Set<Map.Entry>) videoCategoryMap.entrySet()) {
                String key = (String) entry.getKey();
                ArrayList<TrendingVideo> arrayList2 = (ArrayList) entry.getValue();
                // A null name becomes "", which matches only a category whose key is the empty
                // string.
                String stringExtra = getIntent().getStringExtra("name");
                if (stringExtra == null) {
                    stringExtra = "";
                }
                // With "Trending", every entry matches; currentVideos is cleared at the first match
                // and each one appends its videos. For example, categories A with 3 videos and B
                // with 5 leave all 8. When trendingEnabled is false, currentVideos is never touched.
                if (AppSettings.trendingEnabled && (Intrinsics.areEqual(key, stringExtra) || Intrinsics.areEqual(stringExtra, "Trending"))) {
                    ArrayList<TrendingVideo> arrayList3 = TrendingVideosActivity.currentVideos;
                    // When currentVideos is null, nothing is collected, and the error is logged
                    // once for each matching entry.
                    if (arrayList3 != null) {
                        if (!cleared) {
                            arrayList3.clear();
                            cleared = true;
                        }
                        // A null video list makes addAll throw NullPointerException. The catch at
                        // the end absorbs it, so no adapter is set on that pass.
                        arrayList3.addAll(arrayList2);
                    } else {
                        Log.e("CategoryError", "arrayVideosCategory is null");
                    }
                }
            }
            // The layout manager and adapter are rebuilt on every resume. A null currentVideos
            // gives the adapter a fresh empty list instead.
            getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            ArrayList<TrendingVideo> arrayList4 = TrendingVideosActivity.currentVideos;

            adapter = new ThumbnailAdapter(arrayList4 == null ? new ArrayList() : arrayList4, this, this);

            getBinding().recyclerView.setAdapter(adapter);

            // The empty layout is visible only when the new adapter has zero items; otherwise it
            // is gone.
            getBinding().emptyLayout.setVisibility(adapter != null && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has assigned
     * binding, for example if onCreate ended at a missing view.
     */
    public final FavoriteVideoBinding getBinding() {
        FavoriteVideoBinding favoriteVideoBinding = binding;
        if (favoriteVideoBinding != null) {
            return favoriteVideoBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
