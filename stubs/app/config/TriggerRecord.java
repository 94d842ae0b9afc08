// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// One trigger delivered to the app.
package app.config;

public final class TriggerRecord {
    public int triggerId;
    public long timestamp;
}
