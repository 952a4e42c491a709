/*
 * Chrome client for the web view fragment. It copies each page title the WebView reports into the
 * fragment's toolbar through setMyTitle.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

// WebChromeClient
class WebViewChromeClient extends WebChromeClient {

  final WebViewFragment fragment;

  WebViewChromeClient(WebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    super.onReceivedTitle(view, title);
    fragment.toolbar.setMyTitle(title);
  }
}
