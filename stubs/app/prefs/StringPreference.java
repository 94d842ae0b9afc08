// Stand-in for Firebase Analytics / measurement internals: one stored string value, kept in memory.
package app.prefs;

public final class StringPreference {
    private String value;

    public final String get() {
        return value;
    }

    public final void set(String value) {
        this.value = value;
    }
}
