/*
 * Row holder used by SelectedItemAdapter. Its four view fields start null and are filled by that
 * adapter's onCreateViewHolder before any bind.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardItemHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView title, subtitle;
    public ImageView thumbnail;

    public CardItemHolder(View itemView) {
        super(itemView);
    }
}
