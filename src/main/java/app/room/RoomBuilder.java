/*
 * Holds the three arguments for Room.databaseBuilder and reads allowMainThreadQueries only when
 * build runs, so the flag must be set before that call.
 */
package app.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * A Room database builder whose main-thread switch is a field the callers set before build();
 * hands on to androidx.room.Room.databaseBuilder.
 */
public class RoomBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    public boolean allowMainThreadQueries;

    public RoomBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public <T extends RoomDatabase> T build() {
        RoomDatabase.Builder builder = Room.databaseBuilder(context, klass, name);
        if (allowMainThreadQueries) {
            builder.allowMainThreadQueries();
        }
        // The cast is unchecked: T is whatever the caller expects, and a wrong type fails at the
        // caller's assignment.
        return (T) builder.build();
    }
}
