/*
 * Removes or adds a named web-message listener on a WebView. Removal first checks
 * FeatureFlags.messageListener and throws UnsupportedOperationException when it is unsupported,
 * then goes through the provider factory; adding passes the name, string set and listener straight
 * to WebViewBridge.addMessageListener.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import webbridge.MessageListener;
import webbridge.WebViewBridge;
import webglue.FeatureFlags;
import webglue.ProviderFactoryHolder;

public class i_2 {
    public void a(WebView webView, String str) {
        int version = WebViewBridge.version;
        if (!FeatureFlags.messageListener.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        ProviderFactoryHolder.factory.createWebView(webView).removeWebMessageListener(str);
    }

    public void a(WebView webView, String str, Set<String> set, MessageListener messageListener) {
        WebViewBridge.addMessageListener(webView, str, set, messageListener);
    }
}
