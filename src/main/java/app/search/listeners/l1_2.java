/*
 * Abstract and adds nothing: it passes the context, cursor and auto-requery flag straight to b_2.
 */
package app.search.listeners;

import android.content.Context;
import android.database.Cursor;

import V.b_2;

/** SearchView's suggestions adapter under its shrunk name: a cursor adapter over the suggestions. */
public abstract class l1_2 extends b_2 {

    public l1_2(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }
}
