/*
 * Stand-in for the part of FirebaseRemoteConfig that activates fetched values: the client that
 * stores them and the executor its continuations run on.
 */
package configactivation;

import java.util.concurrent.Executor;

import configfetch.RolloutsClient;

public final class RolloutsChecker {
    public final RolloutsClient client;
    public final Executor executor;

    public RolloutsChecker(RolloutsClient client, Executor executor) {
        this.client = client;
        this.executor = executor;
    }
}
