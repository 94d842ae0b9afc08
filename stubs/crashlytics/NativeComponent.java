/*
 * Stand-in for Crashlytics' CrashlyticsNativeComponent (the NDK part), which this app has not.
 */
package crashlytics;

public interface NativeComponent {
}
