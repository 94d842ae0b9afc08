/*
 * Declares the calls a measurement client exposes: logging events, managing user properties and
 * conditional user properties, setting default event parameters and the user id, and reading app
 * and instance identifiers and the session timestamp.
 */
package app.config;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface IMeasurementProxy {
    void logEvent(String origin, String name, Bundle params);
    int getMaxEventCount(String type);
    void clearConditionalUserProperty(String name);
    void logEventInternal(String origin, String name, Bundle params);
    List getConditionalUserProperties(String origin, String name);
    String getAppId();
    long getSessionTimestamp();
    String getAppName();
    void setUserId(String id);
    Map getUserPropertyMap(String type, String name, boolean value);
    void setDefaultEventParameters(Bundle params);
    String getAppVersion();
    String getInstanceId();
}
