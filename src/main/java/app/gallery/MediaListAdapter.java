/*
 * Shows the static AppSettings.videoItems list as rows with a thumbnail, a file name and a
 * formatted size, reading that list fresh on every count and every bind. Each row takes its path
 * from the item's videoPath. Tapping the thumbnail passes the holder, the code 6 and the boxed
 * item to ClickDispatcher. Holders are created bare, and onCreateViewHolder fills their view
 * fields.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.handlers.ClickDispatcher;
import app.media.AppSettings;
import app.media.MediaFiles;
import app.media.model.VideoItem;

import java.io.File;

public final class MediaListAdapter extends RecyclerView.Adapter {


    @Override
    public final int getItemCount() {
        return AppSettings.videoItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SimpleItemHolder simpleItemHolder = (SimpleItemHolder) viewHolder;
        // The item goes into an ObjectRef box, so the click dispatcher below holds the same
        // reference this bind used.
        kotlin.jvm.internal.Ref.ObjectRef itemRef = new kotlin.jvm.internal.Ref.ObjectRef();
        Object item = AppSettings.videoItems.get(position);
        itemRef.element = item;

        File file = new File(((VideoItem) itemRef.element).videoPath);
        // The file's lastModified time goes into the request signature next to the path.
        // centerCrop and dontAnimate apply before the image is placed in the icon.
        RequestBuilder request = (RequestBuilder) Glide.with(simpleItemHolder.itemView.getContext()).load(((VideoItem) itemRef.element).videoPath).signature(new N2.d_2(new File(((VideoItem) itemRef.element).videoPath).lastModified()));
        ((RequestBuilder) ((RequestBuilder) request.centerCrop()).dontAnimate()).into(simpleItemHolder.icon);
        simpleItemHolder.nameText.setText(C6.a_2.S(file));
        long length = file.length();
        simpleItemHolder.sizeText.setText(MediaFiles.formatFileSize(length));

        // Only the thumbnail view gets a listener here; taps elsewhere in the row have no handler
        // from this adapter.
        simpleItemHolder.icon.setOnClickListener(new ClickDispatcher(simpleItemHolder, 6, itemRef));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is unused. Every row inflates the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558554, parent, false);
        SimpleItemHolder holder = new SimpleItemHolder(view);
        ImageView iconView = (ImageView) view.findViewById(2131362417);
        holder.icon = (ImageView) view.findViewById(2131362415);
        holder.nameText = (TextView) view.findViewById(2131362889);
        holder.sizeText = (TextView) view.findViewById(2131362886);
        CardView card = (CardView) view.findViewById(2131362131);
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) view.findViewById(2131362719);
        return holder;
    }
}
