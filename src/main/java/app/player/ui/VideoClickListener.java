/*
 * A Runnable that prepares the loading look of the languages screen: it reveals the shimmer view
 * and tints the cover image with button_background_color. Mode 0 shows the shimmer only when the
 * activity's shimmerEnabled is true. Any other mode shows it every time, and the tint is applied
 * in both cases.
 */
package app.player.ui;

import android.content.res.ColorStateList;

import app.binding.ShimmerListBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.view.activities.LanguagesActivity;

public final class VideoClickListener implements Runnable {
    public final int mode;
    public final LanguagesActivity activity;

    public VideoClickListener(LanguagesActivity languagesActivity, int i) {
        this.mode = i;
        this.activity = languagesActivity;
    }

    @Override
    public final void run() {
        int i2 = this.mode;
        LanguagesActivity languagesActivity = this.activity;
        switch (i2) {
            case 0:
                // Without the flag the shimmer keeps its current visibility; this code never hides
                // it.
                if (languagesActivity.shimmerEnabled) {
                    ((ShimmerFrameLayout) languagesActivity.getBinding().shimmerView).setVisibility(0);
                }
                ShimmerListBinding binding = languagesActivity.getBinding();
                ColorStateList colorStateList = languagesActivity.getColorStateList(R.color.button_background_color);
                binding.coverImage.setImageTintList(colorStateList);
                return;
            default:
                ((ShimmerFrameLayout) languagesActivity.getBinding().shimmerView).setVisibility(0);
                ShimmerListBinding binding2 = languagesActivity.getBinding();
                ColorStateList colorStateList2 = languagesActivity.getColorStateList(R.color.button_background_color);
                binding2.coverImage.setImageTintList(colorStateList2);
                return;
        }
    }
}
