// Stand-in for Google Mobile Ads' native ad image (NativeAd.Image, shrunk to internal.ads.kc).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class kc {
    public Drawable b;

    public Drawable getDrawable() {
        return b;
    }
}
