// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The app's identity for measurement: ids and the instance key.
package app.config;

public final class AppIdentity extends AnalyticsComponent {
    public long startTime;
    public long elapsedOffset;
    public String instanceKey;
    public String gmpAppId;
    public String admobAppId;

    public AppIdentity(Object owner) {
        super(owner);
    }

    public final String getPackageName() {
        return getContext().getPackageName();
    }

    public final String getGmpAppId() {
        return gmpAppId;
    }

    public final void refresh() {
    }
}
