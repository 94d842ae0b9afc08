/*
 * Stand-in for FirebaseRemoteConfigClientException (a fetch or read that failed on this side).
 */
package configactivation;

public class ConfigFetchException extends ConfigException {
    public ConfigFetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
