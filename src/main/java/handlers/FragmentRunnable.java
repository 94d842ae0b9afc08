/*
 * Opens the equalizer dialog when the sheet's view is clicked. It first sets three static colours
 * on DialogEqualizerFragment from the sheet's activity, then builds the dialog with the player's
 * audio session id in its arguments.
 */
package handlers;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bullhead.equalizer.DialogEqualizerFragment;
import com.ralledor.audio.video.player.view.fragment.BottomSheetDialog;

/**
 * Opens the equalizer dialog for the audio session of the item shown in the sheet, themed the way
 * the audio player themes it.
 */
public final class FragmentRunnable implements View.OnClickListener {
    public final int audioSessionId;
    public final BottomSheetDialog sheet;

    public FragmentRunnable(int audioSessionId, BottomSheetDialog sheet) {
        this.audioSessionId = audioSessionId;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the sheet is no longer attached to an
        // activity.
        FragmentActivity activity = this.sheet.requireActivity();
        // These colours are static fields shared by every dialog instance, so they are set before
        // this one is built.
        DialogEqualizerFragment.E0 = ContextCompat.getColor(activity, 2131099744);
        DialogEqualizerFragment.C0 = ContextCompat.getColor(activity, 2131100511);
        DialogEqualizerFragment.D0 = ContextCompat.getColor(activity, 2131099685);
        Bundle bundle = new Bundle();
        bundle.putInt("audio_session_id", this.audioSessionId);
        DialogEqualizerFragment dialog = new DialogEqualizerFragment();
        dialog.T(bundle);
        dialog.b0();
        dialog.d0(activity.getSupportFragmentManager(), "eq");
    }
}
