/*
 * Row holder for a playlist list. Besides the item view it keeps a name label, a count label and
 * the row container, all public and mutable so the adapter can bind them.
 */
package adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A playlist row: its name and the number of items in it. The fields stay null until
 * PlaylistViewModel.onCreateViewHolder assigns them after construction.
 */
public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView countText;
    public RelativeLayout container;

    public PlaylistViewHolder(View itemView) {
        super(itemView);
    }
}
