/*
 * Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy: holds the native component
 * once it becomes available.
 */
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentProxy {
    public final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>(null);
}
