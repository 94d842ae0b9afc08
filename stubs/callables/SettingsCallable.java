/*
 * Stand-in for the callable behind FirebaseRemoteConfig.setConfigSettingsAsync: makes the
 * settings the client's own.
 */
package callables;

import java.util.concurrent.Callable;

import remoteconfig.ConfigClient;
import settings.ConfigSettings;

/**
 * Keeps the settings only in memory on the client; Firebase also saves them to shared preferences.
 */
public final class SettingsCallable implements Callable<Object> {
    public final ConfigClient remoteConfig;
    public final int kind;
    public final ConfigSettings settings;

    public SettingsCallable(ConfigClient remoteConfig, int kind, ConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.settings = settings;
        return null;
    }
}
