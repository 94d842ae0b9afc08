/*
 * Stand-in for the Remote Config task that hands a rollouts snapshot to one subscriber.
 */
package publishing;

import configrollouts.RolloutsSnapshot;
import subscribers.RolloutsSubscriber;

public final class RolloutsPublishTask implements Runnable {
    public final RolloutsSubscriber subscriber;
    public final RolloutsSnapshot snapshot;
    public final int kind;

    public RolloutsPublishTask(RolloutsSubscriber subscriber, RolloutsSnapshot snapshot, int kind) {
        this.subscriber = subscriber;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public void run() {
        subscriber.onRolloutsStateChanged(snapshot);
    }
}
