/*
 * Web view client that, as each page starts loading, shows the fragment's toolbar only when the
 * WebView can go back.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;

// WebViewClient
class WebViewPageClient extends WebViewClient {

  final WebViewFragment fragment;

  WebViewPageClient(WebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    // The toggle runs only inside ContainerActivity with a webViewListener set; elsewhere the
    // toolbar's visibility is left as it was.
    if (fragment.getActivity() instanceof ContainerActivity) {
      if (fragment.webViewListener != null) {
        fragment.toolbar.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
      }
    }

  }

}
