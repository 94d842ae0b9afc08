/*
 * Room builder subclass whose public j flag is copied into allowMainThreadQueries when b builds,
 * so j must be set before b is called.
 */
package x1;

import android.content.Context;

import app.room.RoomBuilder;

/** Shrunk name of Room's RoomDatabase.Builder (j allowMainThreadQueries, b build). */
public final class w_2 extends RoomBuilder {
    public boolean j;

    public w_2(Context context, Class klass, String name) {
        super(context, klass, name);
    }

    public final androidx.room.RoomDatabase b() {
        allowMainThreadQueries = j;
        return build();
    }
}
