// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Follows activity changes; idleTimer ends an idle session.
package app.config;

public final class ActivityMonitor {
    public DelayedTask idleTimer;
}
