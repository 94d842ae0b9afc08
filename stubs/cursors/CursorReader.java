/*
 * Stand-in for the event store step that joins an event's payload chunks (column "bytes", in
 * sequence order) into one array.
 */
package cursors;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import eventstore.VideoClickListener;

public final class CursorReader implements VideoClickListener {
    public final int kind;

    public CursorReader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            out.write(chunk, 0, chunk.length);
        }
        return out.toByteArray();
    }
}
