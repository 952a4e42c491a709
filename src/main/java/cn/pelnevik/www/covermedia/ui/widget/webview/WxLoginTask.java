/*
 * Runnable that starts WeChat login on the bridge's SafeWebView, using the parameters captured
 * when the task was created.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview;

/**
 * 微信登录任务
 */
class WxLoginTask implements Runnable {
    final JsBridge bridge;
    final JSMethod.BaseParams params;

    WxLoginTask(JsBridge jsBridge, JSMethod.BaseParams params) {
        this.bridge = jsBridge;
        this.params = params;
    }

    @Override
    public void run() {
        bridge.webView.wxLogin(params);
    }
}
