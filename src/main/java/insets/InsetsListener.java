/*
 * Applies window insets by handing each call to a ModeCallback and returning whatever it returns.
 * The ModeCallback is built once from the given mode number.
 */
package insets;

import android.view.View;

import app.callback.ModeCallback;

/**
 * The screens' insets listener under this name is ModeCallback's insets branch: the same mode
 * numbers (19 RecentlyAddedAudio, 25 SelectFolderAudio, 26 SelectFolderVideos), so it hands on to
 * a ModeCallback of that mode.
 */
public final class InsetsListener implements Listener {
    public final ModeCallback callback;

    public InsetsListener(int mode) {
        // There is one callback per listener, fixed at construction.
        this.callback = new ModeCallback(mode);
    }

    @Override
    public WindowInsetsCompat2 onApplyInsets(View view, WindowInsetsCompat2 insets) {
        return callback.onApplyInsets(view, insets);
    }
}
