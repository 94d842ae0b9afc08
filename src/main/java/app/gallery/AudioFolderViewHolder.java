/*
 * Only holds the row's four views and adds no behaviour; whoever builds it must set all four
 * before a bind, since onBindViewHolder uses each without a null check.
 */
package app.gallery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A selectable audio row. The fields stay null until AudioFolderAdapter.onCreateViewHolder
 * assigns them after construction.
 */
public final class AudioFolderViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView size;
    public CheckBox checkBox;
    public RelativeLayout container;

    public AudioFolderViewHolder(View itemView) {
        super(itemView);
    }
}
