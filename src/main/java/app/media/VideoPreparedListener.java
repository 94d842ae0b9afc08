/*
 * Once a gallery item's video is prepared, switches its holder from loading to playback. It hides
 * the loader, preview image and menu button, shows the video, duration, action and info views, and
 * starts playback. It also sets a shimmer on shimmerLayout. hideCover decides whether sizeText is
 * hidden or shown.
 */
package app.media;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import app.gallery.VideoItemHolder;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoItemHolder holder;
    public final boolean hideCover;

    public VideoPreparedListener(boolean hideCover, VideoItemHolder holder) {
        this.hideCover = hideCover;
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoItemHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        boolean ifHidden = this.hideCover;
        View cover = holder.sizeText;
        if (ifHidden) {
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
        }
        holder.durationText.setVisibility(View.VISIBLE);
        holder.loadingAnimation.setVisibility(View.GONE);
        VideoView videoView = holder.videoView;
        // seekTo(0) comes before start, so playback always begins at position 0 whatever position
        // the player held before.
        videoView.seekTo(0);
        videoView.setVisibility(View.VISIBLE);
        videoView.start();
        holder.isPlaying = true;
        holder.previewImage.setVisibility(View.GONE);
        holder.actionContainer.setVisibility(View.VISIBLE);
        holder.menuButton.setVisibility(View.GONE);
        holder.infoContainer.setVisibility(View.VISIBLE);
        com.facebook.shimmer.d_2 shimmer = new com.facebook.shimmer.b_2().q(1000L).p(1.0f).r(1.0f).s(1.0f).g();
        holder.shimmerLayout.setShimmer(shimmer);
    }
}
