// Stand-in for Firebase Analytics / measurement internals: the helper of the local
// AppMeasurementService. c is the service callback (app.config.Y0_2), i() its log.
package j;

import app.config.J_2;

public final class a_2 {
    public final Object c;
    private final J_2 log = new J_2();

    public a_2(Object callback) {
        this.c = callback;
    }

    public final J_2 i() {
        return log;
    }
}
