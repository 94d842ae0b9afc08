/*
 * Calls the SearchView's s on every editor action, whatever the action id or key event, and
 * returns true so the action is always reported as handled.
 */
package app.search.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import widgetinternals.SearchView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {

    public final SearchView searchView;

    public SearchSubmitListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        this.searchView.s();
        return true;
    }
}
