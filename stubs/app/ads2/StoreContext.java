/*
 * Stand-in for the transport library's DefaultScheduler parts that storing an event needs: the
 * event store and the work scheduler.
 */
package app.ads2;

import eventstore.SQLiteEventStore;
import uploading.Scheduler;

public final class StoreContext {
    public final SQLiteEventStore store;
    public final Scheduler scheduler;

    public StoreContext(SQLiteEventStore store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
