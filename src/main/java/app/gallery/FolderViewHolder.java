/*
 * Row holder for FolderAdapter, whose onCreateViewHolder fills the count, name and container views
 * used for binding and clicks.
 */
package app.gallery;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public TextView count;
    public TextView name;
    public RelativeLayout container;

    public FolderViewHolder(View itemView) {
        super(itemView);
        

    }
}
