/*
 * Stand-in for Firebase's RemoteConfigComponent: hands out the default Remote Config instance
 * (remoteconfig.ConfigClient).
 */
package remoteconfig;

import android.content.Context;

public final class ConfigComponent {
    public final Context context;
    private ConfigClient defaultConfig;

    public ConfigComponent(Context context) {
        this.context = context;
    }

    /** RemoteConfigComponent.getDefault. */
    public synchronized ConfigClient defaultConfig() {
        if (defaultConfig == null) {
            // Built with neither the context nor a FirebaseApp, unlike Firebase, whose instance
            // belongs to an app.
            defaultConfig = new ConfigClient();
        }
        return defaultConfig;
    }

    /** FirebaseRemoteConfig.getInstance() goes through here. */
    public ConfigClient get() {
        return defaultConfig();
    }
}
