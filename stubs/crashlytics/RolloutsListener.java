/*
 * Stand-in for Crashlytics' CrashlyticsRemoteConfigListener, the subscriber Crashlytics adds to
 * Remote Config's rollouts. It keeps the last snapshot it was given.
 */
package crashlytics;

import configrollouts.RolloutsSnapshot;
import subscribers.RolloutsSubscriber;

public final class RolloutsListener implements RolloutsSubscriber {
    public volatile RolloutsSnapshot lastSnapshot;

    @Override
    public void onRolloutsStateChanged(RolloutsSnapshot snapshot) {
        lastSnapshot = snapshot;
    }
}
