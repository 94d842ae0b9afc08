// Stand-in for an ad SDK's per-activity preparation hook, called once ad start-up begins.
package appcompanion;

import android.app.Activity;

public final class AppCompanion {
    private AppCompanion() {
    }

    public static void prepare(Activity activity) {
    }
}
