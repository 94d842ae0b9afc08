/*
 * onCreateViewHolder finds the row's views once; onBindViewHolder fills them, applies a pending
 * select-all and gives the row and its box one shared click listener. Checked state lives on each
 * AudioItem, with row positions mirrored in checkedIds, and the box is redrawn from the item on
 * every bind so a recycled row never shows a stale tick.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralledor.audio.video.player.R;


import app.media.model.AudioItem;
import app.player.ui.ItemClickHandler;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Lists audio files with a check box each, for picking audio for a playlist. A click toggles the
 * row through ItemClickHandler kind 3, which reports it to checkListener. In "playlist" mode there
 * is no cap; otherwise at most 20 rows can be checked.
 */
public final class AudioFolderAdapter extends SelectableListAdapter<AudioFolderViewHolder> {
    /** Stable ids are switched on by the factory; a row keeps the id of its file path. */
    @Override
    public final long getItemId(int position) {
        // The String hash of the path widened to long, so the same file keeps its id when the list
        // is reloaded.
        return ((AudioItem) this.items.get(position)).path.hashCode();
    }

    @Override
    public final void onBindViewHolder(AudioFolderViewHolder holder, int position) {
        // The item sits in an ObjectRef so the click handler toggles the same instance that was
        // bound here.
        ObjectRef item = new ObjectRef();
        item.element = this.items.get(position);
        AudioItem audioItem = (AudioItem) item.element;
        holder.name.setText(audioItem.name);
        holder.size.setText(audioItem.size);
        // Select-all takes effect one row per bind: only bound rows get checked and reported, and
        // a row already checked is skipped so it is never reported twice.
        if (this.selectAll && !audioItem.isChecked) {
            audioItem.isChecked = true;
            // checkedIds is a set, so a position already present is not added again.
            this.checkedIds.add(position);
            if (this.checkListener != null) {
                this.checkListener.onToggle(true, audioItem.path);
            }
        }
        holder.checkBox.setChecked(audioItem.isChecked);
        // Built per bind, so it carries this bind's item and position.
        ItemClickHandler listener = new ItemClickHandler(this, item, position, holder, 3);
        holder.container.setOnClickListener(listener);
        holder.checkBox.setOnClickListener(listener);
    }

    @Override
    public final AudioFolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so its
        // layout params apply.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_audio_item, parent, false);
        AudioFolderViewHolder holder = new AudioFolderViewHolder(root);
        holder.name = (TextView) root.findViewById(R.id.title);
        holder.size = (TextView) root.findViewById(R.id.subtitle);
        holder.checkBox = (CheckBox) root.findViewById(R.id.checkBox);
        holder.container = (RelativeLayout) root.findViewById(R.id.container);
        return holder;
    }
}
