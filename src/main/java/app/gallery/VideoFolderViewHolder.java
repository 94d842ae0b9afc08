/*
 * Holds the row's four views and adds no behaviour; all four must be set before a bind, since
 * onBindViewHolder and Glide use each without a null check.
 */
package app.gallery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A selectable video row. The fields stay null until VideoFolderAdapter.onCreateViewHolder
 * assigns them after construction.
 */
public final class VideoFolderViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView name;
    public CheckBox checkBox;
    public RelativeLayout container;

    public VideoFolderViewHolder(View itemView) {
        super(itemView);
    }
}
