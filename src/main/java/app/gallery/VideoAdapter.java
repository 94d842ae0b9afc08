/*
 * Lists trending videos from the given list. Each bind starts a Glide bitmap load of the
 * thumbnail, whose listener (kind 0) swaps the shimmer placeholder for the icon once the image
 * arrives. It also sets the title and sends container taps to a ListItemClickListener built from
 * the position, this adapter and the item.
 */
package app.gallery;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.media.model.TrendingCallback;
import app.media.model.TrendingVideo;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class VideoAdapter extends RecyclerView.Adapter<ShimmerViewHolder> {
    public final ArrayList videos;
    public final TrendingCallback clickListener;

    /**
     * Stores the caller's list itself, so later changes to it show once the caller notifies this
     * adapter.
     */
    public VideoAdapter(final ArrayList videos, final TrendingCallback clickListener) {
        super();
        this.videos = videos;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(ShimmerViewHolder shimmerViewHolder, int n) {
        final ObjectRef trendingVideo = new ObjectRef();
        final Object value = this.videos.get(n);
        trendingVideo.element = value;
        // The image goes into thumbnail, while the listener toggles icon and shimmer, so the
        // holder must be a ShimmerViewHolder.
        Glide.with(shimmerViewHolder.itemView.getContext()).asBitmap().load(((TrendingVideo)value).thumbnail).listener(new GlideImageListener(trendingVideo,shimmerViewHolder,0)).into(shimmerViewHolder.thumbnail);
        shimmerViewHolder.title.setText(((TrendingVideo)trendingVideo.element).title);
        Log.d("adjmhad", n + " " + ((TrendingVideo)trendingVideo.element).title);
        // The listener captures the position from this bind, not a live adapter position.
        shimmerViewHolder.container.setOnClickListener((View.OnClickListener)new ListItemClickListener(n,this,trendingVideo));
    }

    @Override
    public ShimmerViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558678, viewGroup, false);
        return new ShimmerViewHolder(inflate);
    }
}
