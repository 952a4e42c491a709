package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

class WebViewReloadListener implements View.OnClickListener {
    final WebPageClient owner;

    WebViewReloadListener(WebPageClient webPageClient) {
        this.owner = webPageClient;
    }

    @Override
    public void onClick(View v) {
        c_2.a(v);
        owner.activity.mWebView.reload();
        StateViewManager.getInstance().hideEmptyView(owner.activity);
    }
}
