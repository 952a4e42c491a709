/*
 * Copies each page title the WebView reports into the activity's toolbar title, after
 * WebChromeClient's default handling runs.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewTitleClient extends WebChromeClient {
    final WebViewActivity activity;

    WebViewTitleClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        this.activity.toolBar.setMyTitle(title);
    }
}
