/*
 * Shows the video files of the folder named by the "path" intent extra as a checkable list and
 * tracks which ones are checked. onCreate checks and binds the layout's views, loads top and
 * bottom native ads, scans the folder with FileScanner.getVideoFiles into the MediaLibrary view
 * model's cachedAudios field, and gives that list to the VideoFolderAdapter. onToggle, the
 * ToggleCallback method, adds or removes one VideoItem per path in selectedItems, then sets the
 * done button and count text from the list size. onCreate has to run first, because it creates
 * both the binding and the selection list that the other methods use.
 */
package com.ralledor.audio.video.player.view.activities;

import compat.ViewCompatHelper;
import compat.WindowInsetsCache;

import app.backpress.BackPressHandler;
import app.backpress.LazyFieldInitializer;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.ads.NativeAdLoader;

import app.binding.FolderBinding;

import app.media.model.FileScanner;
import app.media.model.ToggleCallback;
import app.media.model.VideoItem;

import app.player.ui.ServiceResolver;
import ui.VideoFolderActionListener;

import app.gallery.VideoFolderAdapter;

import insets.InsetsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

import app.injection.modules.MediaLibrary;

import lazy.LazyValue;

import listeners.SelectAllListener;

import checks.NullChecks;

/**
 * Receives check changes through ToggleCallback.onToggle. Every field is rebuilt in onCreate, so
 * recreating the activity clears the selection.
 */
public final class SelectFolderVideosActivity extends AppCompatActivity implements ToggleCallback {
    /**
     * Resolves to the MediaLibrary that onCreate casts it to. The scanned video list is stored in
     * its cachedAudios field and read back from there for the adapter.
     */
    public final LazyValue viewModel = H0_2.x(new ServiceResolver(this, null, 19));
    /**
     * Backs getAdapter, which casts its value to VideoFolderAdapter. All adapter access goes
     * through this field.
     */
    public final LazyValue adapterLazy = H0_2.x(new ServiceResolver(this, new LazyFieldInitializer(this, 8), 20));
    /**
     * Null until onCreate assigns it; getBinding throws instead of returning null, so views can
     * only be used after that.
     */
    public FolderBinding binding;
    /**
     * Checked videos, one VideoItem per check event, kept in check order. It stays null until
     * onCreate creates an empty list.
     */
    public ArrayList selectedItems;

    public static final int DEFAULT_MODE = 0;

    /**
     * Applies one row's check change, then sets the done button state and count text from the
     * resulting size. Example: with nothing checked, checking one video gives size 1, which makes
     * the button fully opaque and clickable and shows "1 " plus the items_selected string.
     */
    @Override
    public final void onToggle(boolean checked, String path) {
        // Unchecking calls ArrayList.remove(Object), which removes at most the first element equal
        // to a new VideoItem for this path. The match depends on VideoItem's equals.
        if (!checked) {
            ArrayList selected = this.selectedItems;
            // The edit is skipped while the list does not exist yet.
            if (selected != null) {
                NullChecks.checkNotNull(path);
                selected.remove(new VideoItem(path));
            }
        } else {
            // Checking appends even if the path is already present, so a repeated check event adds
            // a second entry.
            ArrayList selected = this.selectedItems;
            if (selected != null) {
                NullChecks.checkNotNull(path);
                selected.add(new VideoItem(path));
            }
        }
        // The count step runs after both branches and requires the list created in onCreate.
        ArrayList selected = this.selectedItems;
        NullChecks.checkNotNull(selected);
        int size = selected.size();
        // Zero items dims the done button to 70% opacity and turns off clicks.
        if (size == 0) {
            getBinding().doneButton.setAlpha(0.7f);
            getBinding().doneButton.setClickable(false);
            Log.d("imagess", "gone");
        } else {
            // One or more items bring back full opacity and clicks.
            getBinding().doneButton.setAlpha(1.0f);
            getBinding().doneButton.setClickable(true);
            Log.d("imagess", "visi");
        }
        // The count is the list size, duplicates included, a space, then the localized
        // items_selected string.
        getBinding().selectedCountText.setText(size + " " + getString(R.string.items_selected));
    }

    /**
     * Returns the binding or calls throwUninitialized with the field name. The throw null
     * afterwards ends every path without a return, even if that call returns.
     */
    public final FolderBinding getBinding() {
        FolderBinding folderBinding = this.binding;
        if (folderBinding != null) {
            return folderBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Runs the setup in this order: edge-to-edge, view checks and binding, content view and
     * insets, two ads, selection list, folder scan, adapter, then listeners and back handling. A
     * missing required view sends control to the exception at the end before anything is bound.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must precede setContentView so the window is edge to edge when the content is laid out.
        EdgeToEdge.enable(this);
        // The layout is given as an integer resource id rather than through an R.layout name. It
        // is inflated detached, with a null parent and attachToRoot false.
        View rootView = getLayoutInflater().inflate(2131558449, null, false);
        // Look up each required view; the first one missing is reported by its resource name
        int missingId = R.id.bannerArea;
        LinearLayout bannerArea = (LinearLayout) com.bumptech.glide.c_2.n(R.id.bannerArea, rootView);
        if (bannerArea != null) {
            missingId = R.id.bannerArea2;
            LinearLayout bannerArea2 = (LinearLayout) com.bumptech.glide.c_2.n(R.id.bannerArea2, rootView);
            if (bannerArea2 != null) {
                missingId = R.id.bannerLayout;
                RelativeLayout bannerLayout = (RelativeLayout) com.bumptech.glide.c_2.n(R.id.bannerLayout, rootView);
                if (bannerLayout != null) {
                    missingId = R.id.bannerLayout2;
                    RelativeLayout bannerLayout2 = (RelativeLayout) com.bumptech.glide.c_2.n(R.id.bannerLayout2, rootView);
                    if (bannerLayout2 != null) {
                        missingId = R.id.backButton;
                        ImageView backButton = (ImageView) com.bumptech.glide.c_2.n(R.id.backButton, rootView);
                        if (backButton != null) {
                            missingId = R.id.selectAllCheckBox;
                            CheckBox selectAllCheckBox = (CheckBox) com.bumptech.glide.c_2.n(R.id.selectAllCheckBox, rootView);
                            if (selectAllCheckBox != null) {
                                missingId = R.id.done_button;
                                ImageView doneButton = (ImageView) com.bumptech.glide.c_2.n(R.id.done_button, rootView);
                                if (doneButton != null) {
                                    missingId = R.id.editText;
                                    // This and the later ll_btn, rl_ and tv_ lookups only confirm
                                    // that the views exist; their results are dropped and not
                                    // passed to the binding.
                                    if ((EditText) com.bumptech.glide.c_2.n(R.id.editText, rootView) != null) {
                                        missingId = R.id.emptyImage;
                                        ImageView emptyImage = (ImageView) com.bumptech.glide.c_2.n(R.id.emptyImage, rootView);
                                        if (emptyImage != null) {
                                            missingId = R.id.ll_btn;
                                            if ((LinearLayout) com.bumptech.glide.c_2.n(R.id.ll_btn, rootView) != null) {
                                                // The root view is cast directly, so the layout root
                                                // must be a RelativeLayout.
                                                RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                missingId = R.id.nativeAd;
                                                FrameLayout nativeAd = (FrameLayout) com.bumptech.glide.c_2.n(R.id.nativeAd, rootView);
                                                if (nativeAd != null) {
                                                    missingId = R.id.nativeAd2;
                                                    FrameLayout nativeAd2 = (FrameLayout) com.bumptech.glide.c_2.n(R.id.nativeAd2, rootView);
                                                    if (nativeAd2 != null) {
                                                        missingId = R.id.placeholderAnimation;
                                                        LottieAnimationView placeholderAnimation = (LottieAnimationView) com.bumptech.glide.c_2.n(R.id.placeholderAnimation, rootView);
                                                        if (placeholderAnimation != null) {
                                                            missingId = R.id.recyclerView_folders;
                                                            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.n(R.id.recyclerView_folders, rootView);
                                                            if (recyclerView != null) {
                                                                missingId = R.id.rl_highlight;
                                                                if ((RelativeLayout) com.bumptech.glide.c_2.n(R.id.rl_highlight, rootView) != null) {
                                                                    missingId = R.id.rl_search;
                                                                    if ((RelativeLayout) com.bumptech.glide.c_2.n(R.id.rl_search, rootView) != null) {
                                                                        missingId = R.id.rl_select_items;
                                                                        if ((RelativeLayout) com.bumptech.glide.c_2.n(R.id.rl_select_items, rootView) != null) {
                                                                            missingId = R.id.tv_all;
                                                                            if ((TextView) com.bumptech.glide.c_2.n(R.id.tv_all, rootView) != null) {
                                                                                missingId = R.id.tv_folder_d;
                                                                                if ((TextView) com.bumptech.glide.c_2.n(R.id.tv_folder_d, rootView) != null) {
                                                                                    missingId = R.id.tv_heading;
                                                                                    TextView emptyTitle = (TextView) com.bumptech.glide.c_2.n(R.id.tv_heading, rootView);
                                                                                    if (emptyTitle != null) {
                                                                                        missingId = R.id.tv_selected_items;
                                                                                        TextView selectedCountText = (TextView) com.bumptech.glide.c_2.n(R.id.tv_selected_items, rootView);
                                                                                        if (selectedCountText != null) {
                                                                                            // Same FolderBinding constructor as the audio
                                                                                            // screen, with 1 as the final argument where that
                                                                                            // screen passes 0.
                                                                                            this.binding = new FolderBinding(rootLayout, bannerArea, bannerArea2, bannerLayout, bannerLayout2, backButton, selectAllCheckBox, doneButton, emptyImage, nativeAd, nativeAd2, placeholderAnimation, recyclerView, emptyTitle, selectedCountText, 1);
                                                                                            // After this call the window contains the root, so
                                                                                            // findViewById can reach R.id.main.
                                                                                            setContentView(getBinding().root);
                                                                                            View mainView = findViewById(R.id.main);
                                                                                            InsetsListener insetsListener = new InsetsListener(26);
                                                                                            WeakHashMap viewMap = WindowInsetsCache.viewMap;
                                                                                            ViewCompatHelper.applyInsetsListener(mainView, insetsListener);
                                                                                            RelativeLayout topBannerLayout = getBinding().bannerLayout;
                                                                                            NullChecks.checkNotNullValue(topBannerLayout, "bannerLayout");
                                                                                            LinearLayout topBannerArea = getBinding().bannerArea;
                                                                                            NullChecks.checkNotNullValue(topBannerArea, "bannerArea");
                                                                                            FrameLayout topNativeAd = getBinding().nativeAd;
                                                                                            NullChecks.checkNotNullValue(topNativeAd, "nativeAd");
                                                                                            // The top slot takes bannerLayout, bannerArea and
                                                                                            // nativeAd with videoFolderBannerAd. The bottom slot
                                                                                            // below does the same with the views numbered 2 and
                                                                                            // videoFolderBannerAd2.
                                                                                            NativeAdLoader.load(this, topBannerLayout, topBannerArea, topNativeAd, ApplicationClass.videoFolderBannerAd);
                                                                                            RelativeLayout bottomBannerLayout = getBinding().bannerLayout2;
                                                                                            NullChecks.checkNotNullValue(bottomBannerLayout, "bannerLayout2");
                                                                                            LinearLayout bottomBannerArea = getBinding().bannerArea2;
                                                                                            NullChecks.checkNotNullValue(bottomBannerArea, "bannerArea2");
                                                                                            FrameLayout bottomNativeAd = getBinding().nativeAd2;
                                                                                            NullChecks.checkNotNullValue(bottomNativeAd, "nativeAd2");
                                                                                            NativeAdLoader.load(this, bottomBannerLayout, bottomBannerArea, bottomNativeAd, ApplicationClass.videoFolderBannerAd2);
                                                                                            // A new empty selection is created for each
                                                                                            // onCreate, before the adapter is attached.
                                                                                            this.selectedItems = new ArrayList();
                                                                                            // A missing "path" extra gives null here, and new
                                                                                            // File(null) then throws NullPointerException.
                                                                                            String path = getIntent().getStringExtra("path");
                                                                                            MediaLibrary mediaLibrary = (MediaLibrary) this.viewModel.getValue();
                                                                                            File file = new File(path);
                                                                                            mediaLibrary.getPrefs().getClass();
                                                                                            // The video scan result is stored on the shared
                                                                                            // MediaLibrary under cachedAudios, and the adapter
                                                                                            // reads it back from that same field.
                                                                                            mediaLibrary.cachedAudios = FileScanner.getVideoFiles(file);
                                                                                            FolderBinding binding = getBinding();
                                                                                            RecyclerView folderList = binding.recyclerView;
                                                                                            // Without a layout manager the RecyclerView shows no
                                                                                            // rows; this one stacks them vertically.
                                                                                            folderList.setLayoutManager(new LinearLayoutManager(this));
                                                                                            getBinding().recyclerView.setAdapter(getAdapter());
                                                                                            VideoFolderAdapter adapter = getAdapter();
                                                                                            ArrayList videoList = ((MediaLibrary) this.viewModel.getValue()).cachedAudios;
                                                                                            NullChecks.checkNotNull(videoList);
                                                                                            // The adapter receives the MediaLibrary's list
                                                                                            // object itself, not a copy. notifyDataSetChanged
                                                                                            // then redraws all rows.
                                                                                            adapter.items = videoList;
                                                                                            adapter.notifyDataSetChanged();
                                                                                            // For an empty folder, emptyImage and emptyTitle
                                                                                            // become visible (0 is View.VISIBLE), and the
                                                                                            // placeholder animation keeps whatever visibility
                                                                                            // the layout gives it. For a non-empty folder, only
                                                                                            // the placeholder is hidden (8 is View.GONE).
                                                                                            if (getAdapter().items.size() == 0) {
                                                                                                getBinding().emptyImage.setVisibility(0);
                                                                                                getBinding().emptyTitle.setVisibility(0);
                                                                                            } else {
                                                                                                getBinding().placeholderAnimation.setVisibility(8);
                                                                                            }
                                                                                            // Listeners are attached after the adapter has its
                                                                                            // items. Back and done use VideoFolderActionListener
                                                                                            // with different second arguments.
                                                                                            getBinding().selectAllCheckBox.setOnCheckedChangeListener(new SelectAllListener(this, 3));
                                                                                            getBinding().backButton.setOnClickListener(new VideoFolderActionListener(this, 0));
                                                                                            getBinding().doneButton.setOnClickListener(new VideoFolderActionListener(this, 1));
                                                                                            // The OnBackPressedDispatcher is checked and handed
                                                                                            // on with a BackPressHandler bound to this activity.
                                                                                            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                                                                                            NullChecks.checkNotNullValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                                                                                            com.bumptech.glide.d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 20));
                                                                                            // This is the only normal return; every other path
                                                                                            // ends at the throw below.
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
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first missing view, as returned by
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Casts the value of adapterLazy to VideoFolderAdapter. onCreate sets items through one call
     * and reads the size through another, so both calls need to reach the same adapter.
     */
    public final VideoFolderAdapter getAdapter() {
        return (VideoFolderAdapter) adapterLazy.getValue();
    }
}
