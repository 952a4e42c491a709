/*
 * Drives the host activity's UI from WebView events and delegates URL interception to the
 * activity's handleUri. On page start it notifies the bridge view and hides the right items of
 * both toolbars. On page finish it hides the loading view, copies the page title into both
 * toolbars and signals that the bridge is ready. A load error hides the WebView.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

class ActiveWebViewClient extends WebViewClient {
    final NewActiveContainerActivity activity;

    ActiveWebViewClient(NewActiveContainerActivity webViewClient) {
        this.activity = webViewClient;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        StateViewManager.getInstance().hideLoadingView(activity);
        // The title is copied into the toolbars only when the activity holds a non-empty url.
        if (!TextUtils.isEmpty(activity.url)) {
            activity.toolBar.setMyTitle(view.getTitle());
            activity.myToolbar.setMyTitle(view.getTitle());
        }

        // Runs on every finished load, after the loading view has been hidden.
        activity.mWebView.notifyBridgeReady();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // If the activity's handleUri claims the URI, this returns true without consulting the
        // default handling; otherwise it falls back to the superclass.
        return handleUri(Uri.parse(url)) || super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // onLoadStart receives the URL before the superclass runs and before the toolbars change.
        activity.mWebView.onLoadStart(url);
        super.onPageStarted(view, url, favicon);
        activity.toolBar.setRightVisible(false);
        activity.myToolbar.setRightVisible(false);
        // Feedback visibility is recomputed from each new URL as loading starts.
        activity.updateFeedbackVisibility(url);
    }

    private boolean handleUri(Uri uri) {
        return activity.handleUri(uri);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        // Only hides the WebView; the loading view is left as it is here.
        activity.mWebView.setVisibility(View.GONE);
    }
}
