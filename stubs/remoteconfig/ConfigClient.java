/*
 * Stand-in for FirebaseRemoteConfig. Instead of the Firebase backend it serves the values of a
 * local JSON file: the system property "player.remoteConfig" names the file, whose top-level
 * object maps parameter keys to values (strings, numbers, booleans or JSON objects). Without the
 * property, or when the file cannot be read, a fetch fails and no values are served. Work given
 * to the executor runs at once on the calling thread; completion listeners registered without an
 * executor still run on the main thread, as with Firebase. No network.
 */
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import configactivation.ConfigFetchException;
import configcache.ConfigStore;
import configfetch.ConfigResult;
import rolloutsmapping.RolloutsMapper;
import settings.ConfigSettings;

public final class ConfigClient {
    /** Names the JSON file whose values are served. */
    public static final String FILE_PROPERTY = "player.remoteConfig";

    public final Executor executor = Runnable::run;
    /** The values last fetched; empty until a fetch succeeds. */
    public final ConfigStore configCache = new ConfigStore();
    public final RolloutsState rolloutsSubscriptions = new RolloutsState(configCache, new RolloutsMapper(), executor);
    /** Set through SettingsCallable; the file is read whatever they say. */
    public volatile ConfigSettings settings = new ConfigSettings(0);

    /** FirebaseRemoteConfig.fetch: reads the file on the executor. */
    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            load();
            return null;
        });
    }

    /** Reads the file named by the property into the config cache. */
    public ConfigResult load() throws Exception {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            throw new ConfigFetchException("No remote config file: the system property " + FILE_PROPERTY + " is not set.", null);
        }
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        ConfigResult result = new ConfigResult(new JSONObject(text));
        configCache.put(result);
        return result;
    }

    private JSONObject values() {
        ConfigResult current = configCache.current;
        return current != null ? current.values : new JSONObject();
    }

    /** The keys that have a value. */
    public Set<String> getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        for (Iterator<String> it = values().keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }

    /** A JSON object value is returned as its JSON text; a missing key gives "". */
    public String getString(String key) {
        return values().optString(key, "");
    }

    /** A missing key gives 0. */
    public long getLong(String key) {
        // A text value that does not parse, such as "abc", gives 0 here, where Firebase's getLong
        // throws IllegalArgumentException.
        return values().optLong(key, 0L);
    }

    /** A missing key gives false. */
    public boolean getBoolean(String key) {
        // Only a boolean or the text "true" or "false" is read, so 1 or "yes" gives false here,
        // whereas Firebase also takes 1, t, yes, y and on as true.
        return values().optBoolean(key, false);
    }
}
