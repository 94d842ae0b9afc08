/*
 * Stand-in for Firebase Remote Config's ConfigCacheClient: keeps the current values in memory
 * (no disk file).
 */
package configcache;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configfetch.ConfigResult;

public final class ConfigStore {
    public volatile ConfigResult current;

    public void put(ConfigResult result) {
        current = result;
    }

    /** ConfigCacheClient.get: the current values, null when nothing was fetched. */
    public Task<ConfigResult> load() {
        return Tasks.forResult(current);
    }
}
