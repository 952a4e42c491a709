/*
 * Shows a web page's custom fullscreen view inside the adapter's parent view and removes it again
 * on hide. Show and hide share customView and customViewCallback, and a non-null customView means
 * fullscreen is active. When the top activity is a NewsDetailActivity, show allows fullscreen and
 * sets sensor landscape, and hide sets portrait.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;

class FullscreenChromeClient extends WebChromeClient {
    final NewsDetailRecyclerViewAdapter.ContentDetailHolder holder;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    FullscreenChromeClient(NewsDetailRecyclerViewAdapter.ContentDetailHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onHideCustomView() {
        // A hide with nothing shown does nothing.
        if (customView == null) {
            return;
        }
        customView.setVisibility(View.GONE);
        holder.adapter.parentView.removeView(customView);
        // The WebView is told the view is gone before the field is cleared, so a later show is
        // accepted.
        customViewCallback.onCustomViewHidden();
        customView = null;
        BaseActivity activity = ActivityStackManager.getInstance().peekActivity();
        if (activity instanceof NewsDetailActivity) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onHideCustomView();
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // A second show while one is active is refused at once through its own callback, keeping
        // the first view.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        holder.adapter.parentView.addView(customView);
        customViewCallback = callback;

        BaseActivity activity = ActivityStackManager.getInstance().peekActivity();
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).setFullscreenAllowed(true);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

}
