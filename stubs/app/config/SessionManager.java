// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The hub's session manager.
package app.config;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionManager {

    public final void fetchInto(AtomicReference result) {
    }
}
