/*
 * Row holder for ThumbnailAdapter. Its constructor looks up the title, click container, thumbnail,
 * status icon and shimmer layout once and keeps them as final fields. The adapter sets the title
 * and the container's listener, loads the thumbnail, and gives the holder to GlideImageListener
 * together with the item. Its lookups use the same ids as ThumbnailHolder's, one for one.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerImageHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView statusIcon;
    public final ShimmerFrameLayout shimmer;
    public final RelativeLayout container;
    public final ImageView thumbnail;

    public ShimmerImageHolder(View view) {
        super(view);
        View titleView = view.findViewById(2131362898);
        this.title = (TextView) titleView;
        View containerView = view.findViewById(2131362391);
        this.container = (RelativeLayout) containerView;
        View thumbnailView = view.findViewById(2131362392);
        this.thumbnail = (ImageView) thumbnailView;
        View statusIconView = view.findViewById(2131362608);
        this.statusIcon = (ImageView) statusIconView;
        View shimmerView = view.findViewById(2131362721);
        this.shimmer = (ShimmerFrameLayout) shimmerView;
    }
}
