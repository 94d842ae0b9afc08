// Stand-in for an AppLovin SDK internal helper (shrunk name com.applovin.impl.ur).
package com.applovin.impl;

import com.applovin.impl.adview.b_2;

public class ur {
    /** Releases an ad view; the stand-in holds nothing. */
    public static void b(b_2 adView) {
    }
}
