/*
 * Click listener that reports the click to ClickTracker, reloads the activity's mWebView, and then
 * asks StateViewManager to hide the empty view it shows for that activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

class WebViewReloadListener implements View.OnClickListener {
    final WebPageClient owner;

    WebViewReloadListener(WebPageClient webPageClient) {
        this.owner = webPageClient;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        owner.activity.mWebView.reload();
        StateViewManager.getInstance().hideEmptyView(owner.activity);
    }
}
