// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Work scheduled for later; a scheduledTime of 0 means not scheduled.
package app.config;

public abstract class DelayedTask {
    public volatile long scheduledTime;

    public abstract void execute();

    public final void reset() {
        scheduledTime = 0L;
    }
}
