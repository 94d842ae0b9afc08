// Stand-in for Play Billing's internal logger (it reports to Play; here it writes to logcat).
package app.billing;

import android.util.Log;

public class BillingLogger {
    public void logResult(int code, int requestType, BillingOutcome outcome) {
        Log.d("BillingLogger", code + " " + requestType + " " + outcome.a);
    }
}
