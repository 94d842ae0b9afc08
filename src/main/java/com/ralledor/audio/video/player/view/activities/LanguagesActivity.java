/*
 * Builds the language picker: onCreate binds the layout's views, loads the banner ad and fills the
 * list from the media library. The rows call onLanguageSelected, which stores the matching entries
 * in languageList and the checked flag in shimmerEnabled, then refreshes the screen on the UI
 * thread; the done and back handlers read that state afterwards. The library and the adapter are
 * both created lazily on first use, and the adapter is given the library's list object itself
 * rather than a copy.
 */
package com.ralledor.audio.video.player.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import java.util.ArrayList;

import app.ads.NativeAdLoader;
import app.backpress.BackPressHandler;
import app.backpress.LazyFieldInitializer;
import app.binding.ShimmerListBinding;
import app.callback.ModeCallback;
import app.gallery.LanguageAdapter;
import app.injection.modules.MediaLibrary;
import app.listener.ClickDispatcher;
import app.media.model.LanguageItem;
import app.media.model.LanguageListener;
import app.player.ui.ServiceResolver;
import app.player.ui.VideoClickListener;
import kotlin.Lazy;

/**
 * Lets the user pick the app language from the sixteen languages of the media library. The done
 * button saves the pick under "language" in "myLanguages" and goes on to onboarding on the first
 * run, or back to the main screen when opened from the settings (the "setting" extra).
 */
public final class LanguagesActivity extends AppCompatActivity implements LanguageListener {
    public static final int index = 0;

    /**
     * Assigned only in onCreate once every view is found; getBinding returns null before that.
     */
    public ShimmerListBinding binding;
    /** Set once a language has been picked; the done button then shows as active. */
    public boolean shimmerEnabled;
    /** The picked language, applied by the done button. Null until a pick. */
    public ArrayList<LanguageItem> languageList;

    /**
     * Resolved on first getValue and cached; its languages list is both what the adapter draws and
     * the pool onLanguageSelected searches, so the two always refer to the same list object.
     */
    public final Lazy viewModel = H0_2.x(new ServiceResolver(this, null, 5));
    /** The adapter's factory takes this screen, passed as the parameter, as its LanguageListener. */
    public final Lazy adapterLazy = H0_2.x(new ServiceResolver(this, new LazyFieldInitializer(this, 6), 6));

    public final ShimmerListBinding getBinding() {
        return this.binding;
    }

    /**
     * The first call builds the adapter through adapterLazy; later calls return that same
     * instance, so onCreate and any other caller configure one adapter.
     */
    public final LanguageAdapter getAdapter() {
        return (LanguageAdapter) this.adapterLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated without a parent, so the root gets its layout params when setContentView
        // attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_languages, null, false);
        // Each lookup records its id first, so the exception below names the first missing view.
        int missingId;
        // Labelled block: any missing view breaks out to the throw below it, while a complete set
        // reaches the return, so the throw runs only on failure.
        lookup:
        {
            missingId = R.id.bannerArea;
            LinearLayout bannerArea = (LinearLayout) c_2.n(missingId, root);
            if (bannerArea == null) break lookup;
            missingId = R.id.bannerArea2;
            LinearLayout bannerArea2 = (LinearLayout) c_2.n(missingId, root);
            if (bannerArea2 == null) break lookup;
            missingId = R.id.bannerLayout;
            RelativeLayout bannerLayout = (RelativeLayout) c_2.n(missingId, root);
            if (bannerLayout == null) break lookup;
            missingId = R.id.bannerLayout2;
            RelativeLayout bannerLayout2 = (RelativeLayout) c_2.n(missingId, root);
            if (bannerLayout2 == null) break lookup;
            missingId = R.id.done_button;
            ImageView doneButton = (ImageView) c_2.n(missingId, root);
            if (doneButton == null) break lookup;
            missingId = R.id.title;
            TextView title = (TextView) c_2.n(missingId, root);
            if (title == null) break lookup;
            missingId = R.id.nativeAd;
            FrameLayout nativeAd = (FrameLayout) c_2.n(missingId, root);
            if (nativeAd == null) break lookup;
            missingId = R.id.nativeAd2;
            FrameLayout nativeAd2 = (FrameLayout) c_2.n(missingId, root);
            if (nativeAd2 == null) break lookup;
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) c_2.n(missingId, root);
            if (recyclerView == null) break lookup;
            missingId = R.id.shimmer;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) c_2.n(missingId, root);
            if (shimmer == null) break lookup;
            missingId = R.id.subtitle;
            TextView subtitle = (TextView) c_2.n(missingId, root);
            if (subtitle == null) break lookup;
            // The layout's root must be a RelativeLayout, or this cast throws.
            this.binding = new ShimmerListBinding((RelativeLayout) root, bannerArea, bannerArea2, bannerLayout,
                    bannerLayout2, doneButton, title, nativeAd, nativeAd2, recyclerView, shimmer, subtitle);
            setContentView(this.binding.root);
            // findViewById searches the content that setContentView just installed, so this call
            // must come after it or R.id.main would not be found.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ModeCallback(16));

            // Only the first banner group and the first native frame go to the loader;
            // bannerArea2, bannerLayout2 and nativeAd2 are bound but not loaded here.
            NativeAdLoader.load(this, this.binding.bannerLayout, this.binding.bannerArea, this.binding.nativeAd,
                    ApplicationClass.languagesAd);

            // The adapter is created before its items are set; notifyDataSetChanged makes it draw
            // the list assigned after creation.
            LanguageAdapter adapter = getAdapter();
            adapter.items = ((MediaLibrary) this.viewModel.getValue()).languages;
            adapter.listener = this;
            ((RecyclerView) this.binding.listView).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) this.binding.listView).setAdapter(adapter);
            adapter.notifyDataSetChanged();

            this.binding.btnNext.setOnClickListener(new ClickDispatcher(this, 13));
            com.bumptech.glide.d_2.d(getOnBackPressedDispatcher(), new BackPressHandler(this, 11));
            return;
        }
        // getResourceName gives the full package:type/entry name of the id recorded last, so the
        // message names exactly the view that was missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called by the language rows with the picked language's code and name. The pick replaces any
     * earlier one; the done button then shows as active.
     */
    public final void onLanguageSelected(String languages, String languageName, boolean checked) {
        // Matches by code only, with case-sensitive String.equals; a code found once gives a
        // one-item list, and a code found nowhere gives an empty list that still replaces the
        // earlier pick.
        ArrayList<LanguageItem> picked = new ArrayList<>();
        for (Object item : ((MediaLibrary) this.viewModel.getValue()).languages) {
            LanguageItem languageItem = (LanguageItem) item;
            if (languageItem.languages.equals(languages)) {
                picked.add(languageItem);
            }
        }
        this.languageList = picked;
        // Stored exactly as passed, so a call with checked false clears the active state while
        // languageList keeps the entries just matched.
        this.shimmerEnabled = checked;
        // runOnUiThread runs at once on the main thread and posts otherwise; both fields are set
        // before it so the refresh sees the new pick.
        runOnUiThread(new VideoClickListener(this, 0));
    }
}
