/*
 * Row holder for MediaListAdapter. Its three view fields start null, and that adapter's
 * onCreateViewHolder sets them before binding reads them.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleItemHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView nameText;
    public TextView sizeText;

    public SimpleItemHolder(View itemView) {
        super(itemView);
    }
}
