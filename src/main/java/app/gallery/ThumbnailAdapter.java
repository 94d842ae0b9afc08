/*
 * Binds a list of TrendingVideo items, supplied by the caller, to ShimmerImageHolder rows. Each
 * row gets a bitmap thumbnail load with a GlideImageListener attached, the title text, and a click
 * listener on the row container. The list is held by reference, so changes the caller makes to it
 * show up at the next count or bind. clickItem is not read here; the adapter passes itself to
 * ListItemClickListener.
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

public final class ThumbnailAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final TrendingCallback clickItem;
    public final ArrayList items;

    public ThumbnailAdapter(ArrayList itemList, Context context, TrendingCallback clickItem) {
        this.items = itemList;
        this.context = context;
        this.clickItem = clickItem;
    }

    @Override
    public final int getItemCount() {
        // The count is the size of a fresh copy of items, which equals items.size() at the moment
        // of the call.
        ArrayList arrayList = new ArrayList(this.items);
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShimmerImageHolder shimmerImageHolder = (ShimmerImageHolder) viewHolder;
        // A non-recyclable holder never goes back to the pool, so it is not rebound to another
        // position while its thumbnail load is still running.
        shimmerImageHolder.setIsRecyclable(false);
        kotlin.jvm.internal.Ref.ObjectRef itemRef = new kotlin.jvm.internal.Ref.ObjectRef();
        Object item = this.items.get(position);
        itemRef.element = item;
        Glide.with(this.context).asBitmap().load(((TrendingVideo) itemRef.element).thumbnail).listener(new GlideImageListener(itemRef, shimmerImageHolder, 1)).into(shimmerImageHolder.thumbnail);
        shimmerImageHolder.title.setText(((TrendingVideo) itemRef.element).title);
        // This adapter passes 2 as the last argument; ThumbnailListAdapter passes 3 to the same
        // class.
        ListItemClickListener itemClickListener = new ListItemClickListener(this, position, itemRef, 2);
        shimmerImageHolder.container.setOnClickListener(itemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(2131558679, parent, false);
        return new ShimmerImageHolder(view);
    }
}
