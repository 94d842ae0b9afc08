/*
 * Stand-in for Firebase Remote Config's RolloutsStateFactory. The local values carry no rollout
 * metadata, so every snapshot is empty.
 */
package rolloutsmapping;

import configactivation.ConfigFetchException;
import configfetch.ConfigResult;
import configrollouts.RolloutsSnapshot;

public final class RolloutsMapper {
    public RolloutsSnapshot map(ConfigResult result) throws ConfigFetchException {
        return new RolloutsSnapshot();
    }
}
