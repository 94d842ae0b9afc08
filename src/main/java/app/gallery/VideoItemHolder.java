/*
 * Holder for a video row. Its constructor looks up a video view, several image and text views, a
 * loading animation, two containers, a menu button and a shimmer layout, and casts each one once.
 * A layout that lacks any of these ids, or uses another view type for one of them, fails when the
 * holder is built. Two mutable flags hold per-row state for binding code.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class VideoItemHolder extends RecyclerView.ViewHolder {
    public final VideoView videoView;
    public final ImageView previewImage;
    public final ImageView overlayImage;
    public final TextView titleText;
    public final TextView durationText;
    public final TextView dateText;
    public final TextView sizeText;
    public final ImageView iconImage;
    public final TextView nameText;
    public final LottieAnimationView loadingAnimation;
    /**
     * The mutable fields. They start false, and nothing in this class changes them.
     */
    public boolean isPlaying;
    /** Whether this row's video counts as a favourite; its heart tap reads and flips it. */
    public boolean isFavourite;
    public final LinearLayout infoContainer;
    public final LinearLayout actionContainer;
    public final ImageView menuButton;
    public final ShimmerFrameLayout shimmerLayout;
    /** The likes count (the name view) and the video's thumbnail, as the trending list fills them. */
    public final TextView likesText;
    public final ImageView thumbnailImage;

    public VideoItemHolder(View view) {
        super(view);
        View videoViewView = view.findViewById(2131362899);
        this.videoView = (VideoView) videoViewView;
        View previewImageView = view.findViewById(2131362609);
        this.previewImage = (ImageView) previewImageView;
        View overlayImageView = view.findViewById(2131362442);
        this.overlayImage = (ImageView) overlayImageView;
        View iconImageView = view.findViewById(2131362716);
        this.iconImage = (ImageView) iconImageView;
        View animationView = view.findViewById(2131362616);
        this.loadingAnimation = (LottieAnimationView) animationView;
        View titleView = view.findViewById(2131362804);
        this.titleText = (TextView) titleView;
        View durationView = view.findViewById(2131362796);
        this.durationText = (TextView) durationView;
        View dateView = view.findViewById(2131362803);
        this.dateText = (TextView) dateView;
        View sizeView = view.findViewById(2131362092);
        this.sizeText = (TextView) sizeView;
        View nameView = view.findViewById(2131362799);
        this.nameText = (TextView) nameView;
        View infoView = view.findViewById(2131362377);
        this.infoContainer = (LinearLayout) infoView;
        View actionView = view.findViewById(2131362828);
        this.actionContainer = (LinearLayout) actionView;
        View menuView = view.findViewById(2131362897);
        this.menuButton = (ImageView) menuView;
        View shimmerView = view.findViewById(2131362719);
        this.shimmerLayout = (ShimmerFrameLayout) shimmerView;
        // This must run after nameText is assigned. likesText then refers to the same TextView, so
        // text set through either field replaces the other's.
        this.likesText = this.nameText;
        // Looked up by the same id that ShimmerImageHolder and ThumbnailHolder use for their
        // thumbnail.
        this.thumbnailImage = (ImageView) view.findViewById(2131362392);
    }
}
