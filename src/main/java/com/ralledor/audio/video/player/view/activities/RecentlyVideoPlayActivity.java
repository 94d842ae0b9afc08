/*
 * Shows a list screen backed by a FileListAdapter, with two ad areas and empty-state views, and
 * keeps that list in step with rename and removal events. onCreate builds the view binding, sets
 * the insets listener and both ad loaders, then opens the database. It clears the shared
 * checked-item set, registers a DispatchListener on a DAO call, and hands videoList to the adapter
 * through the static AppSettings.videoList. From then on videoList, AppSettings.selectedPosition
 * and the adapter are shared state. onActivityResult renames or drops the entry at
 * selectedPosition; onItemDeleted and onPlay remove it, refresh the rows and update the empty
 * state; scheduleRefresh posts a delayed task.
 */
package com.ralledor.audio.video.player.view.activities;

import app.text.StringUtils;

import app.callbacks.DispatchListener;
import app.callbacks.DelayedRefreshTask;

import viewsupport.ViewCompatHelper;
import viewsupport.WindowInsetsCache;

import app.database.JsonParser;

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
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.model.db.VideoDatabase;

import app.binding.ActivityFolderListBinding;

import app.media.model.ItemDeleteListener;
import app.media.model.PlaybackCallback;

import app.player.ui.ServiceResolver;

import app.gallery.FileListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

import strings.FileNameBuilder;

import app.media.AppSettings;
import app.media.AppUtils;

import app.ads.NativeAdLoader;

import app.callback.ModeCallback;

import app.listener.ClickDispatcher;

import lazy.LazyValue;

import checks.NullChecks;

import videodao.VideoDao;

/**
 * Both callback interfaces end in the same removal path: onItemDeleted and onPlay each take the
 * entry at AppSettings.selectedPosition out of videoList, notify the adapter and recompute the
 * empty-state views.
 */
public final class RecentlyVideoPlayActivity extends AppCompatActivity implements ItemDeleteListener, PlaybackCallback {
    public static final int INITIAL_INDEX = 0;

    /**
     * getAdapter reads this holder through LazyValue.getValue and casts the result to
     * FileListAdapter on each call, so a value of any other type fails there with
     * ClassCastException.
     */
    public final LazyValue adapterLazy = H0_2.x(new ServiceResolver(this, null, 12));
    public ActivityFolderListBinding binding;
    /**
     * Null until onCreate assigns a fresh list, which is why the removal methods test it before
     * removing. The adapter reads the same object through AppSettings.videoList.
     */
    public ArrayList videoList;

    public final FileListAdapter getAdapter() {
        return (FileListAdapter) this.adapterLazy.getValue();
    }

    /**
     * Valid only after onCreate has assigned binding. Earlier calls go to
     * NullChecks.throwUninitializedProperty, and the trailing throw null makes sure the method
     * ends in an exception even if that call returns, so callers never receive null.
     */
    public final ActivityFolderListBinding getBinding() {
        ActivityFolderListBinding activityFolderListBinding = this.binding;
        if (activityFolderListBinding != null) {
            return activityFolderListBinding;
        }
        NullChecks.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first for an AppCompatActivity. EdgeToEdge.enable then runs
        // before any content view exists.
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Inflated with no parent and attachToRoot false, so nothing is attached yet. The root
        // becomes the activity content only when setContentView is called with binding.root
        // further down.
        View view = this.getLayoutInflater()
                .inflate(2131558442, null, false);

        // Each lookup stores its id in i before the call. If any result is null, control leaves
        // the nested ifs and reaches the code after the chain with i still holding that id.
        // Example: if the first two lookups succeed and the third returns null, i keeps the third
        // id and the exception names that resource.
        int i = 2131362036;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.n(i, view);

        if (linearLayout != null) {
            i = 2131362037;
            LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.c_2.n(i, view);

            if (linearLayout2 != null) {
                i = 2131362033;
                RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.c_2.n(i, view);

                if (relativeLayout != null) {
                    i = 2131362034;
                    RelativeLayout relativeLayout2 = (RelativeLayout) com.bumptech.glide.c_2.n(i, view);

                    if (relativeLayout2 != null) {
                        i = 2131362069;
                        ImageView imageView = (ImageView) com.bumptech.glide.c_2.n(i, view);

                        if (imageView != null) {
                            i = 2131362416;
                            ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.n(i, view);

                            if (imageView2 != null) {
                                i = 2131362456;
                                LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.c_2.n(i, view);

                                if (linearLayout3 != null) {
                                    // The inflated root itself is cast instead of looked up. If
                                    // the layout's root is not a RelativeLayout, this fails with
                                    // ClassCastException rather than with the missing-view
                                    // message.
                                    RelativeLayout relativeLayout3 = (RelativeLayout) view;

                                    i = 2131362532;
                                    FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.c_2.n(i, view);

                                    if (frameLayout != null) {
                                        i = 2131362533;
                                        FrameLayout frameLayout2 = (FrameLayout) com.bumptech.glide.c_2.n(i, view);

                                        if (frameLayout2 != null) {
                                            i = 2131362616;
                                            LottieAnimationView lottieAnimationView =
                                                    (LottieAnimationView) com.bumptech.glide.c_2.n(i, view);

                                            if (lottieAnimationView != null) {
                                                i = 2131362643;
                                                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.n(i, view);

                                                if (recyclerView != null) {
                                                    i = 2131362649;
                                                    RelativeLayout relativeLayout4 =
                                                            (RelativeLayout) com.bumptech.glide.c_2.n(i, view);

                                                    // relativeLayout4, relativeLayout5, relativeLayout6,
                                                    // textView and textView2 are only null-checked and
                                                    // never passed to the binding. Even so, a null among
                                                    // them still stops onCreate with the missing-view
                                                    // exception, so those ids must stay in the layout.
                                                    if (relativeLayout4 != null) {
                                                        i = 2131362650;
                                                        RelativeLayout relativeLayout5 =
                                                                (RelativeLayout) com.bumptech.glide.c_2.n(i, view);

                                                        if (relativeLayout5 != null) {
                                                            i = 2131362656;
                                                            RelativeLayout relativeLayout6 =
                                                                    (RelativeLayout) com.bumptech.glide.c_2.n(i, view);

                                                            if (relativeLayout6 != null) {
                                                                i = 2131362855;
                                                                TextView textView = (TextView) com.bumptech.glide.c_2.n(i, view);

                                                                if (textView != null) {
                                                                    i = 2131362856;
                                                                    TextView textView2 = (TextView) com.bumptech.glide.c_2.n(i, view);

                                                                    if (textView2 != null) {
                                                                        i = 2131362879;
                                                                        TextView textView3 = (TextView) com.bumptech.glide.c_2.n(i, view);

                                                                        if (textView3 != null) {
                                                                            // Takes the root, twelve of the looked-up views and
                                                                            // a trailing 0, in constructor order. Several
                                                                            // neighbouring parameters share a type, so swapping
                                                                            // two of them would still compile but wire the wrong
                                                                            // views.
                                                                            this.binding =
                                                                                    new ActivityFolderListBinding(relativeLayout3,
                                                                                            linearLayout,
                                                                                            linearLayout2,
                                                                                            relativeLayout,
                                                                                            relativeLayout2,
                                                                                            imageView,
                                                                                            imageView2,
                                                                                            linearLayout3,
                                                                                            frameLayout,
                                                                                            frameLayout2,
                                                                                            lottieAnimationView,
                                                                                            recyclerView,
                                                                                            textView3,
                                                                                            0);

                                                                            this.setContentView(
                                                                                    getBinding().root
                                                                            );

                                                                            // Must follow setContentView, because the activity's
                                                                            // findViewById searches only the installed content.
                                                                            // An id missing from that content yields null, which
                                                                            // is then passed on to the insets helper.
                                                                            View mainView =
                                                                                    this.findViewById(2131362463);

                                                                            // forces the insets helper's class initialisation
                                                                            WeakHashMap viewMap =
                                                                                    WindowInsetsCache.viewMap;

                                                                            ViewCompatHelper.setInsetsListener(
                                                                                    mainView,
                                                                                    new ModeCallback(22)
                                                                            );

                                                                            /*--- banner ads ---*/

                                                                            AppUtils.adHelper = this;

                                                                            // The first ad group is bannerLayout, bannerArea and
                                                                            // nativeAd with ApplicationClass.counterU. The
                                                                            // second group below uses the ...2 fields with
                                                                            // counterV. AppUtils.adHelper already refers to this
                                                                            // activity when both loads start.
                                                                            RelativeLayout layout =
                                                                                    getBinding().bannerLayout;

                                                                            LinearLayout linearlayout =
                                                                                    getBinding().bannerArea;

                                                                            FrameLayout frame =
                                                                                    getBinding().nativeAd;

                                                                            NativeAdLoader.load(
                                                                                    this,
                                                                                    layout,
                                                                                    linearlayout,
                                                                                    frame,
                                                                                    ApplicationClass.counterU
                                                                            );

                                                                            RelativeLayout layout2 =
                                                                                    getBinding().bannerLayout2;

                                                                            LinearLayout linearlayout2 =
                                                                                    getBinding().bannerArea2;

                                                                            FrameLayout frame2 =
                                                                                    getBinding().nativeAd2;

                                                                            NativeAdLoader.load(
                                                                                    this,
                                                                                    layout2,
                                                                                    linearlayout2,
                                                                                    frame2,
                                                                                    ApplicationClass.counterV
                                                                            );

                                                                            /*--- banner ads ---*/

                                                                            this.videoList =
                                                                                    new ArrayList();

                                                                            // The application context, not the activity, goes to
                                                                            // the database builder, so the builder gets a
                                                                            // context that outlives this screen.
                                                                            Context applicationContext =
                                                                                    this.getApplicationContext();

                                                                            // build() runs on every onCreate, so each recreation
                                                                            // of the activity, for instance after a
                                                                            // configuration change, builds a new VideoDatabase
                                                                            // object under the same name.
                                                                            VideoDatabase db =
                                                                                    (VideoDatabase) JsonParser.databaseBuilder(
                                                                                            applicationContext,
                                                                                            VideoDatabase.class,
                                                                                            "video_db"
                                                                                    ).build();

                                                                            VideoDao videoDao = db.videoDao();

                                                                            // Clears the process-wide checked set before the DAO
                                                                            // listener is registered, so selections left by
                                                                            // another screen do not carry into this list.
                                                                            AppSettings.checkedItems.clear();

                                                                            ((Xd) videoDao)
                                                                                    .c()
                                                                                    .observe(
                                                                                            this,
                                                                                            new DispatchListener(
                                                                                                    this,
                                                                                                    16
                                                                                            )
                                                                                    );

                                                                            FileListAdapter adapter = this.getAdapter();

                                                                            ArrayList items = this.videoList;

                                                                            // videoList was assigned a new empty list a few
                                                                            // lines above, so this check passes here. Nothing in
                                                                            // onCreate adds entries to it.
                                                                            NullChecks.checkNotNull(items);

                                                                            // null check on the adapter before the list is handed over
                                                                            adapter.getClass();

                                                                            // The adapter reads its rows from AppSettings.videoList,
                                                                            // now the same ArrayList object as videoList; later
                                                                            // removals from videoList are visible to it as well.
                                                                            AppSettings.videoList = items;

                                                                            // Rebinds every row after the adapter's backing list
                                                                            // has been swapped for videoList. At this point that
                                                                            // list is still empty.
                                                                            this.getAdapter()
                                                                                    .notifyDataSetChanged();

                                                                            // setOnClickListener replaces any earlier listener,
                                                                            // so ClickDispatcher with selector 19 is the back
                                                                            // button's only click handler.
                                                                            this.getBinding().backButton.setOnClickListener(
                                                                                    new ClickDispatcher(
                                                                                            this,
                                                                                            19
                                                                                    )
                                                                            );

                                                                            // System back presses go through this dispatcher.
                                                                            // Here it is passed, together with a
                                                                            // BackPressHandler for this activity, to d_2.d.
                                                                            OnBackPressedDispatcher onBackPressedDispatcher =
                                                                                    this.getOnBackPressedDispatcher();

                                                                            com.bumptech.glide.d_2.d(
                                                                                    onBackPressedDispatcher,
                                                                                    new BackPressHandler(
                                                                                            this,
                                                                                            16
                                                                                    )
                                                                            );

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
        // Reached only when a lookup returned null. Resources.getResourceName turns the id left in
        // i into a readable name for the message, and throws NotFoundException itself if that id
        // is not a known resource.
        String s = view.getResources()
                .getResourceName(i);

        throw new NullPointerException(
                "Missing required view with ID: ".concat(s)
        );
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK. Cancelled or other results fall through, leaving the list and
        // files untouched for both request codes.
        if (resultCode == -1) {
            if (requestCode == 121) {
                // AppSettings.currentFilePath must be set before this result arrives, because new
                // File(null) throws NullPointerException.
                String name = AppSettings.currentFilePath;

                File file = new File(name);

                Log.d("sdkhjsd", AppSettings.currentFilePath);

                // The new path stays in the old folder. For /a/b/clip.mp4, str is /a/b and the
                // builder holds "/a/b/" when FileNameBuilder.build adds AppSettings.newName and
                // the suffix.
                String str = file.getParentFile()
                        .getAbsolutePath();

                String absolutePath = file.getAbsolutePath();

                NullChecks.checkNotNull(absolutePath);

                // The suffix starts at the index StringUtils.lastIndexOf returns for '.', so the
                // old extension part carries over. A negative index would make substring throw
                // StringIndexOutOfBoundsException.
                String substring = absolutePath.substring(
                        StringUtils.lastIndexOf(absolutePath, ".", 6)
                );

                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append('/');

                String newPath = FileNameBuilder.build(
                        sb,
                        AppSettings.newName,
                        substring
                );

                File newFile = new File(newPath);

                // A target that already exists is never renamed onto. The user sees a
                // string-resource toast, and both files stay as they were.
                if (newFile.exists()) {
                    Toast.makeText(this,
                            getString(2131951709),
                            Toast.LENGTH_SHORT)
                            .show();

                    Log.d("sdkhjsd", "file name exists");
                } else {
                    // File.renameTo reports failure through its boolean result instead of
                    // throwing. A false result only logs, and the adapter row is left unrefreshed.
                    boolean isRenamed = file.renameTo(newFile);

                    if (isRenamed) {
                        // Only the row at AppSettings.selectedPosition is redrawn. videoList
                        // itself is not edited by a rename.
                        getAdapter().refreshItem(AppSettings.selectedPosition);
                        Log.d("sdkhjsd", "rename");
                    } else {
                        Log.d("sdkhjsd", "not rename");
                    }
                }
            } else if (requestCode == 122) {
                // Drops the entry at selectedPosition and notifies its removal. Unlike
                // onItemDeleted, this branch does not notify the following rows or update the
                // empty-state views.
                ArrayList videoListNonnull = this.videoList;

                if (videoListNonnull != null) {
                    // ArrayList.remove(int) throws IndexOutOfBoundsException when selectedPosition
                    // is outside 0..size-1, so the position must still index this list.
                    videoListNonnull.remove(AppSettings.selectedPosition);
                }

                this.getAdapter().notifyItemRemoved(AppSettings.selectedPosition);
            }
        }
    }

    @Override
    public final void scheduleRefresh() {
        Log.d("djsmhdd", AppSettings.selectedPosition + AppSettings.newName + AppSettings.currentFilePath);

        // The Handler is bound to the main looper, so DelayedRefreshTask runs on the UI thread
        // about 500 ms after this call returns, not before the current callback finishes.
        new Handler(Looper.getMainLooper()).postDelayed(
                new DelayedRefreshTask(this, 12),
                500L
        );
    }

    @Override
    public final void onItemDeleted() {
        if (this.videoList != null) {
            ArrayList videoListNonnull = this.videoList;

            // Repeats the outer null test on a local copy. A null list only skips the removal, and
            // the size check below then throws.
            if (videoListNonnull != null) {
                videoListNonnull.remove(AppSettings.selectedPosition);
            }
        }

        // Example: with five rows and selectedPosition 2, the list shrinks to four.
        // notifyItemRemoved(2) runs, then notifyItemRangeChanged(2, 4), which passes the new total
        // size as the item count.
        this.getAdapter().notifyItemRemoved(AppSettings.selectedPosition);

        FileListAdapter adapter = this.getAdapter();

        int position = AppSettings.selectedPosition;
        ArrayList items = this.videoList;

        Integer size = items == null ? null : items.size();

        // Fails when videoList is null, so this callback may only arrive after onCreate has
        // created the list.
        NullChecks.checkNotNull(size);

        adapter.notifyItemRangeChanged(position, size);

        // The count is read after the removal. At 0 the empty image and text are shown; in either
        // branch the progress view ends up hidden.
        if (this.getAdapter()
                .getItemCount() == 0) {
            this.getBinding().emptyImage.setVisibility(View.VISIBLE);
            this.getBinding().emptyText.setVisibility(View.VISIBLE);
            this.getBinding().progressBar.setVisibility(View.GONE);
        } else {
            this.getBinding().emptyImage.setVisibility(View.GONE);
            this.getBinding().emptyText.setVisibility(View.GONE);
            this.getBinding().progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the same steps as onItemDeleted, in the same order: remove at selectedPosition, notify
     * removal and range, then set the empty state from getItemCount.
     */
    @Override
    public final void onPlay() {
        if (this.videoList != null) {
            ArrayList videoListNonnull = this.videoList;

            if (videoListNonnull != null) {
                videoListNonnull.remove(AppSettings.selectedPosition);
            }
        }

        this.getAdapter().notifyItemRemoved(AppSettings.selectedPosition);

        FileListAdapter adapter = this.getAdapter();

        int position = AppSettings.selectedPosition;
        ArrayList items = this.videoList;

        // items.size() is boxed so a null list produces null, which the check below turns into an
        // exception instead of a silent zero.
        Integer size = items == null ? null : items.size();

        NullChecks.checkNotNull(size);

        adapter.notifyItemRangeChanged(position, size);

        if (this.getAdapter()
                .getItemCount() == 0) {
            this.getBinding().emptyImage.setVisibility(View.VISIBLE);
            this.getBinding().emptyText.setVisibility(View.VISIBLE);
            this.getBinding().progressBar.setVisibility(View.GONE);
        } else {
            this.getBinding().emptyImage.setVisibility(View.GONE);
            this.getBinding().emptyText.setVisibility(View.GONE);
            this.getBinding().progressBar.setVisibility(View.GONE);
        }
    }
}
