/*
 * Header row holder that looks up its views once in the constructor and keeps a name text and a
 * count text as final fields for binding code to fill. Each findViewById result is cast right
 * away, so a layout whose views have other types fails when the holder is built.
 */
package app.gallery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderItemHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView countText;

    public HeaderItemHolder(View view) {
        super(view);
        View nameView = view.findViewById(2131362134);
        this.nameText = (TextView) nameView;
        View countView = view.findViewById(2131362706);
        this.countText = (TextView) countView;
        View menuView = view.findViewById(2131362645);
        RelativeLayout menu = (RelativeLayout) menuView;
        View cardLayoutView = view.findViewById(2131362435);
        LinearLayout cardView = (LinearLayout) cardLayoutView;
    }
}
