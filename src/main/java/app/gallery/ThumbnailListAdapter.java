/*
 * Binds a list of TrendingVideo items, supplied by the caller, to ThumbnailHolder rows: it loads
 * each thumbnail as a bitmap, sets the title and makes the container clickable. Each load carries
 * a ThumbnailLoadListener that holds the bound position. That listener later shows the status icon
 * and hides the shimmer only if the row still sits at that position. Unlike ThumbnailAdapter,
 * these holders stay recyclable, which is why the position check matters.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.media.model.TrendingCallback;
import app.media.model.TrendingVideo;

import java.util.ArrayList;

public final class ThumbnailListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final TrendingCallback clickItem;

    public ThumbnailListAdapter(ArrayList itemList, Context context, TrendingCallback clickItem) {
        this.items = itemList;
        this.context = context;
        this.clickItem = clickItem;
        new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThumbnailHolder thumbnailHolder = (ThumbnailHolder) viewHolder;
        try {
            // A failed get or cast, such as an out-of-range position or an entry that is not a
            // TrendingVideo, is caught below. The row then keeps whatever an earlier bind left in
            // it.
            Object item = this.items.get(position);
            TrendingVideo trendingVideo = (TrendingVideo) item;
            Glide.with(this.context).asBitmap().load(trendingVideo.thumbnail).listener(new ThumbnailLoadListener(trendingVideo, thumbnailHolder, position)).into(thumbnailHolder.thumbnail);
            thumbnailHolder.title.setText(trendingVideo.title);
            // Passes the TrendingVideo itself rather than a box, with 3 as the last argument.
            ListItemClickListener itemClickListener = new ListItemClickListener(this, position, trendingVideo, 3);
            thumbnailHolder.container.setOnClickListener(itemClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(2131558679, parent, false);
        return new ThumbnailHolder(view);
    }
}
