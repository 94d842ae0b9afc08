/*
 * Stand-in for Firebase's RolloutsStateSubscriber.
 */
package subscribers;

import configrollouts.RolloutsSnapshot;

public interface RolloutsSubscriber {
    void onRolloutsStateChanged(RolloutsSnapshot snapshot);
}
