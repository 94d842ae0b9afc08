// Stand-in for Remote Config's cache-write continuation, shrunk under an AppLovin name
// (com.applovin.impl.sdk.ad.f): once the values are written it keeps them in memory as the
// activated ones and completes with them.
package com.applovin.impl.sdk.ad;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configfetch.ConfigResult;
import configfetch.RolloutsClient;

public final class f_2 implements SuccessContinuation<Object, Object> {
    private final RolloutsClient client;
    private final ConfigResult result;

    public f_2(RolloutsClient client, ConfigResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public Task<Object> then(Object unused) {
        client.activated = result;
        return Tasks.forResult(result);
    }
}
