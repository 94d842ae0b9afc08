// Stand-in for androidx.webkit.WebViewCompat: web-message listeners are not supported, so adding
// one does nothing.
package webbridge;

import android.webkit.WebView;

import java.util.Set;

public final class WebViewBridge {
    private WebViewBridge() {
    }

    public static int version = 0;

    /**
     * Returns quietly, whereas WebViewCompat throws UnsupportedOperationException when the WebView
     * lacks the feature.
     */
    public static void addMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, MessageListener listener) {
    }
}
