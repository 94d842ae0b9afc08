/*
 * Row holder for a card with a title, thumbnail, icon and shimmer placeholder. All of them are
 * looked up once when the holder is built, so binding never searches the view tree.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralledor.audio.video.player.R;

public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout container;
    public final ImageView icon;
    public final ShimmerFrameLayout shimmer;
    public final TextView title;
    public final ImageView thumbnail;

    /**
     * Each cast throws ClassCastException if the inflated layout has a different view type under
     * that id. GlideImageListener with kind 0 later shows icon and hides shimmer.
     */
    public ShimmerViewHolder(View itemView) {
        super(itemView);
        final View viewById = itemView.findViewById(R.id.tx);
        this.title = (TextView)viewById;
        final View viewById2 = itemView.findViewById(R.id.container);
        this.container = (RelativeLayout)viewById2;
        final View viewById3 = itemView.findViewById(R.id.im);
        this.thumbnail = (ImageView)viewById3;
        final View viewById4 = itemView.findViewById(2131362608);
        this.icon = (ImageView)viewById4;
        final View viewById5 = itemView.findViewById(2131362721);
        this.shimmer = (ShimmerFrameLayout)viewById5;
    }
}
