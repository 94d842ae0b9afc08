/*
 * Stand-in for Firebase Remote Config's ConfigContainer: one set of fetched values. Its id tells
 * two fetches apart; here it is the values' JSON text, so equal files give equal ids.
 */
package configfetch;

import org.json.JSONObject;

public final class ConfigResult {
    public final JSONObject values;
    public final String id;

    public ConfigResult(JSONObject values) {
        this.values = values;
        this.id = values.toString();
    }
}
