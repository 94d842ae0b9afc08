/*
 * Expands the Material bottom sheet as soon as its dialog is shown, by setting the state of its
 * behavior.
 */
package listeners;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralledor.audio.video.player.view.fragment.AudioPlayerFragment;

/**
 * Opens the audio player's bottom sheet fully expanded once its dialog is shown, so the whole
 * player is visible without dragging.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final AudioPlayerFragment fragment;

    public ShowListener(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // The cast requires a Material BottomSheetDialog; design_bottom_sheet is the view that
        // carries the sheet's BottomSheetBehavior.
        View sheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // If that view is absent, nothing changes and the sheet opens in its default state.
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
