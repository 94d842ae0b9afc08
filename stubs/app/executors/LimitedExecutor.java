/*
 * Stand-in for kotlinx.coroutines' LimitedDispatcher: a queue of tasks that a worker drains
 * through the underlying dispatcher.
 */
package app.executors;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedExecutor {
    /** The dispatcher the worker runs on. */
    public interface Dispatcher {
        boolean isDispatchNeeded();

        void dispatch(LimitedExecutor executor, Runnable task);
    }

    public static final AtomicIntegerFieldUpdater<LimitedExecutor> RUNNING_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(LimitedExecutor.class, "running");

    public final Dispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private volatile int running;

    public LimitedExecutor(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The next queued task, or null when the queue is empty. */
    public Runnable takeNextTask() {
        // Nothing in this stub ever adds to the queue, so this always gives null, unlike kotlinx's
        // LimitedDispatcher, whose dispatch enqueues tasks for its workers.
        return queue.poll();
    }
}
