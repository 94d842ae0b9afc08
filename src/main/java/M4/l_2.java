/*
 * When run, hides a video row's preview image. target must be a VideoItemHolder, or the cast
 * throws ClassCastException.
 */
package M4;

import android.view.View;

import app.gallery.VideoItemHolder;

/**
 * Posted 500 ms after a row's preview starts playing (kind 17): hides the play icon, which the
 * pause branch shows again.
 */
public final class l_2 implements Runnable {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((VideoItemHolder) this.target).previewImage.setVisibility(View.GONE);
    }
}
