/*
 * onCreateViewHolder finds the four views once; onBindViewHolder shows the file name and
 * thumbnail, applies a pending select-all and shares one click listener between the row and its
 * box. Checked state is kept on each VideoItem with row positions mirrored in checkedIds, so the
 * box is redrawn from the item on every bind.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralledor.audio.video.player.R;

import com.bumptech.glide.Glide;

import java.io.File;

import app.media.model.VideoItem;
import app.player.ui.ItemClickHandler;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Lists video files with a thumbnail and a check box each, for picking videos for a playlist. A
 * click toggles the row through ItemClickHandler kind 4, which reports it to checkListener. In
 * "playlist" mode there is no cap; otherwise at most 20 rows can be checked. context is used for
 * the thumbnails and the limit toast.
 */
public final class VideoFolderAdapter extends SelectableListAdapter<VideoFolderViewHolder> {
    /**
     * Glide.with rejects a null context or a destroyed activity, so this must be set, and still
     * alive, whenever rows bind.
     */
    public Context context;

    /** Stable ids are switched on by the factory; a row keeps the id of its file path. */
    @Override
    public final long getItemId(int position) {
        // Example: "/videos/trip.mp4" always maps to the same id, so a reloaded list keeps rows
        // matched to their files.
        return ((VideoItem) this.items.get(position)).videoPath.hashCode();
    }

    @Override
    public final void onBindViewHolder(VideoFolderViewHolder holder, int position) {
        // The item sits in an ObjectRef so the click handler toggles the same instance that was
        // bound here.
        ObjectRef item = new ObjectRef();
        item.element = this.items.get(position);
        VideoItem videoItem = (VideoItem) item.element;
        // For "/videos/trip.mp4" the row reads "trip.mp4".
        holder.name.setText(new File(videoItem.videoPath).getName());
        // Loads asynchronously; into() on a recycled view first cancels the load started for its
        // previous row.
        Glide.with(this.context).load(videoItem.videoPath).into(holder.thumbnail);
        // Only bound rows are checked and reported; an already-checked row is skipped, so a
        // repeated bind never reports it twice.
        if (this.selectAll && !videoItem.isChecked) {
            videoItem.isChecked = true;
            this.checkedIds.add(position);
            if (this.checkListener != null) {
                this.checkListener.onToggle(true, videoItem.videoPath);
            }
        }
        holder.checkBox.setChecked(videoItem.isChecked);
        // Kind 4 where the audio adapter passes 3; one handler class serves both pickers.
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
