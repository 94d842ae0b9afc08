/*
 * Casts the given object to UpdateManagerImpl.UpdateInfo, logs its availability under the "Update"
 * tag, and starts the update flow only when that value equals UPDATE_AVAILABLE. The manager, kind
 * and activity are fixed at construction and passed unchanged to startUpdateFlowForResult.
 */
package updateflow;

import android.app.Activity;
import android.util.Log;

import appupdate.UpdateManagerImpl;

/**
 * Receives the in-app update info for the splash screen and starts the update flow when Play
 * reports an update.
 */
public final class UpdateInfoHandler {
    public final UpdateManagerImpl updateManager;
    public final int kind;
    public final Activity activity;

    public UpdateInfoHandler(UpdateManagerImpl updateManager, int kind, Activity activity) {
        this.updateManager = updateManager;
        this.kind = kind;
        this.activity = activity;
    }

    public final void onUpdateInfo(Object info) {
        // Any other argument type throws ClassCastException here, before anything is logged.
        UpdateManagerImpl.UpdateInfo updateInfo = (UpdateManagerImpl.UpdateInfo) info;
        Log.d("Update", String.valueOf(updateInfo.updateAvailability()));
        if (updateInfo.updateAvailability() == UpdateManagerImpl.UPDATE_AVAILABLE) {
            this.updateManager.startUpdateFlowForResult(updateInfo, this.activity, this.kind);
        }
    }
}
