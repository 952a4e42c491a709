/*
 * Exposes to page script one WeChat-login method that queues the login on the owning SafeWebView,
 * with the page's reply going to wxLoginCallBack.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

/**
 * 被注入到js的接口
 */
public class JsBridge {
    public static String INTERFACE_NAME = "android";

    SafeWebView webView;
    private Gson gson = new Gson();
    private Handler handler;

    JsBridge(SafeWebView webView) {
        this.webView = webView;
        // The Handler binds to the thread building the bridge, so script calls, which arrive on
        // another thread, are moved onto it.
        handler = new Handler();
    }

    @JavascriptInterface
    public void wxlogin() {
        final JSMethod.BaseParams params = new JSMethod.BaseParams();
        params.callback = "wxLoginCallBack";
        handler.post(new WxLoginTask(this, params));
    }
}
