/*
 * Stand-in for the Remote Config callable that the Application runs on the config's executor at
 * start: it reads the local values (see remoteconfig.ConfigClient).
 */
package app.tasks;

import java.util.concurrent.Callable;

import remoteconfig.ConfigClient;

public final class FetchCallable implements Callable<Object> {
    public final ConfigClient remoteConfig;
    public final int kind;

    public FetchCallable(ConfigClient remoteConfig, int kind) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return remoteConfig.load();
    }
}
