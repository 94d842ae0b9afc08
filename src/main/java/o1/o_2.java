/*
 * A RecyclerView view holder for one row of a settings list, which also holds the control state
 * the row belongs to.
 */
package o1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Shrunk name of PlayerControlView's SettingViewHolder; e is the control view it belongs to. */
public final class o_2 extends RecyclerView.ViewHolder {
    public final PlayerControlViewState e;

    public o_2(View itemView, PlayerControlViewState controls) {
        super(itemView);
        this.e = controls;
    }
}
