// Stand-in for androidx.webkit's WebViewFeatureInternal: the stand-in WebView offers no
// web-message listener feature.
package webglue;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static final Feature messageListener = new Feature();

    public static final class Feature {
        public boolean isSupported() {
            return false;
        }
    }
}
