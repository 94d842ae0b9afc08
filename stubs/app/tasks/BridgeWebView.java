/*
 * Stand-in for the ad SDK's bridge WebView (Open Measurement), on which scripts are evaluated.
 */
package app.tasks;

import android.content.Context;
import android.webkit.WebView;

public final class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }
}
