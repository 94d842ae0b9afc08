/*
 * Stand-in for the Firebase executor wrapper around an ExecutorService (background, blocking and
 * serial executors).
 */
package app.tasks;

import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper {
    public final ExecutorService service;

    public ExecutorWrapper(ExecutorService service) {
        this.service = service;
    }
}
