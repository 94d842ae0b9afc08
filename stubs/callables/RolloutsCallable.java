/*
 * Stand-in for Remote Config's cache write callable: stores the values as the activated ones and
 * returns them.
 */
package callables;

import java.util.concurrent.Callable;

import configfetch.ConfigResult;
import configfetch.RolloutsClient;

public final class RolloutsCallable implements Callable<Object> {
    public final RolloutsClient client;
    public final int kind;
    public final ConfigResult result;

    public RolloutsCallable(RolloutsClient client, int kind, ConfigResult result) {
        this.client = client;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public Object call() {
        client.activated = result;
        return result;
    }
}
