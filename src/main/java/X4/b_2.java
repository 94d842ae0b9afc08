/*
 * Static factory; each call to b returns a new x1.w_2 built from the context, class and name.
 */
package X4;

import android.content.Context;

import x1.w_2;

/** Shrunk name of androidx.room.Room (b databaseBuilder). */
public final class b_2 {

    public static w_2 b(Context context, Class klass, String name) {
        return new w_2(context, klass, name);
    }
}
