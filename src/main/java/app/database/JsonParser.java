/*
 * Each call makes a new RoomBuilder from the context, the database class and its file name.
 */
package app.database;

import android.content.Context;

import app.room.RoomBuilder;

/** Builds the app's Room databases (the callers' name for Room.databaseBuilder). */
public final class JsonParser {

    public static RoomBuilder databaseBuilder(Context context, Class klass, String name) {
        return new RoomBuilder(context, klass, name);
    }
}
