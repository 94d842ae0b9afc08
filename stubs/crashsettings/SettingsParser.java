/*
 * Stand-in for Crashlytics' SettingsJsonTransform: turns a settings JSON object into settings.
 */
package crashsettings;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.RemoteSettings;

public interface SettingsParser {
    SettingsData parseSettings(RemoteSettings instance, JSONObject json) throws JSONException;
}
