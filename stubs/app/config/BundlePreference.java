// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// One stored measurement value, kept in memory.
package app.config;

import android.os.Bundle;

public final class BundlePreference {
    private Bundle value = null;

    public final Bundle get() {
        return value;
    }

    public final void set(Bundle value) {
        this.value = value;
    }
}
