// Stand-in for the internal state of Material's TextInputLayout: its private fields and methods under
// the shrunk names that app.search.listeners.FilterTextWatcher (mode 1) reads. No public API reaches
// them; the app never constructs one, so that branch stays unused.
package widgetinternals;

import android.text.Editable;

/**
 * Not a view, and u, n and v have empty bodies, so label, counter and placeholder never update,
 * unlike Material's.
 */
public class TextInputLayout {
    /** Restoring state; counter enabled; placeholder enabled. */
    public boolean B0, m, u;

    /** Updates the label state. */
    public void u(boolean animate, boolean force) {
    }

    /** Updates the counter. */
    public void n(Editable text) {
    }

    /** Updates the placeholder. */
    public void v(Editable text) {
    }
}
