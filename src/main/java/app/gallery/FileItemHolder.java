/*
 * Row holder for FileListAdapter. Its view fields start null, and that adapter's
 * onCreateViewHolder fills them right after construction, before any binding reads them.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FileItemHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView nameText;
    public TextView sizeText;
    public RelativeLayout itemContainer;
    public ImageView moreButton;

    public FileItemHolder(View itemView) {
        super(itemView);
    }
}
