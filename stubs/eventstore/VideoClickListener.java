/*
 * Stand-in for the event store's Function interface (SQLiteEventStore.Function): a step run on
 * the database or on a cursor.
 */
package eventstore;

public interface VideoClickListener {
    Object apply(Object input);
}
