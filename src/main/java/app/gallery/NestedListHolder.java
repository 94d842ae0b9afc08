/*
 * Holder whose row wraps one RecyclerView, looked up and cast once in the constructor for binding
 * code to configure.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedListHolder extends RecyclerView.ViewHolder {
    public final RecyclerView recyclerView;

    public NestedListHolder(View view) {
        super(view);
        View listView = view.findViewById(2131362634);
        this.recyclerView = (RecyclerView) listView;
    }
}
