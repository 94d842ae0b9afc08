// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The current screen as the service receives it.
package app.config;

public final class ScreenInfo {
    public long timestamp;
    public String screenName;
    public String screenClass;
}
