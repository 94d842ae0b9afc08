// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// A user property set under a condition, for one app id.
package app.config;

public final class ConditionalProperty {
    public String appId;
    public UserAttribute property;
}
