/*
 * Applies the select-all box of the video selection screen to its list: the box's checked state
 * becomes the adapter's selectAll flag.
 */
package listeners;

import android.widget.CompoundButton;

import com.ralledor.audio.video.player.view.activities.SelectVideoActivity;

import app.gallery.VideoFolderAdapter;

/**
 * The "select all" box of the video selection screen (kind 4): checking it checks every row of the
 * list, each row then reporting its own toggle.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectVideoActivity activity;
    public final int kind;

    public CheckChangeListener(SelectVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        VideoFolderAdapter adapter = this.activity.getViewModel();
        adapter.selectAll = isChecked;
        // Setting the flag alone does not redraw anything; notifyDataSetChanged makes the list
        // bind its rows again under the new value.
        adapter.notifyDataSetChanged();
    }
}
