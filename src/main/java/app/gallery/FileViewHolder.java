/*
 * Row holder for FileAdapter. Its four view fields stay null until FileAdapter.onCreateViewHolder
 * assigns them from the inflated row.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public ImageView actionButton;
    public ImageView icon;
    public TextView name;
    public TextView size;

    public FileViewHolder(View itemView) {
        super(itemView);
        

    }



}
