/*
 * Shows the videos of one playlist, whose name arrives as the "title" intent extra. That name is
 * the screen's label, the name of the VideoDatabase that is opened, and the adapter's category.
 * onCreate checks that every required view exists, builds the binding, loads two ad slots, creates
 * the item list and registers an observer on the database's DAO. The item list is also published
 * as AppSettings.videoList. Removal and rename paths all act on the static
 * AppSettings.selectedPosition, so that index, and for renames AppSettings.currentFilePath and
 * newName, must be set before those callbacks run.
 */
package com.ralledor.audio.video.player.view.activities;

import K6.h_2;

import app.callbacks.DispatchListener;
import app.callbacks.DelayedRefreshTask;

import O.O_2;

import X4.b_2;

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

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.model.db.VideoDatabase;

import app.media.model.ItemDeleteListener;
import app.media.model.PlaybackCallback;

import com.ralledor.audio.video.player.model.db.VideoEntity;

import app.player.ui.CallbackDispatcher;
import app.player.ui.PlaylistClickListener;
import app.player.ui.ServiceResolver;

import app.gallery.FileListAdapter;

import java.io.File;
import java.util.ArrayList;

import strings.FileNameBuilder;

import app.media.AppSettings;
import app.media.AppUtils;

import app.ads.NativeAdLoader;

import app.binding.AudioPlaylistBinding;

import s6.c_2;

public final class VideoPlaylistActivity extends AppCompatActivity implements ItemDeleteListener, PlaybackCallback {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Assigned only in onCreate once every view lookup succeeds; getBinding refuses to return it
     * before that.
     */
    public AudioPlaylistBinding binding;
    /**
     * Stays null until onCreate creates it, which is why each removal path checks it for null
     * before removing. The same instance is stored in AppSettings.videoList, so a removal here
     * also shows through that static field.
     */
    public ArrayList<VideoEntity> items;

    /**
     * Read only through getAdapter, which casts whatever getValue returns to FileListAdapter;
     * every adapter call in this class goes through that holder.
     */
    public final c_2 adapterLazy = H0_2.x(new ServiceResolver(this, null, 26));

    /**
     * Removes the entry at AppSettings.selectedPosition, then tells the adapter about the removal
     * and about a changed range that starts at that position. For example, with 5 items and
     * position 2, the list shrinks to 4 and notifyItemRangeChanged(2, 4) runs. Any exception, such
     * as an index at or past the list size, is caught and printed, and the rest of the view update
     * is skipped.
     */
    @Override
    public final void onItemDeleted() {
        try {
            ArrayList<VideoEntity> list = this.items;
            if (list != null) {
                VideoEntity removed = list.remove(AppSettings.selectedPosition);
            }
            // The removal is reported before the range change so that rows after the gap rebind to
            // their shifted positions.
            getAdapter().notifyItemRemoved(AppSettings.selectedPosition);
            FileListAdapter adapter = getAdapter();
            int position = AppSettings.selectedPosition;
            ArrayList<VideoEntity> list2 = this.items;
            Integer count = list2 != null ? Integer.valueOf(list2.size()) : null;
            w6.f_2.m(count);
            adapter.notifyItemRangeChanged(position, count.intValue());
            // With no rows left, the empty image and text replace the list; the loading animation
            // is hidden in both branches.
            if (getAdapter().getItemCount() == 0) {
                getBinding().emptyImage.setVisibility(View.VISIBLE);
                getBinding().emptyText.setVisibility(View.VISIBLE);
                getBinding().loadingView.setVisibility(View.GONE);
            } else {
                getBinding().loadingView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the three shared AppSettings values, then posts a DelayedRefreshTask to the main looper
     * 500 ms later. The task therefore runs on the UI thread whichever thread calls this.
     */
    @Override
    public final void scheduleRefresh() {
        Log.d("djsmhdd", AppSettings.selectedPosition + AppSettings.newName + AppSettings.currentFilePath);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshTask(this, 14), 500L);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored for both request
        // codes.
        if (resultCode == -1) {
            // 121: rename the selected file, 122: drop the removed entry from the list
            if (requestCode == 121) {
                Log.d("sdkhjsd", AppSettings.currentFilePath);
                // currentFilePath must name a file that has a parent directory, because
                // getParentFile() is dereferenced directly below.
                String filePath = AppSettings.currentFilePath;
                File file = new File(filePath);
                String parent = file.getParentFile().getAbsolutePath();
                String filePathWithoutExtension = file.getAbsolutePath();
                // The builder holds the parent directory plus '/', and FileNameBuilder.build
                // receives it together with the new name and the extension slice to form the
                // target path.
                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(parent);
                pathBuilder.append('/');
                String newFileName = AppSettings.newName;
                w6.f_2.m(filePathWithoutExtension);
                // keep the original extension on the new name
                String substring = filePathWithoutExtension.substring(h_2.W(filePathWithoutExtension, ".", 6));
                String builtFileName = FileNameBuilder.build(pathBuilder, newFileName, substring);
                File newFile = new File(builtFileName);
                // An existing target is never overwritten: the user gets a toast and the original
                // file is left as it is.
                if (newFile.exists()) {
                    Toast.makeText(this, getString(R.string.file_name_exists_already), Toast.LENGTH_SHORT).show();
                    Log.d("sdkhjsd", "file name exists");
                } else if (file.renameTo(newFile)) {
                    getAdapter().refreshItem(AppSettings.selectedPosition);
                    Log.d("sdkhjsd", "rename");
                } else {
                    Log.d("sdkhjsd", "not rename");
                }
            } else if (requestCode == 122) {
                // Unlike onItemDeleted, this path only removes the entry and reports the removal.
                // It sends no range change and does not switch to the empty-state views.
                ArrayList<VideoEntity> list = this.items;
                if (list != null) {
                    VideoEntity removed = list.remove(AppSettings.selectedPosition);
                }
                getAdapter().notifyItemRemoved(AppSettings.selectedPosition);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated without a parent; the root is attached to the window later by setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_video_playlist, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.banner_area0;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.n(R.id.banner_area0, inflate);
        if (linearLayout != null) {
            missingId = R.id.banner_area1;
            LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.c_2.n(R.id.banner_area1, inflate);
            if (linearLayout2 != null) {
                missingId = R.id.banner_layout0;
                RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.c_2.n(R.id.banner_layout0, inflate);
                if (relativeLayout != null) {
                    missingId = R.id.banner_layout1;
                    RelativeLayout relativeLayout2 = (RelativeLayout) com.bumptech.glide.c_2.n(R.id.banner_layout1, inflate);
                    if (relativeLayout2 != null) {
                        missingId = R.id.back_button;
                        ImageView imageView = (ImageView) com.bumptech.glide.c_2.n(R.id.back_button, inflate);
                        if (imageView != null) {
                            missingId = R.id.menu_button;
                            ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.n(R.id.menu_button, inflate);
                            if (imageView2 != null) {
                                missingId = R.id.empty_image;
                                ImageView imageView3 = (ImageView) com.bumptech.glide.c_2.n(R.id.empty_image, inflate);
                                if (imageView3 != null) {
                                    missingId = R.id.header;
                                    // The header, relativeLayout3 to relativeLayout5, text and
                                    // text1 are only checked for presence; none of them is passed
                                    // to the binding.
                                    if (((LinearLayout) com.bumptech.glide.c_2.n(R.id.header, inflate)) != null) {
                                        // The inflated root itself is the LinearLayout that
                                        // becomes the binding's root.
                                        LinearLayout linearLayout3 = (LinearLayout) inflate;
                                        missingId = R.id.nativead0;
                                        FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.c_2.n(R.id.nativead0, inflate);
                                        if (frameLayout != null) {
                                            missingId = R.id.nativead1;
                                            FrameLayout frameLayout2 = (FrameLayout) com.bumptech.glide.c_2.n(R.id.nativead1, inflate);
                                            if (frameLayout2 != null) {
                                                missingId = R.id.loading_view;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) com.bumptech.glide.c_2.n(R.id.loading_view, inflate);
                                                if (lottieAnimationView != null) {
                                                    missingId = R.id.playlist_recycler_view;
                                                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.n(R.id.playlist_recycler_view, inflate);
                                                    if (recyclerView != null) {
                                                        missingId = R.id.relativeLayout3;
                                                        if (((RelativeLayout) com.bumptech.glide.c_2.n(R.id.relativeLayout3, inflate)) != null) {
                                                            missingId = R.id.relativeLayout4;
                                                            if (((RelativeLayout) com.bumptech.glide.c_2.n(R.id.relativeLayout4, inflate)) != null) {
                                                                missingId = R.id.relativeLayout5;
                                                                if (((RelativeLayout) com.bumptech.glide.c_2.n(R.id.relativeLayout5, inflate)) != null) {
                                                                    missingId = R.id.text;
                                                                    if (((TextView) com.bumptech.glide.c_2.n(R.id.text, inflate)) != null) {
                                                                        missingId = R.id.text1;
                                                                        if (((TextView) com.bumptech.glide.c_2.n(R.id.text1, inflate)) != null) {
                                                                            missingId = R.id.text2;
                                                                            TextView textView = (TextView) com.bumptech.glide.c_2.n(R.id.text2, inflate);
                                                                            if (textView != null) {
                                                                                missingId = R.id.title_text;
                                                                                TextView textView2 = (TextView) com.bumptech.glide.c_2.n(R.id.title_text, inflate);
                                                                                if (textView2 != null) {
                                                                                    // Built only after all lookups returned non-null
                                                                                    // views. The trailing argument 1 is passed as it
                                                                                    // stands.
                                                                                    this.binding = new AudioPlaylistBinding(linearLayout3, linearLayout, linearLayout2, relativeLayout, relativeLayout2, imageView, imageView2, imageView3, frameLayout, frameLayout2, lottieAnimationView, recyclerView, textView, textView2, 1);
                                                                                    setContentView(getBinding().root);
                                                                                    O_2.u(findViewById(R.id.main), new CallbackDispatcher(5));
                                                                                    // Stores a static reference to this activity in
                                                                                    // AppUtils.adHelper.
                                                                                    AppUtils.adHelper = this;
                                                                                    RelativeLayout relativeLayout3 = getBinding().bannerLayout;
                                                                                    LinearLayout linearLayout4 = getBinding().bannerArea;
                                                                                    FrameLayout frameLayout3 = getBinding().nativeAd;
                                                                                    // Two separate ad slots are filled, each from its
                                                                                    // own banner layout, banner area and native frame,
                                                                                    // and each with its own playlist ad configuration.
                                                                                    NativeAdLoader.load(this, relativeLayout3, linearLayout4, frameLayout3, ApplicationClass.playlistAdConfig);
                                                                                    RelativeLayout relativeLayout4 = getBinding().bannerLayout2;
                                                                                    LinearLayout linearLayout5 = getBinding().bannerArea2;
                                                                                    FrameLayout frameLayout4 = getBinding().nativeAd2;
                                                                                    NativeAdLoader.load(this, relativeLayout4, linearLayout5, frameLayout4, ApplicationClass.playlistAdConfig2);
                                                                                    // The list is created before the database observer
                                                                                    // is registered and before the list is published to
                                                                                    // AppSettings.videoList.
                                                                                    this.items = new ArrayList<>();
                                                                                    String stringExtra = getIntent().getStringExtra("title");
                                                                                    getBinding().titleText.setText(stringExtra);
                                                                                    Context applicationContext = getApplicationContext();
                                                                                    ((Xd) ((VideoDatabase) b_2.b(applicationContext, VideoDatabase.class, stringExtra).b()).videoDao()).c().observe(this, new DispatchListener(this, 19));
                                                                                    FileListAdapter adapter = getAdapter();
                                                                                    ArrayList<VideoEntity> arrayList = this.items;
                                                                                    w6.f_2.m(arrayList);
                                                                                    // Shares this exact list instance rather than a
                                                                                    // copy, so later removals in this class are seen
                                                                                    // through AppSettings.videoList.
                                                                                    AppSettings.videoList = arrayList;
                                                                                    adapter.notifyDataSetChanged();
                                                                                    FileListAdapter adapter2 = getAdapter();
                                                                                    w6.f_2.m(stringExtra);
                                                                                    // The adapter is told which playlist it shows and is
                                                                                    // given the "videoPlaylist" mode string as its
                                                                                    // sortOrder.
                                                                                    adapter2.category = stringExtra;
                                                                                    adapter2.sortOrder = "videoPlaylist";
                                                                                    AudioPlaylistBinding binding = getBinding();
                                                                                    // The menu and back buttons share the
                                                                                    // PlaylistClickListener class; the second argument
                                                                                    // (0 or 1) picks which action each one runs.
                                                                                    binding.menuButton.setOnClickListener(new PlaylistClickListener(this, 0));
                                                                                    AudioPlaylistBinding binding2 = getBinding();
                                                                                    binding2.backButton.setOnClickListener(new PlaylistClickListener(this, 1));
                                                                                    // Registers a BackPressHandler with the activity's
                                                                                    // back-press dispatcher, so system back gestures are
                                                                                    // routed through it.
                                                                                    com.bumptech.glide.d_2.d(getOnBackPressedDispatcher(), new BackPressHandler(this, 27));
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
        // Reached only when a lookup returned null; the message carries that view's resource name,
        // for example the name of playlist_recycler_view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Runs the same removal and refresh steps as onItemDeleted. It removes the entry at
     * AppSettings.selectedPosition, reports the removed row and the following range, and shows the
     * empty-state views when nothing is left.
     */
    @Override
    public final void onPlay() {
        try {
            ArrayList<VideoEntity> list = this.items;
            if (list != null) {
                VideoEntity removed = list.remove(AppSettings.selectedPosition);
            }
            getAdapter().notifyItemRemoved(AppSettings.selectedPosition);
            FileListAdapter adapter = getAdapter();
            int position = AppSettings.selectedPosition;
            ArrayList<VideoEntity> list2 = this.items;
            Integer count = list2 != null ? Integer.valueOf(list2.size()) : null;
            w6.f_2.m(count);
            adapter.notifyItemRangeChanged(position, count.intValue());
            if (getAdapter().getItemCount() == 0) {
                getBinding().emptyImage.setVisibility(View.VISIBLE);
                getBinding().emptyText.setVisibility(View.VISIBLE);
                getBinding().loadingView.setVisibility(View.GONE);
            } else {
                getBinding().loadingView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Every call goes through adapterLazy, so all callers in this class see the same adapter that
     * holder yields.
     */
    public final FileListAdapter getAdapter() {
        return (FileListAdapter) this.adapterLazy.getValue();
    }
    /**
     * Returns the binding only after onCreate has set it. Otherwise control passes to w6.f_2.D
     * with the field name, and the trailing throw null means the method never returns normally in
     * that case.
     */
    public final AudioPlaylistBinding getBinding() {
        AudioPlaylistBinding audioPlaylistBinding = this.binding;
        if (audioPlaylistBinding != null) {
            return audioPlaylistBinding;
        }
        w6.f_2.D("binding");
        throw null;
    }
}
