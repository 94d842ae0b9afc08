// Stand-in for Google Mobile Ads com.google.android.gms.ads.MediaContent.
package admedia;

import advideo.AdVideoController;

public class AdMediaContent {
    private final AdVideoController videoController = new AdVideoController();

    public AdVideoController getVideoController() {
        return videoController;
    }

    public boolean hasVideoContent() {
        // Always false here; MediaContent reports whether the ad has video.
        return false;
    }
}
