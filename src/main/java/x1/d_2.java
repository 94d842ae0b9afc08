/*
 * Abstract Room delete-or-update adapter whose short methods wrap acquire, bind and release. c
 * builds a B1.i_2 around the acquired statement, and g and f unwrap its a field. A statement taken
 * from c must go back through f after use.
 */
package x1;

import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Shrunk name of Room's EntityDeletionOrUpdateAdapter (c acquire, g bind, f release); hands on to
 * the real adapter.
 */
public abstract class d_2 extends EntityDeletionOrUpdateAdapter<Object> {

    public d_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    public final B1.i_2 c() {
        return new B1.i_2(acquire());
    }

    public final void g(B1.i_2 statement, Object entity) {
        bind(statement.a, entity);
    }

    public final void f(B1.i_2 statement) {
        release(statement.a);
    }
}
