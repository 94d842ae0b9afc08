/*
 * Two unrelated callbacks in one class. onFailure logs the exception's toString under the "Update
 * Exception" tag at debug level, and onSdkInitialized logs a fixed message under "AppLovin".
 * Neither one reads its argument beyond that or rethrows.
 */
package ui;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Splash-screen result callbacks: kind 0 logs a failed in-app update query, kind 1 logs that the
 * AppLovin SDK finished starting.
 */
public final class ResultListener implements OnFailureListener, AppLovinSdk.SdkInitializationListener {
    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception error) {
        Log.d("Update Exception", error.toString());
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {
        Log.d("AppLovin", "initialized");
    }
}
