/*
 * Caches an audio row's title, subtitle, menu button and card; ItemListAdapter.onCreateViewHolder
 * assigns each field after inflating the row.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;
    public ImageView menuButton;
    public CardView card;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
