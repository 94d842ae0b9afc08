// Stand-in for androidx.webkit.WebViewCompat.WebMessageListener.
package webbridge;

public interface MessageListener {
}
