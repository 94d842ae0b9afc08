// Stand-in for the internal state of AppCompat's SearchView (androidx.appcompat.widget.SearchView):
// its private fields and methods under the shrunk names that app.search.listeners (FilterTextWatcher
// mode 0, SearchViewRunnable, DropdownLayoutListener, SearchSubmitListener, SearchFocusForwarder)
// read. No public API reaches them; the app never constructs one, so those branches stay unused.
package widgetinternals;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Every method has an empty body, so submitting and the layout and button updates do nothing here,
 * unlike AppCompat's SearchView.
 */
public class SearchView extends LinearLayoutCompat {
    /** The query text field. */
    public AutoCompleteTextView r;
    /** The search plate, the submit area, the search-edit frame, the close and go buttons. */
    public View t, w, y, z;
    /** The query-text listener. */
    public QueryListener M;
    /** The focus-change listener the field's focus changes are forwarded to. */
    public View.OnFocusChangeListener N;
    /** Iconified by default, iconified, submit button enabled. */
    public boolean P, Q, a0;
    /** The suggestions adapter. */
    public V.b_2 R;
    /** The last query text the listener was told, the user's query. */
    public CharSequence b0, c0;

    public SearchView(Context context) {
        super(context);
    }

    /** Submits the query. */
    public void s() {
    }

    /** Updates the submit area. */
    public void t() {
    }

    /** Updates the focus state after a layout change. */
    public void u() {
    }

    /** Updates the close button. */
    public void w() {
    }

    /** Updates the submit button. */
    public void x(boolean hasText) {
    }

    /** SearchView.OnQueryTextListener under its shrunk name (j = onQueryTextChange). */
    public interface QueryListener {
        boolean j(String newText);
    }
}
