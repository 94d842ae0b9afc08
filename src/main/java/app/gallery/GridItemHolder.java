/*
 * Holder of a title, subtitle, card and thumbnail view. The constructor sets none of them, so
 * whoever builds it must assign them.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class GridItemHolder extends RecyclerView.ViewHolder {
    public TextView title, subtitle;
    public CardView card;
    public ImageView thumbnail;

    public GridItemHolder(View itemView) {
        super(itemView);

    }
}
