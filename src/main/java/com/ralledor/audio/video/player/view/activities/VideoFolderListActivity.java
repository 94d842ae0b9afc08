/*
 * Shows the video files of one folder, named by the launching intent's "path" extra, in a
 * RecyclerView driven by a FileListAdapter2, with two native ad slots filled by NativeAdLoader.
 * onCreate scans the folder into MediaLibrary.cachedAudios and also stores that same list object
 * in AppSettings.videoItems, so later removals show through both references. Edits made on other
 * screens come back through static AppSettings fields. onActivityResult either flags a delete or
 * performs a rename and flags an update, and onResume then removes or replaces the row at
 * AppSettings.selectedPosition. onPlay removes that row at once instead.
 */
package com.ralledor.audio.video.player.view.activities;

import app.text.StringUtils;

import app.callbacks.DelayedRefreshTask;

import compat.ViewCompatHelper;
import compat.WindowInsetsCache;

import app.backpress.LazyFieldInitializer;
import app.backpress.BackPressHandler;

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
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.Rg;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.ads.NativeAdLoader;

import app.media.model.FileScanner;
import app.media.model.PlaybackCallback;
import app.media.model.VideoItem;

import app.player.ui.CallbackDispatcher;
import app.player.ui.ServiceResolver;

import app.gallery.FileListAdapter2;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

import app.media.AppSettings;
import app.media.AppUtils;

import app.injection.modules.MediaLibrary;

import kotlin.Lazy;

import strings.FileNameBuilder;

import app.listener.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * onPlay and scheduleRefresh are the PlaybackCallback methods, and they work on the same list and
 * adapter as onResume.
 */
public final class VideoFolderListActivity extends AppCompatActivity implements PlaybackCallback {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The MediaLibrary taken from this holder owns cachedAudios, the list that every removal below
     * indexes into with AppSettings.selectedPosition.
     */
    public final Lazy viewModel;
    /**
     * Stays null until onCreate has found every required view, and getBinding throws if it is read
     * before then.
     */
    public Rg binding;
    public final Lazy adapter;

    public VideoFolderListActivity() {
        super();
        // Each ServiceResolver gets this activity and its own code: 24 for the view model and 25
        // for the adapter. Only the adapter's resolver also gets a LazyFieldInitializer.
        this.viewModel = H0_2.x(new ServiceResolver(this, null, 24));
        adapter = H0_2.x(new ServiceResolver(this, new LazyFieldInitializer(this, 9), 25));
    }

    /**
     * Removes the selected row straight away. deletePending is cleared first, so the next onResume
     * does not remove a second row for the same delete.
     */
    @Override
    public final void onPlay() {
        // ✅ Step 1: Mark pendingDelete as done
        AppSettings.deletePending = false;

        // ✅ Step 2: Get current position
        int position = AppSettings.selectedPosition;

        // ✅ Step 3: Get list through ViewModel
        ArrayList<File> currentList = ((MediaLibrary) viewModel.getValue()).cachedAudios;

        // ✅ Step 4: Defensive check
        if (currentList != null && position >= 0 && position < currentList.size()) {
            // ✅ Step 5: Remove item from list
            currentList.remove(position);

            // ✅ Step 6: Notify adapter
            getAdapter().notifyItemRemoved(position);
            // Rows after the removed one move up one place, so they are rebound. For example,
            // removing position 2 from 5 items leaves 4, and the rows from position 2 on now show
            // different files.
            getAdapter().notifyItemRangeChanged(position, currentList.size());
        } else {
            // A null list or an out-of-range index is only logged, so a stale selectedPosition
            // leaves both the list and the adapter untouched.
            Log.e("Error", "Invalid position: " + position + " for list of size: " + (currentList != null ? currentList.size() : 0));
        }
    }

    @Override
    public final void scheduleRefresh() {
        // Posts DelayedRefreshTask with code 13 to the main thread 500 ms from now. Each call
        // schedules its own run, so repeated calls are not merged into one.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshTask(this, 13), 500); // run after 0.5 sec
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK, so a cancelled result changes no flag and renames nothing.
        if (resultCode == -1) {
            // A delete is only flagged here. The row itself is removed in onResume, which Android
            // runs after onActivityResult when the activity returns to the front.
            if (requestCode == 122) {

                // Handle delete result
                AppSettings.deletePending = true;
            } else if (requestCode == 121) {
                // Handle rename result
                Log.d("sdkhjsd", AppSettings.currentFilePath);
                // AppSettings.currentFilePath and AppSettings.newName must already be set when
                // this result arrives. The new path keeps the original folder and extension.
                File original = new File(AppSettings.currentFilePath);
                String parentDir = original.getParentFile().getAbsolutePath();
                // The extension is the suffix starting at the index that StringUtils.lastIndexOf
                // returns for "." in the full path. For .../clip.mp4 that is ".mp4" when the index
                // is that of the last dot.
                String extension = original.getAbsolutePath().substring(StringUtils.lastIndexOf(original.getAbsolutePath(), ".", 6));

                // The folder is passed with a trailing "/", followed by the new name and the old
                // extension.
                String finalName = FileNameBuilder.build(new StringBuilder(parentDir + "/"), AppSettings.newName, extension);
                File renamed = new File(finalName);

                // A name that is already taken is refused with a toast. No flag is set, so
                // onResume leaves the row as it is.
                if (renamed.exists()) {
                    Toast.makeText(this, getString(R.string.file_name_already_exists), Toast.LENGTH_SHORT).show();
                    Log.d("sdkhjsd", "file name exists");
                } else if (original.renameTo(renamed)) {
                    AppSettings.renamedPath = String.valueOf(renamed.getPath());
                    AppSettings.updatePending = true;
                    Log.d("sdkhjsd", "rename" );
                }else
                {
                    Log.d("sdkhjsd", "not rename" );

                }

            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // deletePending is checked before updatePending. If both are set, the update stays pending
        // until a later onResume.
        if (AppSettings.deletePending) {
            // The flag is cleared before the position is checked, so an invalid position is logged
            // once and is not retried on the next resume.
            AppSettings.deletePending = false;
            int position = AppSettings.selectedPosition;

            // Get safe reference to current list
            ArrayList<File> currentList = ((MediaLibrary) viewModel.getValue()).cachedAudios;

            if (currentList == null || position < 0 || position >= currentList.size()) {
                Log.e("Error", "Invalid position: " + position + " for list of size: " + (currentList != null ? currentList.size() : 0));
                return;
            }

            // This is the same list object that AppSettings.videoItems refers to, so that
            // reference loses the item too.
            currentList.remove(position);
            getAdapter().notifyItemRemoved(position);
            getAdapter().notifyItemRangeChanged(position, currentList.size());
        }

        else if (AppSettings.updatePending) {
            AppSettings.updatePending = false;

            // updateItem receives selectedPosition without a range check, so the position must
            // still point at the renamed row.
            getAdapter().updateItem(AppSettings.selectedPosition, new VideoItem(AppSettings.renamedPath));
        }
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The layout is inflated without a parent. Each nested check below runs only if the
        // previous view was found, and a null at any step drops straight to the throw after the
        // nesting.
        View rootView = getLayoutInflater().inflate(2131558436, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131362036;
        LinearLayout bannerAreaView = (LinearLayout) com.bumptech.glide.c_2.n(2131362036, rootView);
        if (bannerAreaView != null) {
            missingId = 2131362037;
            LinearLayout bannerArea2View = (LinearLayout) com.bumptech.glide.c_2.n(2131362037, rootView);
            if (bannerArea2View != null) {
                missingId = 2131362033;
                RelativeLayout bannerLayoutView = (RelativeLayout) com.bumptech.glide.c_2.n(2131362033, rootView);
                if (bannerLayoutView != null) {
                    missingId = 2131362034;
                    RelativeLayout bannerLayout2View = (RelativeLayout) com.bumptech.glide.c_2.n(2131362034, rootView);
                    if (bannerLayout2View != null) {
                        missingId = 2131362069;
                        ImageView backButton = (ImageView) com.bumptech.glide.c_2.n(2131362069, rootView);
                        if (backButton != null) {
                            missingId = 2131362318;
                            FrameLayout contentFrame = (FrameLayout) com.bumptech.glide.c_2.n(2131362318, rootView);
                            if (contentFrame != null) {
                                missingId = 2131362416;
                                ImageView emptyImage = (ImageView) com.bumptech.glide.c_2.n(2131362416, rootView);
                                if (emptyImage != null) {
                                    missingId = 2131362456;
                                    LinearLayout contentLayout = (LinearLayout) com.bumptech.glide.c_2.n(2131362456, rootView);
                                    if (contentLayout != null) {
                                        // The inflated root is cast to LinearLayout here rather
                                        // than looked up. It is passed to Rg twice, so a root of
                                        // any other type fails this cast with ClassCastException.
                                        LinearLayout rootLayout = (LinearLayout) rootView;
                                        missingId = 2131362532;
                                        FrameLayout nativeAdView = (FrameLayout) com.bumptech.glide.c_2.n(2131362532, rootView);
                                        if (nativeAdView != null) {
                                            missingId = 2131362533;
                                            FrameLayout nativeAd2View = (FrameLayout) com.bumptech.glide.c_2.n(2131362533,
                                                    rootView);
                                            if (nativeAd2View != null) {
                                                missingId = 2131362616;
                                                LottieAnimationView loadingAnimation = (LottieAnimationView) com.bumptech.glide.c_2.n(2131362616,
                                                        rootView);
                                                if (loadingAnimation != null) {
                                                    missingId = 2131362636;
                                                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.n(2131362636,
                                                            rootView);
                                                    if (recyclerView != null) {
                                                        missingId = 2131362649;
                                                        RelativeLayout sectionLayout = (RelativeLayout) com.bumptech.glide.c_2.n(2131362649,
                                                                rootView);
                                                        if (sectionLayout != null) {
                                                            missingId = 2131362650;
                                                            RelativeLayout sectionLayout2 = (RelativeLayout) com.bumptech.glide.c_2.n(2131362650,
                                                                    rootView);
                                                            if (sectionLayout2 != null) {
                                                                missingId = 2131362656;
                                                                RelativeLayout sectionLayout3 = (RelativeLayout) com.bumptech.glide.c_2.n(2131362656,
                                                                        rootView);
                                                                if (sectionLayout3 != null) {
                                                                    missingId = 2131362855;
                                                                    TextView label = (TextView) com.bumptech.glide.c_2.n(2131362855,
                                                                            rootView);
                                                                    if (label != null) {
                                                                        missingId = 2131362856;
                                                                        TextView label2 = (TextView) com.bumptech.glide.c_2.n(2131362856,
                                                                                rootView);
                                                                        if (label2 != null) {
                                                                            missingId = 2131362879;
                                                                            TextView emptyText = (TextView) com.bumptech.glide.c_2.n(2131362879,
                                                                                    rootView);
                                                                            if (emptyText != null) {
                                                                                // Rg is built only after every lookup above has
                                                                                // returned a view. The trailing 2 is passed
                                                                                // unchanged.
                                                                                binding = new Rg(rootLayout, bannerAreaView, bannerArea2View,
                                                                                        bannerLayoutView, bannerLayout2View, backButton,
                                                                                        contentFrame, emptyImage, contentLayout, rootLayout,
                                                                                        nativeAdView, nativeAd2View, loadingAnimation,
                                                                                        recyclerView, sectionLayout, sectionLayout2,
                                                                                        sectionLayout3, label, label2, emptyText, 2);
                                                                                // From here on getBinding() returns the binding just
                                                                                // stored instead of throwing.
                                                                                this.setContentView(this.getBinding().a());
                                                                                // Window insets are handled for the view with id
                                                                                // mainscreen in the content just set, with
                                                                                // CallbackDispatcher code 3 as the handler.
                                                                                View mainView = this.findViewById(R.id.mainscreen);
                                                                                CallbackDispatcher insetsListener = new CallbackDispatcher(3);
                                                                                WeakHashMap insetsCache = WindowInsetsCache.cache;
                                                                                ViewCompatHelper.applyWindowInsets(mainView, insetsListener);
                                                                                // Makes this activity reachable through the static
                                                                                // AppUtils.adHelper before either ad slot is loaded.
                                                                                AppUtils.adHelper = this;
                                                                                final RelativeLayout bannerLayout = (RelativeLayout)this.getBinding().e;
                                                                                final LinearLayout bannerArea = (LinearLayout)this.getBinding().c;
                                                                                final FrameLayout nativeAd = (FrameLayout)this.getBinding().l;

                                                                                // The first slot uses ApplicationClass.videoFolderAd
                                                                                // and the second uses videoFolderAd2, so each slot
                                                                                // gets its own ad setting.
                                                                                NativeAdLoader.load(this,bannerLayout,bannerArea,nativeAd, ApplicationClass.videoFolderAd);
                                                                                final RelativeLayout bannerLayout2 = (RelativeLayout)this.getBinding().f;
                                                                                final LinearLayout bannerArea2 = (LinearLayout)this.getBinding().d;
                                                                                final FrameLayout nativeAd2    = (FrameLayout) this.getBinding().m;

                                                                                NativeAdLoader.load(this,bannerLayout2,bannerArea2,nativeAd2, ApplicationClass.videoFolderAd2);

                                                                                final MediaLibrary audioFolderListViewModel = (MediaLibrary) this.viewModel.getValue();
                                                                                // The launching intent must carry a "path" extra,
                                                                                // because new File(null) throws
                                                                                // NullPointerException.
                                                                                final File file = new File(this.getIntent().getStringExtra("path"));
                                                                                audioFolderListViewModel.getPrefs();

                                                                                // Replaces any earlier list with a fresh scan of
                                                                                // that folder before the RecyclerView gets its
                                                                                // layout manager and adapter.
                                                                                audioFolderListViewModel.cachedAudios = FileScanner.getVideoFiles(file);
                                                                                ((RecyclerView)this.getBinding().o).setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(this));
                                                                                ((RecyclerView)this.getBinding().o).setAdapter((RecyclerView.Adapter)this.getAdapter());

                                                                                final FileListAdapter2 adapter = this.getAdapter();
                                                                                ArrayList<File> lst = ((MediaLibrary) this.viewModel.getValue()).cachedAudios;
                                                                                // This stores a reference, not a copy, so
                                                                                // AppSettings.videoItems and cachedAudios stay the
                                                                                // same list.
                                                                                AppSettings.videoItems = lst;
                                                                                // The adapter was attached just above, so
                                                                                // notifyDataSetChanged makes it rebind every row
                                                                                // against the list as it is now.
                                                                                adapter.notifyDataSetChanged();
                                                                                Bundle bundle = getIntent().getExtras();
                                                                                // Only the presence of the "import" key counts, not
                                                                                // its value. The same test below also makes the rows
                                                                                // selectable.
                                                                                if (bundle != null && bundle.containsKey("import")) {
                                                                                    getAdapter().hideMenu = true;
                                                                                }

                                                                                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("import")) {
                                                                                    getAdapter().selectable = true;
                                                                                }
                                                                                // With zero items, the loading animation gives way
                                                                                // to the empty image and the empty text (8 is
                                                                                // View.GONE, 0 is View.VISIBLE). Otherwise only the
                                                                                // animation is hidden.
                                                                                if (this.getAdapter().getItemCount() == 0) {


                                                                                    ((LottieAnimationView) this.getBinding().n).setVisibility(8);
                                                                                    ((ImageView) this.getBinding().i).setVisibility(0);
                                                                                    ((TextView) this.getBinding().u).setVisibility(0);


                                                                                } else {
                                                                                    ((LottieAnimationView) this.getBinding().n).setVisibility(8);
                                                                                }
                                                                                ((ImageView) this.getBinding().g).setOnClickListener(new ClickDispatcher(this,22));

                                                                                // d_2.d gets the back dispatcher and a
                                                                                // BackPressHandler with code 24. The return keeps a
                                                                                // fully found layout from reaching the throw below.
                                                                                com.bumptech.glide.d_2.d(this.getOnBackPressedDispatcher(), new BackPressHandler(this, 24));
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
        // Reached only when a lookup returned null. The id is turned into its resource name so the
        // message names the view that was missing.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final FileListAdapter2 getAdapter() {
        return (FileListAdapter2)this.adapter.getValue();
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException for "binding" if onCreate has not
     * stored the binding, for example after a failed view lookup.
     */
    public final Rg getBinding() {
        final Rg binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
