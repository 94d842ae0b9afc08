/*
 * Five differently named static methods all install a window-insets listener through ViewCompat,
 * so callers may use any of them interchangeably; a later call on the same view replaces the
 * listener set by an earlier one, whichever method set it. The two map fields refer to one
 * WeakHashMap, whose keys are held weakly so entries vanish once their keys are no longer strongly
 * reachable.
 */
package compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * androidx.core.view.ViewCompat as the screens name it (also viewcompat./viewsupport.ViewCompatHelper
 * and the WindowInsetsCache classes, which extend this one; app.view's pair is the same helper). The insets listener methods are all
 * ViewCompat.setOnApplyWindowInsetsListener; the maps are the static map the screens read first
 * so that the class is set up before use.
 */
public class ViewCompatHelper {
    /**
     * Raw type, so any key and value types can go in; none of the methods here reads or writes it.
     */
    public static final WeakHashMap cache = new WeakHashMap();
    public static final WeakHashMap viewMap = cache;

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void applyInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void applyWindowInsets(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
