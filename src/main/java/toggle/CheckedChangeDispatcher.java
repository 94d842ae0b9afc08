/*
 * Copies the box's new state into the adapter's selectAll flag, then calls notifyDataSetChanged so
 * every visible row is rebound. Checking and unchecking take this same path.
 */
package toggle;

import android.widget.CompoundButton;

import com.ralledor.audio.video.player.view.activities.SelectAudioActivity;

import app.gallery.AudioFolderAdapter;

/**
 * The "select all" box of the audio selection screen (kind 1): checking it checks every row,
 * unchecking it clears them; each row then reports its own toggle to the screen.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final SelectAudioActivity activity;
    public final int kind;

    public CheckedChangeDispatcher(SelectAudioActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AudioFolderAdapter adapter = this.activity.getViewModel();
        // The flag is set before the refresh; reversed, the rows would rebind with the old value.
        adapter.selectAll = isChecked;
        adapter.notifyDataSetChanged();
    }
}
