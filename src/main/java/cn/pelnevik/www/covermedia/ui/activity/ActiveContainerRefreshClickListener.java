package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Recreated from its caller (the class was missing from the tree): the right toolbar item of
 * NewActiveContainerActivity, shown with the share icon when the page asks for sharing. Like the
 * fragment's WebViewReloadClickListener, a click shares what the page set.
 */
class ActiveContainerRefreshClickListener implements View.OnClickListener {
    final NewActiveContainerActivity activity;

    ActiveContainerRefreshClickListener(NewActiveContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        activity.mWebView.shareFromEntity();
    }
}
