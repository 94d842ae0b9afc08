/*
 * Relays focus changes to the SearchView's listener N, reporting the SearchView itself as the view
 * rather than the child whose focus changed; nothing happens while N is null.
 */
package app.search.listeners;

import android.view.View;

import widgetinternals.SearchView;

public final class SearchFocusForwarder implements View.OnFocusChangeListener {

    public final SearchView searchView;

    public SearchFocusForwarder(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        View.OnFocusChangeListener listener = this.searchView.N;
        if (listener != null) {
            listener.onFocusChange(this.searchView, hasFocus);
            return;
        }
    }
}
