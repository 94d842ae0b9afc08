package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.audio.video.player.R;

import java.util.ArrayList;
import java.util.HashSet;

import app.media.model.AudioItem;
import app.media.model.ToggleCallback;
import app.player.ui.ItemClickHandler;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Lists audio files with a check box each, for picking audio for a playlist. A click toggles the
 * row through ItemClickHandler kind 3, which reports it to checkListener. In "playlist" mode there
 * is no cap; otherwise at most 20 rows can be checked.
 */
public final class AudioFolderAdapter extends RecyclerView.Adapter<AudioFolderViewHolder> {
    public ToggleCallback checkListener;
    public String query;
    public ArrayList items;
    /** Positions of the checked rows. */
    public HashSet checkedIds;
    public String mode;
    /** Set once a row has been toggled, cleared when the selection is saved. */
    public boolean isActionMode;
    /** Set by the select-all box: every row is then checked and reported to checkListener. */
    public boolean selectAll;
    public boolean isSelectAll;
    public int selectedCount;

    public final ToggleCallback getListener() {
        return this.checkListener;
    }

    public final HashSet getSelectedPositions() {
        return this.checkedIds;
    }

    // The selection screens read the flags above under other names as well.

    public final boolean getShowCheckboxes() {
        return this.isActionMode;
    }

    public final void setShowCheckboxes(boolean value) {
        this.isActionMode = value;
    }

    public final boolean getCheckable() {
        return this.isActionMode;
    }

    public final void setCheckable(boolean value) {
        this.isActionMode = value;
    }

    public final boolean getAllSelected() {
        return this.selectAll;
    }

    public final void setAllSelected(boolean value) {
        this.selectAll = value;
    }

    public final boolean getSelectionMode() {
        return this.selectAll;
    }

    public final void setSelectionMode(boolean value) {
        this.selectAll = value;
    }

    public final boolean isEnabled() {
        return this.isSelectAll;
    }

    public final void setEnabled(boolean value) {
        this.isSelectAll = value;
    }

    public final boolean getSelectMode() {
        return this.isSelectAll;
    }

    public final void setSelectMode(boolean value) {
        this.isSelectAll = value;
    }

    public final int getSelectedIndex() {
        return this.selectedCount;
    }

    public final void setSelectedIndex(int value) {
        this.selectedCount = value;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /** Stable ids are switched on by the factory; a row keeps the id of its file path. */
    @Override
    public final long getItemId(int position) {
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
        if (this.selectAll && !audioItem.isChecked) {
            audioItem.isChecked = true;
            this.checkedIds.add(position);
            if (this.checkListener != null) {
                this.checkListener.onToggle(true, audioItem.path);
            }
        }
        holder.checkBox.setChecked(audioItem.isChecked);
        ItemClickHandler listener = new ItemClickHandler(this, item, position, holder, 3);
        holder.container.setOnClickListener(listener);
        holder.checkBox.setOnClickListener(listener);
    }

    @Override
    public final AudioFolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_audio_item, parent, false);
        AudioFolderViewHolder holder = new AudioFolderViewHolder(root);
        holder.name = (TextView) root.findViewById(R.id.title);
        holder.size = (TextView) root.findViewById(R.id.subtitle);
        holder.checkBox = (CheckBox) root.findViewById(R.id.checkBox);
        holder.container = (RelativeLayout) root.findViewById(R.id.container);
        return holder;
    }
}
