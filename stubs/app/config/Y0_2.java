// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The local AppMeasurementService's callback: stop for a start id, complete a wakeful intent.
package app.config;

import android.content.Intent;

public interface Y0_2 {
    boolean c(int startId);

    void a(Intent intent);
}
