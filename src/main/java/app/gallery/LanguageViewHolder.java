/*
 * Holder of a language row's views. The constructor leaves them null, and LanguageClickListener
 * later reads card, container, name and flag to restyle the tapped row.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public  CardView card;
    public  ImageView check,flag;
    public  RelativeLayout container;
    public  TextView name;

    public LanguageViewHolder(View itemView) {
        super(itemView);

    }
}
