// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// Measurement utilities.
package app.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.X_2;

public final class AnalyticsUtils extends AnalyticsComponent {

    public AnalyticsUtils(Object owner) {
        super(owner);
    }

    // No AppMeasurementReceiver or AppMeasurementService is declared for the stand-in.
    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public static boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(storedGmpAppId)) {
            return !TextUtils.equals(gmpAppId, storedGmpAppId);
        }
        return !TextUtils.equals(admobAppId, storedAdmobAppId);
    }

    public final boolean matchesDebugApp(String packageName, String debugApp) {
        return packageName != null && packageName.equals(debugApp);
    }

    public final boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // No trigger support without the measurement service.
    public final long getTriggerSupport() {
        return 0L;
    }

    public final int getServiceVersion() {
        return 0;
    }

    public final void returnLong(X_2 receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.R(bundle);
        } catch (RemoteException e) {
            getLogger().error.logValue(e, "Error returning long value to wrapper");
        }
    }
}
