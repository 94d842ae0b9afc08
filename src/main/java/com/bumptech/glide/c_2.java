/*
 * Finds a view by id beneath a root and returns null instead of throwing when the view is absent.
 */
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

/** Shrunk name of androidx.viewbinding's ViewBindings (n = findChildViewById); viewbinding is not served, so its one method is written out here. */
public final class c_2 {
    private c_2() {
    }

    /** Looks the id up under each direct child of the root, as ViewBindings.findChildViewById does. */
    public static View n(int id, View rootView) {
        // A leaf view has no children to search, so the result is null even if the leaf itself
        // carries the id.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // The first child whose subtree contains the id wins, so a duplicate id in a later
            // child is never returned.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
