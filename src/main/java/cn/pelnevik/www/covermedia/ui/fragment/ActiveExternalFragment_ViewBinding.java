/*
 * Binds the fragment's web view and toolbar fields from the inflated view, and clears them again
 * on unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import com.hongyuan.news.R;

public class ActiveExternalFragment_ViewBinding implements Unbinder {
  private ActiveExternalFragment target;

  public ActiveExternalFragment_ViewBinding(ActiveExternalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // field text names the field in that error.
    target.mSafeWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mSafeWebView'", SafeWebView.class);
    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    ActiveExternalFragment target = this.target;
    // Unbind works once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mSafeWebView = null;
    target.mToolBarLayout = null;
  }
}
