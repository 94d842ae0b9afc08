/*
 * Observes a list-valued LiveData source and writes the list's size, then a space and a string
 * resource, into one of two count labels on the AudioPlaylistFragment binding. The index set at
 * construction picks the label: 0 updates primaryCountText and any other value updates
 * secondaryCountText.
 */
package app.audio.player;

import androidx.lifecycle.Observer;

import app.binding.AudioPlaylistBinding2;

import com.ralledor.audio.video.player.view.fragment.AudioPlaylistFragment;

import java.util.List;

public final class AudioPlaylistCountObserver implements Observer {
    public final int index;
    public final AudioPlaylistFragment fragment;
    public final kotlin.jvm.internal.Ref.ObjectRef activity;

    public AudioPlaylistCountObserver(AudioPlaylistFragment fragment, kotlin.jvm.internal.Ref.ObjectRef activity, int index) {
        this.index = index;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int index = this.index;
        kotlin.jvm.internal.Ref.ObjectRef activity = this.activity;
        AudioPlaylistFragment fragment = this.fragment;
        // The value must be a List: any other type fails at this cast, and null fails later at
        // list.size().
        List list = (List) value;
        switch (index) {
            case 0:
                int defaultPosition = AudioPlaylistFragment.DEFAULT_POSITION;
                w6.Intrinsics.p(fragment, "this$0");
                w6.Intrinsics.p(activity, "$activity");
                AudioPlaylistBinding2 binding = fragment.getBinding();
                // For a three-element list the label reads "3 " followed by the resource string.
                // The string is fetched from the activity held in the Ref at update time.
                String text = list.size() + " " + ((androidx.fragment.app.w_2) activity.element).getString(2131951728);
                binding.primaryCountText.setText(text);
                return;
            default:
                int defaultPosition2 = AudioPlaylistFragment.DEFAULT_POSITION;
                w6.Intrinsics.p(fragment, "this$0");
                w6.Intrinsics.p(activity, "$activity");
                AudioPlaylistBinding2 binding2 = fragment.getBinding();
                String text2 = list.size() + " " + ((androidx.fragment.app.w_2) activity.element).getString(2131951728);
                binding2.secondaryCountText.setText(text2);
                return;
        }
    }
}
