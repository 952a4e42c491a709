/*
 * Shows a WebView page's fullscreen custom view, such as video, inside TopicIntroductionActivity's
 * mFullscreenLayout, allowing one at a time. The customView and customViewCallback fields carry
 * state from show to hide. Orientation changes go to whatever activity is on top of
 * ActivityStackManager's stack, and only when it is a NewsDetailActivity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;

import cn.pelnevik.www.covermedia.util.ActivityStackManager;

class TopicIntroWebChromeClient extends WebChromeClient {
    final TopicIntroductionActivity activity;

    TopicIntroWebChromeClient(TopicIntroductionActivity activity) {
        this.activity = activity;
    }

    private View customView;
    private CustomViewCallback customViewCallback;

    @Override
    public void onHideCustomView() {
        // A hide without a prior show does nothing, which also guards the callback below from
        // being null.
        if (customView == null) {
            return;
        }
        // Hide the custom view.
        customView.setVisibility(View.GONE);
        // Remove the custom view from its container.
        activity.mFullscreenLayout.removeView(customView);
        // Tells the WebView the custom view is gone. The field is then cleared so a new show is
        // accepted.
        customViewCallback.onCustomViewHidden();
        customView = null;
        // The top activity is checked, not this client's activity. Portrait is restored only when
        // a NewsDetailActivity is on top.
        Activity peek = ActivityStackManager.getInstance().peekActivity();
        if (peek instanceof NewsDetailActivity) {
            peek.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onHideCustomView();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // While one view is shown, a second request is refused at once by reporting it hidden
        // through its own callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        activity.mFullscreenLayout.addView(customView);
        customViewCallback = callback;
        Activity peek = ActivityStackManager.getInstance().peekActivity();
        // For a NewsDetailActivity on top, fullscreen is allowed and the orientation follows the
        // sensor in landscape.
        if (peek instanceof NewsDetailActivity) {
            ((NewsDetailActivity) peek).setFullscreenAllowed(true);
            peek.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }
}
