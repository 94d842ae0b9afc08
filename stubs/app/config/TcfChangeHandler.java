// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Handles a TCF consent change for the recorder.
package app.config;

public final class TcfChangeHandler {
    public final EventRecorder recorder;
    public final AnalyticsCore core;
    public final int kind;

    public TcfChangeHandler(EventRecorder recorder, AnalyticsCore core, int kind) {
        this.recorder = recorder;
        this.core = core;
        this.kind = kind;
    }
}
