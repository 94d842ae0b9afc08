/*
 * Stand-in for FirebaseRemoteConfigSettings (and its builder): fetch timeout and minimum fetch
 * interval in seconds, with the library's defaults. The local stand-in reads its file whatever
 * they say.
 */
package settings;

public final class ConfigSettings {
    public final int kind;
    public long fetchTimeout = 60L;
    public long fetchInterval = 43200L;

    public ConfigSettings(int kind) {
        this.kind = kind;
    }
}
