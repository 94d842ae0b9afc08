/*
 * Binds rows for the video items held in the shared static list AppSettings.videoItems, so the
 * count, each bind and updateItem all read or write that one list. Any other code that changes the
 * list must notify this adapter. Each bind builds a File from the item's path, loads a
 * center-cropped thumbnail through Glide, and fills the name and size text. It then attaches two
 * click listeners that share the item, the name and the size through ObjectRef holders.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralledor.audio.video.player.R;

import java.io.File;

import app.media.AppSettings;
import app.media.MediaFiles;
import app.media.model.VideoItem;
import app.player.ui.ItemClickHandler;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FileAdapter extends RecyclerView.Adapter<FileViewHolder> {

    public FileAdapter() {
    }


    /**
     * Replaces the item in the shared list and redraws only that row. Positions outside 0 to
     * size-1 only log, so the list never grows; for example, with 3 items, position 3 changes
     * nothing.
     */
    public void updateItem(int position,VideoItem videoItem) {
        if (position >= 0 && position < AppSettings.videoItems.size()) {
            AppSettings.videoItems.set(position, videoItem);
            notifyItemChanged(position);
            Log.e("YouddrTag", "Invalid position: " + position);
        } else {
            Log.e("YourTag", "Invalid position: " + position);
        }
    }
    @Override
    public int getItemCount() {
        boolean b= AppSettings.enabled;
        return AppSettings.videoItems.size();
    }

    @Override
    public void onBindViewHolder(FileViewHolder fileViewHolder, int position) {
        // ObjectRef boxes let both listeners built below hold the same item, name and size set
        // during this bind.
        final ObjectRef videoItem = new ObjectRef();
        final Object value = AppSettings.videoItems.get(position);
        videoItem.element = value;
        String path = ((VideoItem)value).videoPath;
        File file = new File(path);
        // The file's last-modified time goes through N2.d_2 into Glide's request signature, which
        // Glide folds into its cache key. File.lastModified() returns 0 when the file is missing.
        N2.d_2 signature = new N2.d_2(file.lastModified());
        RequestBuilder requestBuilder=(RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(fileViewHolder.itemView.getContext()).load(path).signature(signature)).centerCrop()).dontAnimate();
        requestBuilder.into(fileViewHolder.icon);
        final ObjectRef objectRef = new ObjectRef();
        objectRef.element= C6.a_2.S(file);
        fileViewHolder.name.setText((CharSequence) objectRef.element);
        final ObjectRef objectRef2 = new ObjectRef();
        // File.length() is 0 for a missing file, so such rows still get a size string.
        objectRef2.element = MediaFiles.formatFileSize(file.length());
        fileViewHolder.size.setText((CharSequence) objectRef2.element);
        // Both listeners capture the position from this bind, not a live adapter position.
        fileViewHolder.actionButton.setOnClickListener((View.OnClickListener)new VideoItemClickListener2(
                videoItem,
                objectRef,
                objectRef2,
                position,
                fileViewHolder,
                1)
        );
        fileViewHolder.icon.setOnClickListener((View.OnClickListener)new ItemClickHandler(fileViewHolder,videoItem,objectRef,position,1));

    }

    @Override
    public FileViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Only icon, name, size and actionButton are stored on the holder, and onBindViewHolder
        // needs all four to be non-null.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558551, viewGroup, false);
        final FileViewHolder fileViewHolder = new FileViewHolder(inflate);
        final ImageView imageView = (ImageView) inflate.findViewById(R.id.more);
        fileViewHolder.icon = (ImageView) inflate.findViewById(R.id.icon);
        fileViewHolder.name = (TextView) inflate.findViewById(R.id.title);
        fileViewHolder.size = (TextView) inflate.findViewById(R.id.subtitle);
        fileViewHolder.actionButton = (ImageView) inflate.findViewById(2131362091);
        final CardView cardView = (CardView) inflate.findViewById(2131362131);
        final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) inflate.findViewById(R.id.shimmer);
        return fileViewHolder;
    }
}
