// Stand-in for androidx.webkit's WebViewGlueCommunicator (the provider factory of the WebView APK).
package webglue;

import android.webkit.WebView;

public final class ProviderFactoryHolder {
    private ProviderFactoryHolder() {
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public WebViewAdapter createWebView(WebView webView) {
            return new WebViewAdapter();
        }
    }

    /** Stand-in for WebViewProviderAdapter. */
    public static final class WebViewAdapter {
        /**
         * Does nothing, where the real adapter removes the named listener.
         */
        public void removeWebMessageListener(String jsObjectName) {
        }
    }
}
