// Stand-in for DataStore's SingleProcessDataStore (shrunk to Z.M; androidx.datastore is not served).
// Only what BackPressHandler's kind 0 (the store's actor completion) touches: g the downstream state
// flow (d = set value), j/k the process-wide set of open files and its lock, c() the store's file.
package Z;

import java.io.File;
import java.util.HashSet;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class M_2 {
    public static final HashSet<String> j = new HashSet<>();
    public static final Object k = new Object();

    public final State g = new State();
    private final File file;

    public M_2(File file) {
        this.file = file;
        synchronized (k) {
            // A second store on the same path is accepted silently here; DataStore's own check
            // throws IllegalStateException for it.
            j.add(file.getAbsolutePath());
        }
    }

    public final File c() {
        return file;
    }

    /** The store's downstream MutableStateFlow. */
    public static final class State {
        public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(null);

        public final void d(Object value) {
            flow.setValue(value);
        }
    }
}
