/*
 * A two-step Runnable for SearchFragment. Step 0 copies the library's video list and stores the
 * copy in both the fragment's items and AppSettings.videoItems, then posts step 1 to the main
 * looper. Step 1, if the fragment still has a context, gives the results view a vertical
 * LinearLayoutManager and the fragment's adapter, then refreshes it.
 */
package support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.injection.modules.MediaLibrary;
import app.media.AppSettings;

import com.ralledor.audio.video.player.view.fragment.SearchFragment;

import java.util.ArrayList;

/**
 * The video search screen's start-up scan. Step 0 (on the fragment's executor) reads the video
 * library and makes it the shown list, which the search box filters in place; it then posts step
 * 1 to the main thread, which puts the list adapter on the results view.
 */
public final class VideoScanRunnable implements Runnable {
    public final SearchFragment fragment;
    public final int step;

    public VideoScanRunnable(SearchFragment fragment, int step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0: {
                MediaLibrary library = (MediaLibrary) fragment.searchLazy$delegate.getValue();
                // The copy keeps filtering from changing the library's own list. A null library
                // list gives an empty list.
                ArrayList videos = library.videos != null ? new ArrayList(library.videos) : new ArrayList();
                fragment.items = videos;
                // Both fields hold the same list object, so filtering fragment.items also changes
                // AppSettings.videoItems.
                AppSettings.videoItems = videos;
                // Views may only be changed on the main thread, so step 1 goes through a Handler
                // on the main looper instead of running here.
                new Handler(Looper.getMainLooper()).post(new VideoScanRunnable(fragment, 1));
                return;
            }
            default: {
                Context context = fragment.getContext();
                // getContext is null once the fragment is detached, and then the views are left
                // untouched.
                if (context == null) {
                    return;
                }
                fragment.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context));
                fragment.getBinding().recyclerView.setAdapter(fragment.getAdapter());
                fragment.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
