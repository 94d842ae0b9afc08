// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// A component that runs delayed tasks on its scheduler.
package app.config;

public interface ServiceComponent {
    void checkReady();

    WorkerScheduler getScheduler();
}
