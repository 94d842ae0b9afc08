/*
 * Plain static fields with no locking or accessors: readers see the last value written, and
 * currentActivity is null until the first activity starts.
 */
package app.ads;

import android.app.Activity;

/**
 * Full-screen ad state shared by the app: the activity on screen (set by ApplicationClass on every
 * activity start) and whether an interstitial is showing right now.
 */
public final class InterstitialState {
    public static Activity currentActivity;
    public static boolean isShowing;

    private InterstitialState() {
    }
}
