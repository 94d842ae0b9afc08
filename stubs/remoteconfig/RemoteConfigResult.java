/*
 * Stand-in for Remote Config's fetch response (ConfigFetchHandler.FetchResponse); the code only
 * casts to it.
 */
package remoteconfig;

public final class RemoteConfigResult {
}
