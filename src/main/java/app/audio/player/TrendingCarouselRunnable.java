/*
 * Changes the visibility of one view in a DialogTrending's binding when run. Action 0 shows the
 * message text, 1 shows the carousel, 2 hides the message text, and any other value hides the
 * carousel.
 */
package app.audio.player;

import android.widget.TextView;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.ralledor.audio.video.player.view.fragment.DialogTrending;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance performs one fixed change, so showing the carousel and also hiding the message
 * takes two instances.
 */
public final class TrendingCarouselRunnable implements Runnable {
    public final int action;
    public final DialogTrending fragment;

    public TrendingCarouselRunnable(DialogTrending dialogTrending, int i) {
        this.action = i;
        this.fragment = dialogTrending;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        DialogTrending dialogTrending = this.fragment;
        switch (action) {
            case 0: {
                // Visibility 0 is VISIBLE; the hiding branches use 8, which is GONE.
                Intrinsics.checkNotNullParameter(dialogTrending, "this$0");
                ((TextView) dialogTrending.getBinding().messageText).setVisibility(0);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(dialogTrending, "this$0");
                ((CarouselRecyclerview) dialogTrending.getBinding().carouselRecyclerview).setVisibility(0);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(dialogTrending, "this$0");
                ((TextView) dialogTrending.getBinding().messageText).setVisibility(8);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialogTrending, "this$0");
                ((CarouselRecyclerview) dialogTrending.getBinding().carouselRecyclerview).setVisibility(8);
                break;
            }
        }
    }
}
