/*
 * Lets the app's inset handlers act as androidx listeners: the default method wraps the incoming
 * insets, calls onApplyInsets and unwraps the result.
 */
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** androidx.core.view.OnApplyWindowInsetsListener under the names ModeCallback uses. */
public interface Listener extends OnApplyWindowInsetsListener {
    WindowInsetsCompat2 onApplyInsets(View view, WindowInsetsCompat2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, new WindowInsetsCompat2(insets)).insets;
    }
}
