/*
 * Shows the audio files of the folder named by the "path" intent extra as a checkable list and
 * tracks which ones are checked, so they can be added to a playlist. onCreate checks and binds the
 * layout's views, loads two native ads, scans the folder with FileScanner.getAudioFiles into the
 * MediaLibrary view model, and hands that same list to the AudioFolderAdapter. onToggle, the
 * ToggleCallback method, adds or removes one VideoItem per path in selectedItems, then updates the
 * done button and count text from the new size. loadFolders passes that selection to
 * PlaylistBlocksKt.addToPlaylist. onCreate must run before onToggle or getBinding, because it
 * creates both the binding and the selection list.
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

import ui.AudioFolderActionListener;
import app.player.ui.PlaylistBlocksKt;
import app.player.ui.ServiceResolver;

import app.gallery.AudioFolderAdapter;

import insets.InsetsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

import app.injection.modules.MediaLibrary;

import lazy.LazyValue;

import listeners.SelectAllListener;

import checks.NullChecks;

/**
 * Implements ToggleCallback so that check changes arrive through onToggle. All screen state sits
 * in the instance fields below and is rebuilt by each onCreate, so a recreated activity starts
 * with a fresh binding and an empty selection.
 */
public final class SelectFolderAudioActivity extends AppCompatActivity implements ToggleCallback {
    /**
     * Resolves to the MediaLibrary that onCreate casts it to. onCreate stores the scanned list in
     * its cachedFolders field and reads it back from there for the adapter, so the list lives in
     * that shared object rather than in this activity.
     */
    public final LazyValue viewModel = H0_2.x(new ServiceResolver(this, null, 17));
    /**
     * Backs getAdapter, which casts its value to AudioFolderAdapter. Every adapter access in this
     * class goes through this one field.
     */
    public final LazyValue adapterLazy = H0_2.x(new ServiceResolver(this, new LazyFieldInitializer(this, 7), 18));
    /**
     * Holds the views that onCreate looked up. It is null until onCreate assigns it, and
     * getBinding throws rather than return null, so no view may be touched before that point.
     */
    public FolderBinding binding;
    /**
     * Checked items, one VideoItem per check event, in the order they were checked. It is null
     * until onCreate creates an empty list; onToggle edits it and loadFolders passes it on.
     */
    public ArrayList selectedItems;

    public static final int DEFAULT_MODE = 0;

    /**
     * The add step of the playlist flow, run off the main thread: the checked audio goes to the
     * playlist database named title.
     */
    public static void loadFolders(SelectFolderAudioActivity activity, String title, Object unused) {
        // Reads selectedItems at call time, so it sees whatever onToggle has built so far. The
        // third parameter is never read.
        PlaylistBlocksKt.addToPlaylist(activity, title, activity.selectedItems, true);
    }

    /**
     * Applies one row's check change to the selection, then recomputes the done button and count
     * from the list size, so the UI follows the list after every call. Example: with two items
     * checked, unchecking one leaves size 1, so the button stays at full opacity and clickable and
     * the text reads "1 " followed by the items_selected string.
     */
    @Override
    public final void onToggle(boolean checked, String path) {
        // Unchecking uses ArrayList.remove(Object), which drops only the first element equal to a
        // new VideoItem for this path. Whether anything matches depends on how VideoItem defines
        // equals.
        if (!checked) {
            ArrayList selected = this.selectedItems;
            // The null guard skips the edit when onCreate has not yet created the list.
            if (selected != null) {
                NullChecks.checkNotNull(path);
                selected.remove(new VideoItem(path));
            }
        } else {
            // Checking appends with no duplicate check, so two check events for the same path
            // leave two entries and raise the count by two.
            ArrayList selected = this.selectedItems;
            if (selected != null) {
                NullChecks.checkNotNull(path);
                selected.add(new VideoItem(path));
            }
        }
        // The count step runs after either branch and needs the list that onCreate creates.
        ArrayList selected = this.selectedItems;
        NullChecks.checkNotNull(selected);
        int size = selected.size();
        // An empty selection dims the done button to 70% opacity and makes it unclickable, so it
        // can't be pressed with nothing chosen.
        if (size == 0) {
            getBinding().doneButton.setAlpha(0.7f);
            getBinding().doneButton.setClickable(false);
            Log.d("imagess", "gone");
        } else {
            // Any non-empty selection restores full opacity and clickability.
            getBinding().doneButton.setAlpha(1.0f);
            getBinding().doneButton.setClickable(true);
            Log.d("imagess", "visi");
        }
        // The shown count is the raw list size, duplicates included, followed by a space and the
        // localized items_selected string. For example, three checks give "3 " plus that string.
        getBinding().selectedCountText.setText(size + " " + getString(R.string.items_selected));
    }

    /**
     * Returns the binding built in onCreate. When it is still null, throwUninitialized is called
     * with the field name. The throw null that follows makes every path end in a throw even if
     * that call returns.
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
     * Builds the screen in a fixed order. Edge-to-edge comes first, then all views are checked and
     * bound, then the content view is set and insets applied, then ads load. After that come the
     * selection list, the folder scan, the adapter and the listeners. If any required view is
     * missing from the layout, control falls out of the nested checks to the exception at the end,
     * and nothing is bound.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called before the content view is set, so the window is laid out edge to edge from the
        // start.
        EdgeToEdge.enable(this);
        // Inflated with a null parent and attachToRoot false, so the root stays detached until
        // setContentView attaches it.
        View rootView = getLayoutInflater().inflate(R.layout.music_folders_list, null, false);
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
                                    // editText, ll_btn and the rl_ and tv_ views checked further
                                    // down are looked up only to prove they exist. They are not
                                    // stored in the binding, yet a layout without any of them
                                    // still fails onCreate.
                                    if ((EditText) com.bumptech.glide.c_2.n(R.id.editText, rootView) != null) {
                                        missingId = R.id.emptyImage;
                                        ImageView emptyImage = (ImageView) com.bumptech.glide.c_2.n(R.id.emptyImage, rootView);
                                        if (emptyImage != null) {
                                            missingId = R.id.ll_btn;
                                            if ((LinearLayout) com.bumptech.glide.c_2.n(R.id.ll_btn, rootView) != null) {
                                                // The inflated root itself is cast, so the layout's
                                                // top element has to be a RelativeLayout or this
                                                // throws ClassCastException.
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
                                                                                            // The final constructor argument is 0 here, while
                                                                                            // the video screen passes 1 to the same
                                                                                            // FolderBinding constructor.
                                                                                            this.binding = new FolderBinding(rootLayout, bannerArea, bannerArea2, bannerLayout, bannerLayout2, backButton, selectAllCheckBox, doneButton, emptyImage, nativeAd, nativeAd2, placeholderAnimation, recyclerView, emptyTitle, selectedCountText, 0);
                                                                                            // Sets the bound root as content. findViewById on
                                                                                            // the next line can only find R.id.main after this
                                                                                            // call.
                                                                                            setContentView(getBinding().root);
                                                                                            View mainView = findViewById(R.id.main);
                                                                                            InsetsListener insetsListener = new InsetsListener(25);
                                                                                            WeakHashMap viewMap = WindowInsetsCache.viewMap;
                                                                                            ViewCompatHelper.applyInsetsListener(mainView, insetsListener);
                                                                                            RelativeLayout topBannerLayout = getBinding().bannerLayout;
                                                                                            NullChecks.checkNotNullValue(topBannerLayout, "bannerLayout");
                                                                                            LinearLayout topBannerArea = getBinding().bannerArea;
                                                                                            NullChecks.checkNotNullValue(topBannerArea, "bannerArea");
                                                                                            FrameLayout topNativeAd = getBinding().nativeAd;
                                                                                            NullChecks.checkNotNullValue(topNativeAd, "nativeAd");
                                                                                            // The top ad slot uses bannerLayout, bannerArea and
                                                                                            // nativeAd with the audioFolderBannerAd unit. The
                                                                                            // bottom slot repeats this with bannerLayout2,
                                                                                            // bannerArea2, nativeAd2 and audioFolderBannerAd2,
                                                                                            // so each slot has its own views and ad unit.
                                                                                            NativeAdLoader.load(this, topBannerLayout, topBannerArea, topNativeAd, ApplicationClass.audioFolderBannerAd);
                                                                                            RelativeLayout bottomBannerLayout = getBinding().bannerLayout2;
                                                                                            NullChecks.checkNotNullValue(bottomBannerLayout, "bannerLayout2");
                                                                                            LinearLayout bottomBannerArea = getBinding().bannerArea2;
                                                                                            NullChecks.checkNotNullValue(bottomBannerArea, "bannerArea2");
                                                                                            FrameLayout bottomNativeAd = getBinding().nativeAd2;
                                                                                            NullChecks.checkNotNullValue(bottomNativeAd, "nativeAd2");
                                                                                            NativeAdLoader.load(this, bottomBannerLayout, bottomBannerArea, bottomNativeAd, ApplicationClass.audioFolderBannerAd2);
                                                                                            // A new empty list on every onCreate, so a recreated
                                                                                            // activity starts with nothing selected. It is
                                                                                            // created before the adapter is attached, so
                                                                                            // onToggle finds a list from the moment the rows
                                                                                            // exist.
                                                                                            this.selectedItems = new ArrayList();
                                                                                            // The folder to scan comes from the "path" extra.
                                                                                            // Without that extra, getStringExtra returns null
                                                                                            // and new File(null) throws NullPointerException.
                                                                                            String path = getIntent().getStringExtra("path");
                                                                                            MediaLibrary mediaLibrary = (MediaLibrary) this.viewModel.getValue();
                                                                                            File file = new File(path);
                                                                                            mediaLibrary.getPrefs().getClass();
                                                                                            // The scan result is stored on the shared
                                                                                            // MediaLibrary rather than in a local variable. The
                                                                                            // adapter later receives that same list by reading
                                                                                            // the field back.
                                                                                            mediaLibrary.cachedFolders = FileScanner.getAudioFiles(file);
                                                                                            FolderBinding binding = getBinding();
                                                                                            RecyclerView folderList = binding.recyclerView;
                                                                                            // A RecyclerView lays out no rows without a layout
                                                                                            // manager. LinearLayoutManager(context) gives a
                                                                                            // vertical list.
                                                                                            folderList.setLayoutManager(new LinearLayoutManager(this));
                                                                                            getBinding().recyclerView.setAdapter(getAdapter());
                                                                                            AudioFolderAdapter adapter = getAdapter();
                                                                                            ArrayList audioList = ((MediaLibrary) this.viewModel.getValue()).cachedFolders;
                                                                                            NullChecks.checkNotNull(audioList);
                                                                                            // This is a plain field assignment, so the adapter
                                                                                            // and MediaLibrary.cachedFolders refer to the same
                                                                                            // list object. notifyDataSetChanged then makes the
                                                                                            // RecyclerView rebind every row from it.
                                                                                            adapter.items = audioList;
                                                                                            adapter.notifyDataSetChanged();
                                                                                            // For an empty folder, emptyImage and emptyTitle
                                                                                            // become visible (0 is View.VISIBLE) and the
                                                                                            // placeholder animation is hidden (8 is View.GONE).
                                                                                            // A non-empty folder only hides the placeholder and
                                                                                            // leaves the empty views as the layout sets them.
                                                                                            // This check reads the adapter through another
                                                                                            // getAdapter call, so it must be the adapter whose
                                                                                            // items were just set.
                                                                                            if (getAdapter().items.size() == 0) {
                                                                                                getBinding().emptyImage.setVisibility(0);
                                                                                                getBinding().emptyTitle.setVisibility(0);
                                                                                                getBinding().placeholderAnimation.setVisibility(8);
                                                                                            } else {
                                                                                                getBinding().placeholderAnimation.setVisibility(8);
                                                                                            }
                                                                                            // Select-all, back and done are wired last, after
                                                                                            // the adapter holds its items. Back and done share
                                                                                            // AudioFolderActionListener and differ only in its
                                                                                            // second argument.
                                                                                            getBinding().selectAllCheckBox.setOnCheckedChangeListener(new SelectAllListener(this, 2));
                                                                                            getBinding().backButton.setOnClickListener(new AudioFolderActionListener(this, 0));
                                                                                            getBinding().doneButton.setOnClickListener(new AudioFolderActionListener(this, 1));
                                                                                            // The activity's OnBackPressedDispatcher and a
                                                                                            // BackPressHandler bound to this activity are passed
                                                                                            // on together as the last setup step.
                                                                                            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                                                                                            NullChecks.checkNotNullValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                                                                                            com.bumptech.glide.d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 19));
                                                                                            // This is the only normal exit; every path that
                                                                                            // skips it reaches the throw at the end.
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
        // getResourceName gives the full package:type/entry name of the first view found missing.
        // For example, a layout without done_button fails with that id's name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Casts the value of adapterLazy to AudioFolderAdapter. onCreate attaches the result of one
     * call, sets items on another and checks size on a third, so all calls must yield the same
     * adapter for the list and the empty-state check to agree.
     */
    public final AudioFolderAdapter getAdapter() {
        return (AudioFolderAdapter) adapterLazy.getValue();
    }
}
