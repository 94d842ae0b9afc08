package app.audio.player;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.LottieListBinding;
import app.gallery.FolderAdapter;
import app.injection.modules.MediaLibrary;

import com.ralledor.audio.video.player.view.fragment.AudioFolderFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * classId 0 loads audio folders and then posts id 1 to the UI thread. Any other id fills the
 * folder adapter and sets the placeholder and animation visibility.
 */
public final class AudioFolderUpdater implements Runnable {
    public final int classId;
    public final ObjectRef activity;
    public final AudioFolderFragment fragment;

    public AudioFolderUpdater(AudioFolderFragment audioFolderFragment, ObjectRef objectRef, int i) {
        this.classId = i;
        this.fragment = audioFolderFragment;
        this.activity = objectRef;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                int i = AudioFolderFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.activity, "$activity");
                ((MediaLibrary) this.fragment.folderModel.getValue()).loadAudioFolders();
                Log.d("sdjhsfd", String.valueOf(((MediaLibrary) this.fragment.folderModel.getValue()).videoFolders));
                // The UI step is posted only after loading returns, and only when an activity is
                // present. Without an activity nothing updates the view.
                if (this.activity.element != null) {
                    ((FragmentActivity) this.activity.element).runOnUiThread(new AudioFolderUpdater(this.fragment, this.activity, 1));
                    return;
                }
                return;
            default:
                int i2 = AudioFolderFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.activity, "$activity");
                // A null folder list and an empty one are handled differently. Null hides the
                // animation and shows the placeholders. Empty shows the placeholders but leaves
                // the animation view as it was.
                if (((MediaLibrary) this.fragment.folderModel.getValue()).audioFolders != null) {
                    Lazy<FolderAdapter> lazy = this.fragment.folderAdapter;
                    FolderAdapter adapter = lazy.getValue();
                    ArrayList folders = ((MediaLibrary) this.fragment.folderModel.getValue()).audioFolders;
                    Intrinsics.checkNotNull(folders);
                    // folderList now refers to the model's own list, not a copy, so later changes
                    // to that list are visible through the adapter's field.
                    adapter.paths = folders;
                    adapter.notifyDataSetChanged();
                    LottieListBinding binding = this.fragment.getBinding();
                    Context context = (Context) this.activity.element;
                    binding.itemList.setLayoutManager(new LinearLayoutManager(context));
                    this.fragment.getBinding().itemList.setAdapter(lazy.getValue());
                    if (((FolderAdapter) this.fragment.folderAdapter.getValue()).paths.size() == 0) {
                        this.fragment.getBinding().thumbnailImage.setVisibility(0);
                        this.fragment.getBinding().titleText.setVisibility(0);
                        return;
                    } else {
                        this.fragment.getBinding().animationView.setVisibility(8);
                        return;
                    }
                }
                this.fragment.getBinding().animationView.setVisibility(8);
                this.fragment.getBinding().thumbnailImage.setVisibility(0);
                this.fragment.getBinding().titleText.setVisibility(0);
                return;
        }
    }
}
