/*
 * Binds WebViewActivity's toolbar and web view from a root view, and clears them on unbind. The
 * constructor looks each view up by id and expected type, and findRequiredViewAsType fails if
 * either is missing. unbind nulls the target first, so a second call throws IllegalStateException
 * instead of clearing twice.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import com.hongyuan.news.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CoverToolBarLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ad_detail, "field 'mWebView'", SafeWebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mWebView = null;
  }
}
