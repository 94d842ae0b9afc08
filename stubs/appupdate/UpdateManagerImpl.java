// Stand-in for Play in-app update's AppUpdateManager: there is never an update.
package appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class UpdateManagerImpl {
    /** Availability values as Play reports them. */
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    public Task<Object> getAppUpdateInfo() {
        return Tasks.forResult(new UpdateInfo(UPDATE_NOT_AVAILABLE));
    }

    public boolean startUpdateFlowForResult(UpdateInfo info, Activity activity, int requestCode) {
        // Always false and starts nothing; Play's startUpdateFlowForResult gives false only when
        // no update flow could be started.
        return false;
    }

    /** Stand-in for AppUpdateInfo. */
    public static final class UpdateInfo {
        private final int availability;

        public UpdateInfo(int availability) {
            this.availability = availability;
        }

        public int updateAvailability() {
            return availability;
        }
    }
}
