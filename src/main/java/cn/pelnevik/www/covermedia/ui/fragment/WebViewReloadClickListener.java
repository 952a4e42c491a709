/*
 * Click handler that records the click with ClickTracker, then calls shareFromEntity on the
 * fragment's web view.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class WebViewReloadClickListener implements View.OnClickListener {
  final WebViewFragment fragment;

  WebViewReloadClickListener(WebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    fragment.webView.shareFromEntity();
  }
}
