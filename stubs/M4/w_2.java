// Stand-in for Material's PasswordToggleEndIconDelegate (package-private in Material): the field and
// method app.listener.ClickDispatcher (kind 7, never constructed) reads.
package M4;

import android.widget.EditText;

public class w_2 {
    /** The password field the toggle belongs to. */
    public EditText f;

    /** Refreshes the toggle icon after the transformation changed; the stand-in has no icon. */
    public void q() {
    }
}
