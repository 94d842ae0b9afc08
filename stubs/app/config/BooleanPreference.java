// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// One stored measurement value, kept in memory.
package app.config;

public final class BooleanPreference {
    private Boolean value = null;

    public final Boolean get() {
        return value;
    }

    public final void set(Boolean value) {
        this.value = value;
    }
}
