/*
 * Stand-in for Remote Config's realtime update client (ConfigRealtimeHttpClient). The stand-in
 * opens no stream: it builds the address and sets nothing on the connection. No network.
 */
package configfetch;

import java.net.HttpURLConnection;

public final class ConfigUpdateListener {
    /** Backoff durations in minutes between reconnect attempts. */
    public static final int[] retryCodes = {2, 4, 8, 16, 32, 64, 128, 256};

    public final String namespace;

    public ConfigUpdateListener(String namespace) {
        this.namespace = namespace;
    }

    public String buildUrl(String namespace) {
        return "https://firebaseremoteconfigrealtime.googleapis.com/v1/namespaces/" + namespace + ":streamFetchInvalidations";
    }

    public void openStream(HttpURLConnection connection, String installationId, String token) {
    }
}
