/*
 * Runs on a worker thread. Reading the fragment's dataModel yields the MediaLibrary and its audio
 * list, which is stored in AppSettings.audioItems. A UI-thread step then attaches the fragment's
 * adapter and swaps the loading animation for the list or the empty state.
 */
package app.audio.player;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralledor.audio.video.player.view.fragment.AllAudiosFragment;

import java.util.ArrayList;

import app.binding.LottieListBinding;
import app.gallery.SelectedItemAdapter;
import app.injection.modules.MediaLibrary;
import app.media.AppSettings;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Loads every audio item for AllAudiosFragment off the main thread, then binds the list on the UI
 * thread. activity holds the fragment's activity, read when the view was built; without one
 * nothing is posted.
 */
public final class AudioLoadTask implements Runnable {
    public final ObjectRef activity;
    public final AllAudiosFragment fragment;

    public AudioLoadTask(ObjectRef objectRef, AllAudiosFragment allAudiosFragment) {
        this.activity = objectRef;
        this.fragment = allAudiosFragment;
    }

    @Override
    public final void run() {
        AllAudiosFragment fragment = this.fragment;
        // Resolving the library runs the MediaStore queries.
        ArrayList audios = ((MediaLibrary) fragment.dataModel.getValue()).audios;
        // Either null returns with the loading animation still showing.
        if (this.activity.element == null || audios == null) {
            return;
        }
        // The adapter shows the shared AppSettings.audioItems list.
        AppSettings.audioItems = audios;
        ((FragmentActivity) this.activity.element).runOnUiThread(() -> {
            SelectedItemAdapter adapter = fragment.getAdapter();
            LottieListBinding binding = fragment.getBinding();
            // The layout manager and adapter are set on every run, so a second run re-attaches the
            // same adapter.
            binding.itemList.setLayoutManager(new LinearLayoutManager((Context) this.activity.element));
            binding.itemList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // An empty list shows the placeholder image and title. The animation is hidden either
            // way.
            if (adapter.getItemCount() == 0) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                binding.thumbnailImage.setVisibility(0);
                binding.titleText.setVisibility(0);
            }
            binding.animationView.setVisibility(8);
        });
    }
}
