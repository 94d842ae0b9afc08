/*
 * Shows a scrolling list of trending videos opened at the position passed in the intent, with two
 * native ad slots in the layout. onCreate inflates and checks the layout and loads the ads. When
 * an ApplicationClass flag is set and AppUtils is not initialized, it inserts empty TrendingVideo
 * entries into shared static video lists. It then picks which list the VideoSectionAdapter shows
 * from the intent extras present. Every inserted entry is recorded so onDestroy can remove it
 * again from the same shared list, and onResume refreshes the adapter unless its isFavourite flag
 * asks it to skip one refresh.
 */
package com.ralledor.audio.video.player.view.activities;

import H6.a_2;

import app.backpress.BackPressHandler;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.C_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.ads.NativeAdLoader;

import app.binding.SearchLayoutBinding;

import app.media.model.ListCallback;

import app.media.model.TrendingVideo;

import app.player.ui.AppStartHelper;

import app.gallery.VideoSectionAdapter;

import app.media.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WatchTrendingVideoActivity extends AppCompatActivity implements ListCallback {
    public VideoSectionAdapter adapter;
    public SearchLayoutBinding binding;
    public ArrayList<TrendingVideo> items;
    public final Handler handler;
    /**
     * Parallel to placeholders: entry i here is the list into which placeholders entry i was
     * inserted, so both lists must always be filled and cleared together.
     */
    private final ArrayList<List<TrendingVideo>> placeholderLists = new ArrayList<>();
    /**
     * Empty entries made by addPlaceholder, in insertion order; onDestroy walks them backwards.
     */
    private final ArrayList<TrendingVideo> placeholders = new ArrayList<>();

    public static boolean isRunning;

    public static ListCallback callback;


    public WatchTrendingVideoActivity() {
        new ArrayList();
        // A Handler built with no Looper argument binds to the thread constructing the activity.
        this.handler = new Handler();
        this.items = new ArrayList<>();
    }

    @Override
    public final void onLoaded(ArrayList position) {
        // Nothing to handle here.
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = this.getLayoutInflater().inflate(2131558458, null, false);
        int missingId;
        LinearLayout bannerAreaView;
        LinearLayout bannerArea2View;
        RelativeLayout bannerLayoutView;
        RelativeLayout bannerLayout2View;
        FrameLayout frameLayout;
        FrameLayout nativeAdView;
        FrameLayout nativeAd2View;
        RecyclerView recyclerView;
        RelativeLayout relativeLayout;
        RelativeLayout relativeLayout2;
        TextView textView;
        // Look up every required child view and stop at the first one that is missing.
        if ((bannerAreaView = (LinearLayout) c_2.n(missingId = 2131362036, root)) == null
                || (bannerArea2View = (LinearLayout) c_2.n(missingId = 2131362037, root)) == null
                || (bannerLayoutView = (RelativeLayout) c_2.n(missingId = 2131362033, root)) == null
                || (bannerLayout2View = (RelativeLayout) c_2.n(missingId = 2131362034, root)) == null
                || (frameLayout = (FrameLayout) c_2.n(missingId = 2131362319, root)) == null
                || (nativeAdView = (FrameLayout) c_2.n(missingId = 2131362532, root)) == null
                || (nativeAd2View = (FrameLayout) c_2.n(missingId = 2131362533, root)) == null
                || (recyclerView = (RecyclerView) c_2.n(missingId = 2131362633, root)) == null
                || (relativeLayout = (RelativeLayout) c_2.n(missingId = 2131362647, root)) == null
                || (relativeLayout2 = (RelativeLayout) c_2.n(missingId = 2131362648, root)) == null
                || (TextView) c_2.n(missingId = 2131362855, root) == null
                || (TextView) c_2.n(missingId = 2131362856, root) == null
                || (textView = (TextView) c_2.n(missingId = 2131362859, root)) == null) {
            // Because the lookups short-circuit, missingId still holds the ID of the lookup that
            // returned null, and that ID names the missing view in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        RelativeLayout rootLayout = (RelativeLayout) root;
        // Only the last looked-up TextView is kept in the binding; the other two TextViews are
        // checked for presence only.
        this.binding = new SearchLayoutBinding(rootLayout, bannerAreaView, bannerArea2View, bannerLayoutView,
                bannerLayout2View, frameLayout, nativeAdView, nativeAd2View, recyclerView, relativeLayout,
                relativeLayout2, textView);
        this.setContentView(rootLayout);
        RelativeLayout bannerLayout = this.binding.bannerLayout;
        LinearLayout bannerArea = this.binding.bannerArea;
        FrameLayout nativeAd = this.binding.nativeAd;
        // Each of the two ad loads gets its own banner layout, banner area and native-ad frame,
        // plus a separate ApplicationClass value.
        NativeAdLoader.load(this, bannerLayout, bannerArea, nativeAd, ApplicationClass.counterLowerO0);
        RelativeLayout bannerLayout2 = this.binding.bannerLayout2;
        LinearLayout bannerArea2 = this.binding.bannerArea2;
        FrameLayout nativeAd2 = (FrameLayout) this.binding.nativeAd2;
        NativeAdLoader.load(this, bannerLayout2, bannerArea2, (FrameLayout) nativeAd2, ApplicationClass.counterLowerP0);

        this.getIntent().getIntExtra("position", 0);
        int position = getIntent().getIntExtra("position", 0);
        Log.d("rpoituy", "call");
        // This clears the list made in the constructor. The field is then pointed at the shared
        // TrendingVideosActivity.currentVideos, so later inserts through items change that shared
        // list.
        this.items.clear();
        items = TrendingVideosActivity.currentVideos;

        // Placeholders are only added when this flag is set and AppUtils is not yet initialized.
        // The lists are static, so the entries inserted here are taken out again in onDestroy.
        if (ApplicationClass.counterLowerjjj1 && !AppUtils.isInitialized) {

            // Insert empty entries at a fixed interval after the opened position.
            int size = TrendingVideosActivity.DEFAULT_PAGE.getVideos().size();
            // interval is added to each index the range yields, and interval plus one is passed to
            // H0_2.J along with the position-based value.
            int interval = ApplicationClass.counterLowerZ1;
            a_2 range = H0_2.J(
                    H0_2.O(position, TrendingVideosActivity.DEFAULT_PAGE.getVideos().size()),
                    interval + 1
            );
            int first = range.b;
            int last = range.c;
            int step = range.d;

            // The guard skips the loop when the range is empty in the step's direction. The loop
            // ends only when first equals last, so last must be reachable from first by whole
            // steps. Example: first 2, last 10, step 4 and interval 3 insert at 5, 9 and 13, each
            // only if below size. size is read once before the loop and does not grow with the
            // inserts.
            if (step > 0 && first <= last || step < 0 && last <= first) {
                while (true) {
                    int i3 = first + interval;
                    if (i3 < size) {
                        addPlaceholder(TrendingVideosActivity.DEFAULT_PAGE.getVideos(), i3);
                    }
                    if (first == last) {
                        break;
                    }
                    first += step;
                }
            }

            // For a favorite launch, the same spacing is applied to MainActivity.zeroRange's
            // videos, which is the list the favorite branch below displays.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("favorite")) {
                int size2 = MainActivity.zeroRange.getVideos().size();
                a_2 range3 = H0_2.J(
                        H0_2.O(
                                position,
                                MainActivity.zeroRange.getVideos().size()
                        ),
                        interval + 1
                );
                int first3 = range3.b;
                int last3 = range3.c;
                int step3 = range3.d;

                if (step3 > 0 && first3 <= last3 || step3 < 0 && last3 <= first3) {
                    while (true) {
                        int i3 = first3 + interval;
                        if (i3 < size2) {
                            addPlaceholder(MainActivity.zeroRange.getVideos(), i3);
                        }
                        if (first3 == last3) {
                            break;
                        }
                        first3 += step3;
                    }
                }

            }

            Log.d("alkjasd", TrendingVideosActivity.currentVideos.toString());
            // Unlike the two loops above, this one re-reads items.size() on each pass and accepts
            // an index equal to the size. A placeholder can therefore be appended at the end of
            // the shared current list.
            a_2 range2 = H0_2.J(
                    H0_2.O(position, this.items.size()),
                    interval + 1
            );
            int first2 = range2.b;
            int last2 = range2.c;
            int step2 = range2.d;

            if (step2 > 0 && first2 <= last2 || step2 < 0 && last2 <= first2) {
                while (true) {
                    int i3 = first2 + interval;
                    if (i3 <= this.items.size()) {
                        addPlaceholder(this.items, i3);
                    }
                    if (first2 == last2) {
                        break;
                    }
                    first2 += step2;
                }
            }

            AppStartHelper videos = TrendingVideosActivity.DEFAULT_PAGE;
        }

        // The extras are checked in this order, so an intent carrying more than one of these keys
        // takes the first matching branch. Every branch assigns adapter, which the rest of
        // onCreate, onResume and onDestroy use.
        if (this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("cateogory")) {
            Log.d("SDFHJV", String.valueOf(position));
            this.adapter = new VideoSectionAdapter(
                items,
                this.binding.recyclerView,
                this,
                this
            );
            // isCurrentTitle is set back to false in onDestroy.
            getAdapter().isCurrentTitle = true;

        } else if (this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey(
                "favorite"
            )) {
            this.adapter = new VideoSectionAdapter(
                MainActivity.zeroRange.getVideos(),
                binding.recyclerView,
                this,
                this
            );
            // Favorite launches show zeroRange's videos with isOfflineMode set on the adapter.
            getAdapter().isOfflineMode = true;
        } else {

            if (this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey(
                    "main"
                )
            ) {
                AppStartHelper videos = TrendingVideosActivity.DEFAULT_PAGE;

                this.adapter = new VideoSectionAdapter(
                    videos.getVideos(),
                    this.binding.recyclerView,
                    this,
                    this
                );

                // The adapter's adPositions is cleared and refilled with every index whose view
                // type is 0, then shuffled into random order. If none exist, it stays empty and an
                // error is logged instead.
                ArrayList adPositions = getAdapter().adPositions;
                adPositions.clear();

                // Collect the positions of plain video items (view type 0)
                int totalItems = this.adapter.videoItems.size();
                for (int i = 0; i < totalItems; i++) {
                    int viewType = this.adapter.getItemViewType(i);

                    if (viewType == 0) {
                        adPositions.add(i);
                    }
                }

                if (adPositions.isEmpty()) {
                    Log.e("AdapterError", "No VIEW_TYPE_ITEM elements found to shuffle!");
                } else {
                    Collections.shuffle(adPositions);
                }

            } else {
                AppStartHelper videos2 = TrendingVideosActivity.DEFAULT_PAGE;
                adapter = new VideoSectionAdapter(
                    videos2.getVideos(),
                    binding.recyclerView,
                    this,
                    this
                );
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(getAdapter());
        // Scrolling after the adapter is set opens the list at the item named by the position
        // extra, which defaults to 0.
        binding.recyclerView.scrollToPosition(position);
        // With no item animator, the notifyDataSetChanged call in onResume redraws rows without
        // change animations.
        binding.recyclerView.setItemAnimator(null);

        binding.recyclerView.addOnScrollListener(new l_2(this, 1));

        C_2 snapHelper = new C_2();
        snapHelper.a(binding.recyclerView);

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 29));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getAdapter().isCurrentTitle = false;
        // Take the inserted empty entries out of the shared lists again.
        for (int i = placeholders.size() - 1; i >= 0; i--) {
            // Walking backwards undoes the inserts newest first. remove(Object) takes out the
            // first element equal to the recorded entry.
            placeholderLists.get(i).remove(placeholders.get(i));
        }
        placeholders.clear();
        placeholderLists.clear();
        // Drops any pending posts on handler so none of them runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // isFavourite suppresses exactly one refresh. It is cleared right after, so the next
        // resume refreshes again.
        if (!getAdapter().isFavourite) {
            getAdapter().notifyDataSetChanged();
        }
        getAdapter().isFavourite = false;
    }

    /**
     * Inserting at index shifts the entry there and all later entries one place right. The list
     * and the new entry are recorded at the same index of placeholderLists and placeholders, so
     * onDestroy can pair them.
     */
    private void addPlaceholder(List<TrendingVideo> list, int index) {
        TrendingVideo placeholder = new TrendingVideo(null, null, null, null, null, null, null);
        list.add(index, placeholder);
        placeholderLists.add(list);
        placeholders.add(placeholder);
    }

    public final VideoSectionAdapter getAdapter() {
        return this.adapter;
    }

}
