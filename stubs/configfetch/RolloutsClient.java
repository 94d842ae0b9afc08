/*
 * Stand-in for Remote Config's activated-configs cache client: keeps the activated values and
 * the executor its work runs on.
 */
package configfetch;

import java.util.concurrent.Executor;

public final class RolloutsClient {
    public final Executor executor;
    public volatile ConfigResult activated;

    public RolloutsClient(Executor executor) {
        this.executor = executor;
    }
}
