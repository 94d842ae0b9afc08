// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The measurement log as the local AppMeasurementService names it; q is its verbose channel.
package app.config;

import android.util.Log;

public final class J_2 {
    public final LogChannel q = new LogChannel(Log.VERBOSE);
}
