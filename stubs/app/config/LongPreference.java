// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// One stored measurement value, kept in memory.
package app.config;

public final class LongPreference {
    private long value = 0L;

    public final long get() {
        return value;
    }

    public final void set(long value) {
        this.value = value;
    }
}
