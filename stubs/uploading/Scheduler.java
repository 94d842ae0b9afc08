/*
 * Stand-in for the transport library's WorkScheduler: asks for an upload of a destination's
 * events. Nothing uploads here.
 */
package uploading;

import transport.TransportRequest;

public interface Scheduler {
    void schedule(TransportRequest request, int attemptNumber, boolean force);
}
