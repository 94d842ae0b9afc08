// Stand-in for Google Mobile Ads com.google.android.gms.ads.VideoController (video of a native ad).
package com.google.android.gms.ads;

import adcallbacks.AdCallback;

public class VideoController {
    public AdCallback lifecycleCallbacks;

    public void setVideoLifecycleCallbacks(AdCallback callbacks) {
        // The callbacks are only stored; no video event ever calls them, unlike the SDK's
        // controller.
        this.lifecycleCallbacks = callbacks;
    }
}
