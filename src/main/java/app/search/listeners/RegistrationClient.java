/*
 * Bundles the dialog's root and its five child views in final fields, so callers reach them
 * without lookups. The references are set once and never change.
 */
package app.search.listeners;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

/** The trending dialog's view binding: three buttons, the carousel and its title. */
public final class RegistrationClient {

    public final RelativeLayout root;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final TextView tertiaryButton;
    public final CarouselRecyclerview carousel;
    public final TextView titleText;
    /** The carousel and its title again, under the names the carousel animation reads. */
    public final CarouselRecyclerview carouselRecyclerview;
    public final TextView messageText;

    public RegistrationClient(
            RelativeLayout root,
            TextView primaryButton,
            TextView secondaryButton,
            TextView tertiaryButton,
            CarouselRecyclerview carousel,
            TextView titleText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.carousel = carousel;
        this.titleText = titleText;
        // carouselRecyclerview and messageText are the very objects stored in carousel and
        // titleText. The eight fields hold six views, and a change made through either name shows
        // on the same view.
        this.carouselRecyclerview = carousel;
        this.messageText = titleText;
    }
}
