/*
 * Runs one of two SearchView tasks chosen at construction: mode 0 calls u, and any other mode
 * calls b(null) on the adapter R only when R is an l1_2.
 */
package app.search.listeners;

import widgetinternals.SearchView;

import app.search.listeners.l1_2;

public final class SearchViewRunnable implements Runnable {

   public final SearchView searchView;
   public final int mode;


   public SearchViewRunnable(SearchView searchView, int mode) {
      this.mode = mode;
      this.searchView = searchView;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         this.searchView.u();
         return;
      default:
         V.b_2 adapter = this.searchView.R;
         if(adapter instanceof l1_2) {
            adapter.b(null);
         }

      }
   }
}
