/*
 * Stand-in for Firebase Remote Config's RolloutsStateSubscriptionsHandler: the rollouts
 * subscribers (Crashlytics registers one), the cache they read, the mapper and the executor the
 * publishing runs on.
 */
package remoteconfig;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import configcache.ConfigStore;
import rolloutsmapping.RolloutsMapper;

public final class RolloutsState {
    public final Set<Object> subscribers = Collections.synchronizedSet(new LinkedHashSet<>());
    public final ConfigStore configCache;
    public final RolloutsMapper stateFactory;
    public final Executor executor;

    public RolloutsState(ConfigStore configCache, RolloutsMapper stateFactory, Executor executor) {
        this.configCache = configCache;
        this.stateFactory = stateFactory;
        this.executor = executor;
    }
}
