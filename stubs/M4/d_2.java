// Stand-in for Material's ClearTextEndIconDelegate (package-private in Material, so no alias can hand
// on to it): the field and method app.listener.ClickDispatcher (kind 5, never constructed) reads.
package M4;

import android.widget.EditText;

public class d_2 {
    /** The text field the end icon belongs to. */
    public EditText i;

    /** Refreshes the end icon after the text was cleared; the stand-in has no icon to refresh. */
    public void q() {
    }
}
