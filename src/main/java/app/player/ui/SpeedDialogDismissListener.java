/*
 * Restores the highlight on the chosen speed when the playback speed dialog of VideoPlayerActivity
 * is dismissed.
 */
package app.player.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity;
import kotlin.jvm.internal.Intrinsics;
import v0.E_2;

public final class SpeedDialogDismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity activity;

    public SpeedDialogDismissListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        E_2 player = VideoPlayerActivity.player;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        TextView textView = videoPlayerActivity.selectedTextView;
        // With no selectedTextView, nothing changes. Otherwise the window's system UI visibility
        // is set to 2562 and highlightSelected marks that view, so the two steps run together or
        // not at all.
        if (textView != null) {
            videoPlayerActivity.getWindow().getDecorView().setSystemUiVisibility(2562);
            videoPlayerActivity.highlightSelected(textView);
        }
    }
}
