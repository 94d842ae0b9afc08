// Stand-in for Google Mobile Ads' binder wrapper around a FullScreenContentCallback.
package adclient;

import adcallbacks.FullScreenCallback;

public class RemoteFullScreenCallback {
    public final FullScreenCallback callback;

    public RemoteFullScreenCallback(FullScreenCallback callback) {
        this.callback = callback;
    }
}
