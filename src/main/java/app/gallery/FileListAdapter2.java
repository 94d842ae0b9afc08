/*
 * Shows the shared video list held in the static AppSettings.videoItems as RecyclerView rows, each
 * with a Glide thumbnail, the file name and a formatted size. onCreateViewHolder inflates the row
 * and fills FileViewHolder2's view fields. onBindViewHolder reads the item at the position from
 * that shared list and attaches the menu and thumbnail click listeners, handing them the adapter
 * plus ObjectRef holders for the item, name and size. updateItem writes into the same static list,
 * so the list must hold the VideoItem entries before the RecyclerView binds any row.
 */
package app.gallery;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AppSettings;
import app.media.MediaFiles;
import app.media.model.VideoItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralledor.audio.video.player.R;

import java.io.File;

import kotlin.jvm.internal.Ref.ObjectRef;
import collectionutils.FileUtils;

public final class FileListAdapter2 extends RecyclerView.Adapter {
    /**
     * When true, each bind sets the row's menu button to GONE; bind has no branch that makes it
     * visible again.
     */
    public boolean hideMenu;
    public boolean selectable;
    public String tag;
    /**
     * Replaces the entry in the shared list and redraws only that row. Positions outside 0..size-1
     * change nothing beyond a log line; for example, position 5 on a 5-item list is ignored.
     */
    public final void updateItem(int position, VideoItem updatedItem) {
        if (position >= 0 && position < AppSettings.videoItems.size()) {
            AppSettings.videoItems.set(position, updatedItem);
            this.notifyItemChanged(position);
            Log.e("YouddrTag", "Invalid position: " + position);
        } else {
            Log.e("YourTag", "Invalid position: " + position);
        }
    }
    @Override
    public final int getItemCount() {
        boolean initialized = AppSettings.initialized;
        // The row count comes straight from the static list, so it reflects any change other code
        // makes to AppSettings.videoItems.
        return AppSettings.videoItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder2 holder1 = (FileViewHolder2) holder;

        // The ObjectRef wrappers let both click listeners share this row's item, name and size
        // references.
        ObjectRef item = new ObjectRef();
        Object element = AppSettings.videoItems.get(position);
        item.element = element;

        File file = new File(((VideoItem) item.element).videoPath);
        // After this check, the thumbnail is loaded from the video path. The signature argument is
        // built from the file's last-modified time, centerCrop fills the ImageView, and
        // dontAnimate skips Glide's transition when rows rebind.
        if (this.hideMenu) {
            holder1.menuButton.setVisibility(View.GONE);
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(holder1.itemView.getContext()).load(((VideoItem) item.element).videoPath).signature(new N2.d_2(new File(((VideoItem) item.element).videoPath).lastModified())))
                .centerCrop()).dontAnimate()
        ).into(holder1.thumbnail);
        ObjectRef fileName = new ObjectRef();
        String name = FileUtils.getFileName(file);
        fileName.element = name;
        holder1.name.setText(name);
        // File.length() returns 0 for a missing file, so such a row shows the formatted size of
        // zero bytes.
        long length = file.length();
        ObjectRef fileSize = new ObjectRef();
        String size = MediaFiles.formatFileSize(length);
        fileSize.element = size;
        holder1.size.setText(size);
        // Both listeners capture the position as it was at bind time.
        holder1.menuButton.setOnClickListener(new BottomSheetClickListener(this, item, fileName, fileSize, position, holder1));
        holder1.thumbnail.setOnClickListener(new VideoItemClickListener2(this,  holder1, item, fileName, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_layout_item, parent, false);

        FileViewHolder2 viewHolder = new FileViewHolder2(root);
        ImageView merge = root.findViewById(R.id.mergeBtn);
        viewHolder.thumbnail = (ImageView) root.findViewById(R.id.thumbnail);
        viewHolder.name = (TextView) root.findViewById(R.id.title);
        viewHolder.size = (TextView) root.findViewById(R.id.subtitle);
        viewHolder.menuButton = (ImageView) root.findViewById(R.id.menuButton);
        CardView video = root.findViewById(R.id.video);
        return viewHolder;
    }
}
