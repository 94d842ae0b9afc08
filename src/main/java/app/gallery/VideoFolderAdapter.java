package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.audio.video.player.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import app.media.model.VideoItem;
import app.media.model.ToggleCallback;
import app.player.ui.ItemClickHandler;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Lists video files with a thumbnail and a check box each, for picking videos for a playlist. A
 * click toggles the row through ItemClickHandler kind 4, which reports it to checkListener. In
 * "playlist" mode there is no cap; otherwise at most 20 rows can be checked. context is used for
 * the thumbnails and the limit toast.
 */
public final class VideoFolderAdapter extends RecyclerView.Adapter<VideoFolderViewHolder> {
    public Context context;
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
        return ((VideoItem) this.items.get(position)).videoPath.hashCode();
    }

    @Override
    public final void onBindViewHolder(VideoFolderViewHolder holder, int position) {
        // The item sits in an ObjectRef so the click handler toggles the same instance that was
        // bound here.
        ObjectRef item = new ObjectRef();
        item.element = this.items.get(position);
        VideoItem videoItem = (VideoItem) item.element;
        holder.name.setText(new File(videoItem.videoPath).getName());
        Glide.with(this.context).load(videoItem.videoPath).into(holder.thumbnail);
        if (this.selectAll && !videoItem.isChecked) {
            videoItem.isChecked = true;
            this.checkedIds.add(position);
            if (this.checkListener != null) {
                this.checkListener.onToggle(true, videoItem.videoPath);
            }
        }
        holder.checkBox.setChecked(videoItem.isChecked);
        ItemClickHandler listener = new ItemClickHandler(this, item, position, holder, 4);
        holder.container.setOnClickListener(listener);
        holder.checkBox.setOnClickListener(listener);
    }

    @Override
    public final VideoFolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_video_item, parent, false);
        VideoFolderViewHolder holder = new VideoFolderViewHolder(root);
        holder.name = (TextView) root.findViewById(R.id.title);
        holder.thumbnail = (ImageView) root.findViewById(R.id.thumbnail);
        holder.checkBox = (CheckBox) root.findViewById(R.id.checkBox);
        holder.container = (RelativeLayout) root.findViewById(R.id.container);
        return holder;
    }
}
