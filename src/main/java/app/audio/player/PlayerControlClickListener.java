package app.audio.player;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.media.MediaFiles;

import com.bullhead.equalizer.DialogEqualizerFragment;
import com.ralledor.audio.video.player.view.fragment.AudioPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

import v0.E_2;

/**
 * Player screen buttons: 0 shares, 1 opens the equalizer, 2 closes, 3 seeks back and any other id
 * seeks forward.
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final int classId;
    public final AudioPlayerFragment fragment;

    public PlayerControlClickListener(AudioPlayerFragment audioPlayerFragment, int i) {
        this.classId = i;
        this.fragment = audioPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                int i = AudioPlayerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                MediaFiles.shareMediaFile(this.fragment.P(), this.fragment.filePath, true);
                return;
            case 1:
                int i2 = AudioPlayerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                int equalizerColor = DialogEqualizerFragment.C0;
                int sessionId = this.fragment.player.audioSessionId;
                FragmentActivity activity = this.fragment.P();
                Object compat = E.f_2.a;
                // Theme the equalizer dialog before showing it
                DialogEqualizerFragment.E0 = E.b_2.a(activity, 2131099744);
                // E0, C0 and D0 are static, so they apply to every equalizer dialog. They must be
                // set before this one is created and shown.
                DialogEqualizerFragment.C0 = E.b_2.a(this.fragment.P(), 2131100511);
                E.b_2.a(this.fragment.P(), 2131100498);
                E.b_2.a(this.fragment.P(), 2131100498);
                DialogEqualizerFragment.D0 = E.b_2.a(this.fragment.P(), 2131099685);
                int equalizerColor2 = DialogEqualizerFragment.C0;
                Bundle bundle = new Bundle();
                // The session id travels under the key "audio_session_id". It was read from the
                // fragment before theming.
                bundle.putInt("audio_session_id", sessionId);
                DialogEqualizerFragment dialog = new DialogEqualizerFragment();
                dialog.T(bundle);
                dialog.b0();
                // The dialog is shown under the tag "eq" in the activity's support fragment
                // manager.
                dialog.d0(this.fragment.P().getSupportFragmentManager(), "eq");
                return;
            case 2:
                int i3 = AudioPlayerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // closePlayer runs first. Then Y() and M() run on the player and the field is
                // nulled, so later seek clicks find no player and do nothing.
                this.fragment.closePlayer();
                E_2 mediaPlayer = this.fragment.player;
                if (mediaPlayer != null) {
                    mediaPlayer.Y();
                    mediaPlayer.M();
                    this.fragment.player = null;
                    return;
                }
                return;
            case 3:
                int i4 = AudioPlayerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                E_2 mediaPlayer2 = this.fragment.player;
                // Seek 10 seconds back
                if (mediaPlayer2 != null) {
                    // Example: with w() at 25000 the target is 15000. A null player makes the
                    // click a no-op.
                    mediaPlayer2.h(5, mediaPlayer2.w() - 10000);
                    return;
                }
                return;
            default:
                int i5 = AudioPlayerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                E_2 mediaPlayer3 = this.fragment.player;
                // Seek 10 seconds forward
                if (mediaPlayer3 != null) {
                    // Example: with w() at 25000 the target is 35000. A null player makes the
                    // click a no-op.
                    mediaPlayer3.h(5, mediaPlayer3.w() + 10000);
                    return;
                }
                return;
        }
    }
}
