// Stand-in for an AppLovin SDK internal ad factory (shrunk name com.applovin.impl.sdk.ad.b). Each
// method reads one setting from a configuration; the stand-in has none and answers null.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql;

public final class b_2 {
    private b_2() {
    }

    public static Object C(ql config) {
        return null;
    }

    public static Object D(ql config) {
        return null;
    }

    public static Object F(ql config) {
        return null;
    }

    public static Object H(ql config) {
        return null;
    }

    public static Object I(ql config) {
        return null;
    }

    public static Object O(ql config) {
        return null;
    }

    public static Object R(ql config) {
        return null;
    }

    public static Object x(ql config) {
        return null;
    }

    public static Object y(ql config) {
        return null;
    }
}
