/*
 * Holds one video row's thumbnail, name, size and menu views; the fields stay null until
 * FileListAdapter2.onCreateViewHolder assigns them.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView name;
    public TextView size;
    public ImageView menuButton;

    public FileViewHolder2(View itemView) {
        super(itemView);
    }
}
