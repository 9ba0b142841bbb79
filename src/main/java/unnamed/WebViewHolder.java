/*
 * Holds a WebView and its AdViewHost listener through weak references, so this holder alone keeps
 * neither from garbage collection, while the Context is held strongly. After release both
 * references are nulled, so getWebView and getListener return null from then on. They also return
 * null once a referent has been collected.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    private static final String logTag = StringCipher.decryptString("");
    public WeakReference<WebView> webViewRef;
    public WeakReference<AdViewHost> listenerRef;
    /**
     * Unlike the other two fields, this is a strong reference that keeps the Context reachable
     * until release sets it to null.
     */
    public Context context;
    public boolean released = false;

    public WebViewHolder(Context context, WebView webView, AdViewHost listener) {
        this.context = context;
        this.webViewRef = new WeakReference<>(webView);
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * A second call finds both references already null and only sets the flag and the context
     * again.
     */
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        this.released = true;
        if (this.webViewRef != null) {
            this.webViewRef.clear();
            this.webViewRef = null;
        }
        if (this.listenerRef != null) {
            this.listenerRef.clear();
            this.listenerRef = null;
        }
        this.context = null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1766547536777L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public WebView getWebView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Null either after release or when the WebView has been collected, so callers must check
        // the result.
        WebView webView = this.webViewRef != null ? this.webViewRef.get() : null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1766547536777L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return webView;
    }

    public AdViewHost getListener() {
        long currentTimeMillis = System.currentTimeMillis();
        AdViewHost adViewHost = this.listenerRef != null ? this.listenerRef.get() : null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1766547536777L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adViewHost;
    }
}
