package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

class WebViewReloadClickListener implements View.OnClickListener {
  final WebViewFragment fragment;

  WebViewReloadClickListener(WebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    c_2.a(v);
    // A click shares from the loaded entity; webView must already be bound.
    fragment.webView.shareFromEntity();
  }
}
