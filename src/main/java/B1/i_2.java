/*
 * Wraps an androidx.sqlite statement so callers can run it as an update or delete through i.
 */
package B1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Shrunk name of androidx.sqlite's SupportSQLiteStatement (i executeUpdateDelete). */
public final class i_2 {
    public final SupportSQLiteStatement a;

    public i_2(SupportSQLiteStatement statement) {
        this.a = statement;
    }

    /**
     * Returns the number of rows the statement changed, as executeUpdateDelete reports it.
     */
    public final int i() {
        return a.executeUpdateDelete();
    }
}
