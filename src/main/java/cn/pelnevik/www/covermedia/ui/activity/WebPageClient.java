/*
 * WebViewClient for WebViewActivity: a load error hides the view and shows a retry view, a clean
 * finish reveals it, and each navigation goes first to the activity's handleUri. hasError carries
 * state from onReceivedError to onPageFinished and is cleared in onPageStarted. Pages of type
 * 10002 also set share parameters once loaded, and every finished load notifies the bridge.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.webview.JSMethod;
import cn.pelnevik.www.covermedia.util.ConfigLoader;

import com.hongyuan.news.R;

class WebPageClient extends WebViewClient {
    final WebViewActivity activity;

    WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Set by onReceivedError and cleared at each page start, so a failed page stays hidden when
     * onPageFinished follows the error.
     */
    boolean hasError = false;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!hasError) {
            activity.mWebView.setVisibility(View.VISIBLE);
        }
        // Page type 10005 keeps its loading view and skips share setup; every other type hides the
        // loading view.
        if (activity.pageType != 10005) {
            StateViewManager.getInstance().hideLoadingView(WebPageClient.this.activity);
            if (activity.pageType == 10002) {
                JSMethod.ShareParams params = new JSMethod.ShareParams();
                params.link = "https://download.example/downloadApp.html";
                params.imgUrl = ConfigLoader.getConfig().getUrls().getShare_logo();
                params.title = activity.getString(R.string.about_us_share_title);
                params.desc = " ";
                activity.mWebView.shareWithFlag(params, false);
            }
        }
        activity.mWebView.notifyBridgeReady();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.mWebView.onLoadStart(url);
        // Cleared before the base call, so each new load starts without the previous page's error.
        hasError = false;
        super.onPageStarted(view, url, favicon);
        activity.share(false);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        StateViewManager.getInstance().showNoNetworkOrEmpty(WebPageClient.this.activity, new WebViewReloadListener(this));
        hasError = true;
        activity.mWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself; the activity decides
        // first, and the base method decides when it declines.
        return handleUri(Uri.parse(url)) || super.shouldOverrideUrlLoading(view, url);
    }

    private boolean handleUri(Uri uri) {
        return activity.handleUri(uri);
    }
}
