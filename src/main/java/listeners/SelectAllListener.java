/*
 * Applies a folder screen's select-all box to its list by copying the checked state into the
 * adapter's selectAll flag and redrawing.
 */
package listeners;

import android.widget.CompoundButton;

import com.ralledor.audio.video.player.view.activities.SelectFolderAudioActivity;
import com.ralledor.audio.video.player.view.activities.SelectFolderVideosActivity;

import app.gallery.AudioFolderAdapter;
import app.gallery.VideoFolderAdapter;

/**
 * The "select all" box of the folder selection screens: kind 2 is the audio screen, 3 the video
 * screen. Checking it checks every row of the list, each row then reporting its own toggle.
 */
public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final Object activity;
    public final int kind;

    public SelectAllListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any kind other than 2 takes the video branch. The activity must match the branch, or the
        // cast throws ClassCastException.
        if (this.kind == 2) {
            AudioFolderAdapter adapter = ((SelectFolderAudioActivity) this.activity).getAdapter();
            adapter.selectAll = isChecked;
            // The flag alone redraws nothing; rebinding is what shows the new value in the rows.
            adapter.notifyDataSetChanged();
        } else {
            VideoFolderAdapter adapter = ((SelectFolderVideosActivity) this.activity).getAdapter();
            adapter.selectAll = isChecked;
            adapter.notifyDataSetChanged();
        }
    }
}
