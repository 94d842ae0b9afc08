/*
 * Restarts a gallery item's VideoView as soon as it completes, so the preview loops and the
 * holder's isPlaying stays true.
 */
package app.media;

import android.media.MediaPlayer;

import app.gallery.VideoItemHolder;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoItemHolder holder;

    public VideoCompletionListener(VideoItemHolder videoItemHolder) {
        this.holder = videoItemHolder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoItemHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        holder.isPlaying = true;
        holder.videoView.start();
    }
}
