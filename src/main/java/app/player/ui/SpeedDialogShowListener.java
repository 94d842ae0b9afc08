/*
 * Highlights the current choice in the playback speed dialog when it appears, using the same
 * button array the dialog was built with.
 */
package app.player.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity;
import kotlin.jvm.internal.Intrinsics;
import v0.E_2;

public final class SpeedDialogShowListener implements DialogInterface.OnShowListener {
    public final VideoPlayerActivity activity;
    public final TextView[] speedButtons;

    public SpeedDialogShowListener(VideoPlayerActivity videoPlayerActivity, TextView[] textViewArr) {
        this.activity = videoPlayerActivity;
        this.speedButtons = textViewArr;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        E_2 player = VideoPlayerActivity.player;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        TextView[] textViewArr = this.speedButtons;
        Intrinsics.checkNotNullParameter(textViewArr, "$speedButtons");
        // resizeMode is used as the index, so it must lie in 0 to 7 for the eight-button array.
        // For example, 3 picks the fourth button, the one paired with 1.25f; any other value
        // throws ArrayIndexOutOfBoundsException.
        TextView textView = textViewArr[videoPlayerActivity.resizeMode];
        Intrinsics.checkNotNullExpressionValue(textView, "get(...)");
        videoPlayerActivity.highlightSelected(textView);
    }
}
