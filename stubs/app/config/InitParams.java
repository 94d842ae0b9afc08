// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The start-up parameters of the measurement core.
package app.config;

import com.google.android.gms.internal.measurement.e0_2;

public final class InitParams {
    public long startTime;
    public e0_2 launchArgs;
}
