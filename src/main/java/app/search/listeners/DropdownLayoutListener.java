/*
 * In mode 0, each layout change resizes and shifts the dropdown of the SearchView's
 * AutoCompleteTextView r so that it lines up with the view z. Any other mode casts the target to
 * BottomAppBar.Behavior instead. The target and mode are fixed at construction, so one listener
 * class serves both uses.
 */
package app.search.listeners;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import widgetinternals.SearchView;

import com.google.android.material.bottomappbar.BottomAppBar;

import app.search.listeners.D1_2;

public final class DropdownLayoutListener implements View.OnLayoutChangeListener {

    public final Object target;
    public final int mode;

    public DropdownLayoutListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                SearchView searchView = (SearchView) this.target;
                // Skips the work until z has been laid out wider than one pixel, so the dropdown
                // is never sized from a view that has not been measured.
                if (searchView.z.getWidth() > 1) {
                    Resources resources = (searchView.getContext()).getResources();
                    boolean rtl = D1_2.a(searchView);
                    int paddingLeft = searchView.t.getPaddingLeft();
                    int textPadding = 0;
                    int iconWidth;
                    if (searchView.P) {
                        iconWidth = resources.getDimensionPixelSize(2131165985);
                        textPadding = resources.getDimensionPixelSize(2131165986);
                    } else {
                        iconWidth = 0;
                    }

                    // When P is false both terms stay 0, so only the background padding and
                    // paddingLeft shape the dropdown.
                    int extraOffset = textPadding + iconWidth;
                    Rect rect = new Rect();
                    AutoCompleteTextView textView = searchView.r;
                    (textView.getDropDownBackground()).getPadding(rect);
                    if (rtl) {
                        textView.setDropDownHorizontalOffset(-rect.left);
                    } else {
                        textView.setDropDownHorizontalOffset(paddingLeft - (rect.left + extraOffset));
                    }

                    // Example with P false, z width 300, background padding 8 on the left and
                    // right, and paddingLeft 16: the width is 300 + 8 + 8 - 16 = 300. The offset
                    // set when D1_2.a is false is 16 - 8 = 8.
                    textView.setDropDownWidth(searchView.z.getWidth() + rect.left + rect.right + extraOffset - paddingLeft);
                }
                return;
            default:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
        }
    }
}
