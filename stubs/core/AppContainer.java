/*
 * Stand-in for FirebaseApp (the default app and its component container). It holds the one
 * component the code asks for, the Remote Config component, which serves values from a local
 * JSON file (see remoteconfig.ConfigClient). No network.
 */
package core;

import android.content.Context;

import remoteconfig.ConfigComponent;

public final class AppContainer {
    private static AppContainer instance;

    public final Context context;
    private ConfigComponent remoteConfig;

    private AppContainer(Context context) {
        this.context = context;
    }

    /** FirebaseApp.initializeApp: the first call makes the default app, later calls return it. */
    public static synchronized AppContainer init(Context context) {
        // Always makes the app here, unlike the real initializeApp(Context), which returns null
        // when it finds no default options in the resources.
        if (instance == null) {
            instance = new AppContainer(context);
        }
        return instance;
    }

    /** FirebaseApp.getInstance: throws until init has run, as the library does. */
    public static synchronized AppContainer getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public static AppContainer instance() {
        return getInstance();
    }

    /** FirebaseApp.get: the component of that type, or null for a type this stand-in lacks. */
    public synchronized <T> T get(Class<T> type) {
        if (type == ConfigComponent.class) {
            if (remoteConfig == null) {
                remoteConfig = new ConfigComponent(context);
            }
            return type.cast(remoteConfig);
        }
        return null;
    }

    public <T> T getComponent(Class<T> type) {
        return get(type);
    }
}
