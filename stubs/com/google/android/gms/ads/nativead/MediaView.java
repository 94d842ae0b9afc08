// Stand-in for Google Mobile Ads com.google.android.gms.ads.nativead.MediaView (a plain FrameLayout).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import admedia.AdMediaContent;

public class MediaView extends FrameLayout {
    private AdMediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(AdMediaContent mediaContent) {
        // The content is only stored; unlike the SDK's MediaView, nothing is drawn from it.
        this.mediaContent = mediaContent;
    }
}
