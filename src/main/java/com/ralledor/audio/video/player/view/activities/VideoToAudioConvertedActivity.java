/*
 * Lists the converted audio files found in the app cache folder "Converted Videos" in a
 * RecyclerView, with two native ad slots and an empty-state view. Static fields in AppSettings
 * (currentFilePath, selectedPosition, newName, renamedPath, deletePending, updatePending) tie this
 * screen to whatever starts rename and delete requests. onActivityResult acts on the file and sets
 * a pending flag, then onResume applies that flag to the cached list and the adapter. onPlay
 * deletes the file and removes its row at once. updateEmptyState runs after each change so the
 * visible views match the adapter's item count.
 */
package com.ralledor.audio.video.player.view.activities;

import app.text.StringUtils;

import compat.ViewCompatHelper;
import compat.WindowInsetsCache;

import app.backpress.BackPressHandler;

import android.content.Intent;

import com.ralledor.audio.video.player.R;
import android.net.Uri;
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
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.binding.LottieCardBinding;

import app.media.model.AudioItem;
import app.media.model.FileScanner;
import app.media.model.PlaybackCallback;

import app.player.ui.CallbackDispatcher;
import app.player.ui.ConvertedListClickListener;
import app.player.ui.ServiceResolver;

import app.gallery.SelectedItemAdapter;

import app.callbacks.DelayedRefreshTask;

import app.ads.NativeAdLoader;

import app.media.AppSettings;
import app.media.AppUtils;
import app.media.MediaFiles;

import app.injection.modules.MediaLibrary;

import collectionutils.FileUtils;

import kotlin.Lazy;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.WeakHashMap;

public final class VideoToAudioConvertedActivity extends AppCompatActivity implements PlaybackCallback {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Explains that the media permission was denied; its button dismisses the dialog and opens
     * this app's settings page, where the permission can be granted.
     */
    public final void showPermissionDialog() {
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setContentView(2131558660);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows around the dialog content.
        dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
        // Outside taps no longer close the dialog, but the back key can still cancel it without
        // opening settings.
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.btn_allow).setOnClickListener(view -> {
            dialog.dismiss();
            // 0 is Toast.LENGTH_SHORT.
            android.widget.Toast.makeText(this, getString(R.string.permission_denied_toast), 0).show();
            startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.parse("package:" + getPackageName())));
        });
        dialog.show();
    }
    public static final int DEFAULT_FLAG;
    public LottieCardBinding binding;
    /**
     * Both Lazy fields are built in the constructor and are read only through getValue, so the
     * adapter and the media library are shared by every method of this activity.
     */
    public final Lazy adapter;
    public final Lazy mediaLibrary;

    static {
        DEFAULT_FLAG = 0;
    }

    public VideoToAudioConvertedActivity() {
        super();
        this.adapter = H0_2.x(new ServiceResolver(this, null, 27));
        this.mediaLibrary = H0_2.x(new ServiceResolver(this, null, 28));
    }

    @Override
    public final void onPlay() {
        // Clearing the flag here stops the next onResume from removing a second row for the same
        // delete.
        AppSettings.deletePending = false;
        File file = new File(AppSettings.currentFilePath);
        if(file.exists()) {
            file.delete();
        }

        ArrayList list = ((MediaLibrary)this.mediaLibrary.getValue()).cachedVideos;
        if(list != null) {
            int size = list.size();
            // The bounds check skips stale positions. For example, with 3 items a selectedPosition
            // of 3 or -1 removes nothing.
            if(AppSettings.selectedPosition >= 0 && AppSettings.selectedPosition < size) {
                list.remove(AppSettings.selectedPosition);
                this.getAdapter().notifyItemRemoved(AppSettings.selectedPosition);
                // The count passed is the new list size, which covers every row from the removed
                // position to the end. For example, removing index 1 from 4 items gives range (1,
                // 3).
                this.getAdapter().notifyItemRangeChanged(AppSettings.selectedPosition, list.size());
            }
        }
    }

    @Override
    public final void scheduleRefresh() {
        // Posting to the main looper runs the refresh task on the UI thread, 500 ms after the
        // callback.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshTask(this, 15), 500L);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or failed requests leave files and flags
        // untouched.
        if(resultCode != -1) {
            return;
        }

        // 121: rename request, 122: delete request
        if(requestCode == 121) {
            File file = new File(AppSettings.currentFilePath);
            File parentFile = file.getParentFile();
            String parentPath = parentFile != null ? parentFile.getAbsolutePath() : null;
            String name = file.getName();
            // The new name keeps the old file's extension. For example, /music/song.mp3 with
            // newName "live" gives /music/live.mp3.
            String newPath = parentPath + "/" + AppSettings.newName + "." + StringUtils.getExtension(name, "");
            File newFile = new File(newPath);
            // If the target name is already taken, only a toast is shown: the file is not renamed
            // and updatePending stays false.
            if(newFile.exists()) {
                Toast.makeText(this, this.getString(2131951709), 0).show();
                Log.d("sdkhjsd", "file name exists");
            }
            else if(file.renameTo(newFile)) {
                // updatePending and renamedPath are consumed by applyRenamedItem on the next
                // onResume.
                AppSettings.updatePending = true;
                String path = newFile.getPath();
                AppSettings.renamedPath = path;
                Log.d("sdkhjsd", "rename successful");
            }
            else {
                Log.d("sdkhjsd", "rename failed");
            }
        }
        else if(requestCode == 122) {
            // The flag is set whether or not the file exists. The following onResume removes the
            // row at selectedPosition either way. Like onPlay, this deletes currentFilePath, the
            // file the options sheet acted on.
            AppSettings.deletePending = true;
            File file = new File(AppSettings.currentFilePath);
            if (file.exists()) {
                file.delete();
                Log.d("sdfkujdfui", "file deleted: " + file.getPath());
            } else {
                Log.e("Error", "File does not exist for deletion: " + file.getPath());
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With edge-to-edge on, the system bars overlap the content, so the insets listener
        // registered below must supply the padding.
        EdgeToEdge.enable(this);
        View view = this.getLayoutInflater().inflate(2131558457, null, false);
        // viewId always holds the id being looked up, so when a lookup returns null the exception
        // at the end names that exact id.
        int viewId = 2131362036;
        LinearLayout bannerArea = (LinearLayout)c_2.n(2131362036, view);
        if(bannerArea != null) {
            viewId = 2131362037;
            LinearLayout bannerArea2 = (LinearLayout)c_2.n(2131362037, view);
            if(bannerArea2 != null) {
                viewId = 2131362033;
                RelativeLayout bannerLayout = (RelativeLayout)c_2.n(2131362033, view);
                if(bannerLayout != null) {
                    viewId = 2131362034;
                    RelativeLayout bannerLayout2 = (RelativeLayout)c_2.n(2131362034, view);
                    if(bannerLayout2 != null) {
                        viewId = 2131362069;
                        ImageView imageView = (ImageView)c_2.n(2131362069, view);
                        if(imageView != null) {
                            viewId = 2131362074;
                            AppCompatButton button = (AppCompatButton)c_2.n(2131362074, view);
                            if(button != null) {
                                viewId = 2131362075;
                                ImageView imageView2 = (ImageView)c_2.n(2131362075, view);
                                if(imageView2 != null) {
                                    viewId = 2131362416;
                                    ImageView imageView3 = (ImageView)c_2.n(2131362416, view);
                                    if(imageView3 != null) {
                                        viewId = 2131362456;
                                        // These layouts are only checked for presence. They are
                                        // not passed into the binding.
                                        if(((LinearLayout)c_2.n(2131362456, view)) != null) {
                                            viewId = 2131362532;
                                            FrameLayout nativeAdFrame = (FrameLayout)c_2.n(2131362532, view);
                                            if(nativeAdFrame != null) {
                                                viewId = 2131362533;
                                                FrameLayout nativeAdFrame2 = (FrameLayout)c_2.n(2131362533, view);
                                                if(nativeAdFrame2 != null) {
                                                    viewId = 2131362616;
                                                    LottieAnimationView animationView = (LottieAnimationView)c_2.n(2131362616, view);
                                                    if(animationView != null) {
                                                        viewId = 2131362636;
                                                        RecyclerView recyclerView = (RecyclerView)c_2.n(2131362636, view);
                                                        if(recyclerView != null) {
                                                            viewId = 2131362649;
                                                            if(((RelativeLayout)c_2.n(2131362649, view)) != null) {
                                                                viewId = 2131362650;
                                                                if(((RelativeLayout)c_2.n(2131362650, view)) != null) {
                                                                    viewId = 2131362656;
                                                                    if(((RelativeLayout)c_2.n(2131362656, view)) != null) {
                                                                        viewId = 2131362855;
                                                                        TextView textView = (TextView)c_2.n(2131362855, view);
                                                                        if(textView != null) {
                                                                            viewId = 2131362856;
                                                                            TextView textView2 = (TextView)c_2.n(2131362856, view);
                                                                            if(textView2 != null) {
                                                                                viewId = 2131362879;
                                                                                TextView textView3 = (TextView)c_2.n(2131362879, view);
                                                                                if(textView3 != null) {
                                                                                    // The root view is passed twice, once as the binding
                                                                                    // root and once as a layout argument.
                                                                                    this.binding = new LottieCardBinding(((LinearLayout)view), bannerArea, bannerArea2, bannerLayout, bannerLayout2, imageView, button, imageView2, imageView3, ((LinearLayout)view), nativeAdFrame, nativeAdFrame2, animationView, recyclerView, textView, textView2, textView3);
                                                                                    this.setContentView(view);
                                                                                    View content = this.findViewById(2131362463);
                                                                                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(6);
                                                                                    // Reading the static map makes sure the helper class is initialised first
                                                                                    WeakHashMap insetsCache = WindowInsetsCache.cache;
                                                                                    // The content view found by id gets the dispatcher
                                                                                    // as its insets listener, after setContentView has
                                                                                    // attached the layout.
                                                                                    ViewCompatHelper.setWindowInsetsListener(content, callbackDispatcher);
                                                                                    // Any failure in setupViews is caught and printed,
                                                                                    // so the screen still opens with the binding in
                                                                                    // place, even if the list or ads were not set up.
                                                                                    try {
                                                                                        this.setupViews();
                                                                                    } catch(Exception e) {
                                                                                        e.printStackTrace();
                                                                                    }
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

        // This line is reached only when one of the nested lookups returned null.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before use, so each delete request removes at most one row.
        if(AppSettings.deletePending) {
            AppSettings.deletePending = false;
            ArrayList list = ((MediaLibrary)this.mediaLibrary.getValue()).cachedVideos;
            if(list != null) {
                int size = list.size();
                if(AppSettings.selectedPosition >= 0 && AppSettings.selectedPosition < size) {
                    list.remove(AppSettings.selectedPosition);
                    this.getAdapter().notifyItemRemoved(AppSettings.selectedPosition);
                    this.getAdapter().notifyItemRangeChanged(AppSettings.selectedPosition, list.size());
                }
                else {
                    // The flag is already cleared, so a bad position is logged once and dropped.
                    Log.e("Error", "Invalid position: " + AppSettings.selectedPosition + " for list size: " + list.size());
                }
            }
        }

        // Deletion is applied before the rename, and the empty-state check runs last so it sees
        // the final item count.
        this.applyRenamedItem();
        this.updateEmptyState();
    }

    public final SelectedItemAdapter getAdapter() {
        return (SelectedItemAdapter)this.adapter.getValue();
    }

    public final void applyRenamedItem() {
        // Clearing the flag first means a rename is applied only once, even across repeated
        // resumes.
        if(AppSettings.updatePending) {
            AppSettings.updatePending = false;
            File file = new File(AppSettings.renamedPath);
            String name = FileUtils.getDisplayName(file);
            // A null formatted size becomes an empty string before the AudioItem is built.
            String size = MediaFiles.formatFileSize(file.length());
            SelectedItemAdapter adapter = this.getAdapter();
            int position = AppSettings.selectedPosition;
            if(size == null) {
                size = "";
            }

            String path = file.getPath();
            // The row at selectedPosition is replaced with a new item built from the renamed
            // file's display name, size and path.
            adapter.updateItem(position, new AudioItem(name, size, path));
        }
    }

    public final void openAppSettings() {
        // This shows a toast and then opens this app's system details page, where its permissions
        // can be changed.
        Toast.makeText(this, this.getString(2131952181), 0).show();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        this.startActivity(intent);
    }

    public final void setupViews() {
        // A static field now refers to this activity.
        AppUtils.adHelper = this;
        // Each ad slot gets its own layout, area, frame and ad source from ApplicationClass.
        NativeAdLoader.load(this, this.binding.bannerLayout, this.binding.bannerArea, this.binding.nativeAd, ApplicationClass.convertedAd);
        NativeAdLoader.load(this, this.binding.bannerLayout2, this.binding.bannerArea2, this.binding.nativeAd2, ApplicationClass.convertedAd2);
        File root = new File(this.getCacheDir(), "Converted Videos");
        MediaLibrary library = (MediaLibrary)this.mediaLibrary.getValue();
        library.getContext();
        // The list is rescanned and replaced each time setupViews runs.
        library.cachedVideos = FileScanner.getMp3Files(root);
        ((RecyclerView)this.binding.listView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView)this.binding.listView).setAdapter(this.getAdapter());
        ArrayList cachedVideos = ((MediaLibrary)this.mediaLibrary.getValue()).cachedVideos;
        if(cachedVideos != null) {
            // The list is reversed in place. For example, a scan order of [a, b, c] is shown as
            // [c, b, a].
            Collections.reverse(cachedVideos);
        }

        ArrayList galleryList = ((MediaLibrary)this.mediaLibrary.getValue()).cachedVideos;
        if(galleryList != null) {
            RecyclerView.Adapter adapter = this.getAdapter();
            // AppSettings.audioItems refers to the same list object, so later removals through
            // cachedVideos are seen through it too.
            AppSettings.audioItems = galleryList;
            adapter.notifyDataSetChanged();
        }

        this.updateEmptyState();
        // All three listeners share one class, told apart by the index 0, 1 or 2.
        this.binding.actionButton.setOnClickListener(new ConvertedListClickListener(this, 0));
        this.binding.thumbnailImage.setOnClickListener(new ConvertedListClickListener(this, 1));
        this.binding.iconImage.setOnClickListener(new ConvertedListClickListener(this, 2));
        OnBackPressedDispatcher backPressedDispatcher = this.getOnBackPressedDispatcher();
        d_2.d(backPressedDispatcher, new BackPressHandler(this, 28));
    }

    public final void updateEmptyState() {
        // 0 is View.VISIBLE and 8 is View.GONE. The animation is hidden in both branches.
        if(this.getAdapter().getItemCount() == 0) {
            this.binding.badgeImage.setVisibility(0);
            this.binding.priceText.setVisibility(0);
            this.binding.actionButton.setVisibility(0);
            this.binding.thumbnailImage.setVisibility(8);
            this.binding.animationView.setVisibility(8);
            return;
        }

        // When the list has items, the badge and price text keep whatever visibility they already
        // had.
        this.binding.thumbnailImage.setVisibility(0);
        this.binding.actionButton.setVisibility(8);
        this.binding.animationView.setVisibility(8);
    }
}
