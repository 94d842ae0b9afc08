/*
 * Lets an implementation of o handle window insets. The framework callback wraps the incoming
 * insets in J0_2, calls o, and returns the insets held by o's result to the view system.
 */
package O;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Shrunk name of androidx.core.view.OnApplyWindowInsetsListener (o = onApplyWindowInsets). */
public interface x_2 extends OnApplyWindowInsetsListener {
    J0_2 o(View view, J0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return o(view, new J0_2(insets)).insets;
    }
}
