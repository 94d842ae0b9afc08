/*
 * Interface for a measurement service that extends Android's IInterface. Most calls take an
 * AppInfo naming the calling app. They cover logging single events and batches, and setting and
 * querying user properties and conditional user properties. They also cover beginning and ending
 * sessions, foreground and background transitions, resetting data and disabling collection.
 * Finally, they read the app instance id and session info and upload a batch as bytes.
 */
package app.config;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMeasurementService extends IInterface {
    List queryUserProperties(String packageName,
                             String origin,
                             String name,
                             boolean includeInternal);

    List queryEventsForApp(Bundle event, AppInfo app);

    void storeEventParams(Bundle event, AppInfo app);

    String getAppInstanceId(AppInfo app);

    void resetAnalyticsData(AppInfo app);

    void disableCollection(AppInfo app);

    void setUserProperty(UserAttribute userProperty, AppInfo app);

    /**
     * Unlike most methods here, this one identifies the app by an appId string instead of an
     * AppInfo.
     */
    void logEventAt(long timestamp,
                    String name,
                    String origin,
                    String appId);

    List getUserProperties(String origin,
                           String name,
                           boolean includeInternal,
                           AppInfo app);

    List queryConditionalUserProperties(String packageName,
                                        String trigger,
                                        String origin);

    byte[] uploadBatch(EventParcel event, String origin);

    void logEventBatch(EventParcel event, AppInfo app);

    void onAppForeground(AppInfo app);

    List queryEvents(String packageName,
                     String filter,
                     AppInfo app);

    void onAppBackground(AppInfo app);

    void beginSession(AppInfo app);

    SessionInfo getSessionInfo(AppInfo app);

    void endSession(AppInfo app);

    void setConditionalUserProperty(ConditionalProperty property, AppInfo app);
}
