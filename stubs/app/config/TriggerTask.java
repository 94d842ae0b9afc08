// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Fetches triggers for the recorder; there is no trigger source here.
package app.config;

public final class TriggerTask implements Runnable {
    public final EventRecorder recorder;
    public final int kind;

    public TriggerTask(EventRecorder recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
