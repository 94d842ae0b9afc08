// Stand-in for Google Mobile Ads' native ad (com.google.android.gms.ads.nativead.NativeAd, shrunk to
// internal.ads.lc). Callers read it under the shrunk accessor names (a..m, field c) and under the
// public getter names; both read the same fields. The stand-in loader never delivers one.
package com.google.android.gms.internal.ads;

import admedia.AdMediaContent;

public class lc {
    public String headline;
    public String body;
    public String callToAction;
    public String price;
    public String store;
    public String advertiser;
    public Double starRating;
    public AdMediaContent mediaContent;
    /** The icon image, or null. */
    public kc c;

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public kc getIcon() {
        return c;
    }

    public AdMediaContent getMediaContent() {
        return mediaContent;
    }

    /** Advertiser. */
    public String a() {
        return advertiser;
    }

    /** Body. */
    public String b() {
        return body;
    }

    /** Call to action. */
    public String c() {
        return callToAction;
    }

    /** Headline. */
    public String d() {
        return headline;
    }

    /** Media content. */
    public AdMediaContent g() {
        return mediaContent;
    }

    /** Price. */
    public String h() {
        return price;
    }

    /** Star rating. */
    public Double j() {
        return starRating;
    }

    /** Store. */
    public String k() {
        return store;
    }

    /** Destroys the ad; the stand-in holds nothing to release. */
    public void m() {
    }
}
