/*
 * Row holder that looks up one FrameLayout in its constructor. The cast fails at creation if the
 * view with that id is not a FrameLayout.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameItemHolder extends RecyclerView.ViewHolder {
    public final FrameLayout container;

    public FrameItemHolder(View view) {
        super(view);
        View containerView = view.findViewById(2131362544);
        this.container = (FrameLayout) containerView;
    }
}
