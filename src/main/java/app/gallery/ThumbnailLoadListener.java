/*
 * Pair of callbacks attached to a thumbnail load in ThumbnailListAdapter. a() runs with the
 * finished resource and switches the row from the shimmer to the status icon, and b() logs the
 * failure. The listener holds the row, the position the row was bound at, and the item for the log
 * message.
 */
package app.gallery;

import android.util.Log;
import android.view.View;

import app.media.model.TrendingVideo;

public final class ThumbnailLoadListener implements K2.e_2 {
    public final ThumbnailHolder holder;
    public final int position;
    public final TrendingVideo item;

    public ThumbnailLoadListener(TrendingVideo item, ThumbnailHolder holder, int position) {
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void a(Object resource, Object model, L2.e_2 target, u2.a_2 dataSource, boolean isFirstResource) {
        ThumbnailHolder holder = this.holder;
        // Only update the row if it still shows the item that was loaded
        if (holder.getAdapterPosition() == this.position) {
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.shimmer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void b(w2.z_2 error, L2.e_2 target) {
        // The log line is the thumbnail value followed directly by the error text, with no
        // separator, under the tag "GlideError".
        StringBuilder sb = new StringBuilder();
        sb.append(this.item.thumbnail);
        sb.append(error);
        Log.d("GlideError", sb.toString());
    }
}
