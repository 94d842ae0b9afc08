package o1;

import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Media3 PlayerControlView's private settings state as its shrunk track and settings listeners
 * (o1.i_2, o1.o_2) read it: j0 the player, h the settings adapter (j its sub-texts), m the settings
 * window (its content the settings list), i/k the speed and audio-track adapters, B the settings
 * button; e puts an adapter into the settings list and shows the window anchored at a view.
 */
public final class PlayerControlViewState {
    public final PlayerControlView view;
    public Object j0;
    public final SettingsAdapter h = new SettingsAdapter();
    public final PopupWindow m;
    public Object i;
    public Object k;
    public View B;

    public PlayerControlViewState(PlayerControlView view, PopupWindow settingsWindow) {
        this.view = view;
        this.m = settingsWindow;
    }

    public final Resources getResources() {
        return view.getResources();
    }

    public final void e(Object adapter, View anchor) {
        ((RecyclerView) m.getContentView()).setAdapter((RecyclerView.Adapter<?>) adapter);
        if (anchor != null) {
            m.dismiss();
            m.showAsDropDown(anchor);
        }
    }

    /** The settings list's adapter: j holds the sub-text shown under each entry. */
    public static final class SettingsAdapter {
        public final String[] j = new String[2];
    }
}
