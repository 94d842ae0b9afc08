/*
 * Runnable that captures the arguments of one event and later hands them unchanged to
 * AppService.handleEvent, so the call can run on whatever executor receives the task.
 */
package app.config;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
    public final String eventName;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean value;
    public final AppService service;
    public final String sessionName;

    public EventLogTask(AppService service,
                        String eventName,
                        String origin,
                        long timestamp,
                        Bundle params,
                        boolean flagOne,
                        boolean flagTwo,
                        boolean value) {
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.value = value;
        // The only constructor sets this to null and the field is final, so handleEvent always
        // receives a null session name.
        this.sessionName = null;
        this.service = service;
    }

    @Override
    public final void run() {
        service.handleEvent(this.eventName, this.origin, this.timestamp, this.params, this
                .flagOne, this.flagTwo, this.value, this.sessionName);
    }
}
