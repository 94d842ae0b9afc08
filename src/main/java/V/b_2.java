/*
 * CursorAdapter base whose b swaps in a new cursor.
 */
package V;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

/** Shrunk name of androidx.cursoradapter's CursorAdapter (b = changeCursor). */
public abstract class b_2 extends CursorAdapter {
    public b_2(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }

    public void b(Cursor cursor) {
        // changeCursor closes the previous cursor, unlike swapCursor; passing null empties the
        // list.
        changeCursor(cursor);
    }
}
