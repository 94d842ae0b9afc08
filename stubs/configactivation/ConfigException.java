/*
 * Stand-in for FirebaseRemoteConfigException.
 */
package configactivation;

public class ConfigException extends Exception {
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
