/*
 * Finds the web view of the article body in the item layout and stores it in the holder's mContent
 * field as a CoverWebView; unbind clears that field and drops the holder reference, throwing if
 * called a second time.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.hongyuan.news.R;

public class NewsDetailRecyclerViewAdapter$ContentDetailHolder_ViewBinding implements Unbinder {
  private NewsDetailRecyclerViewAdapter.ContentDetailHolder target;

  public NewsDetailRecyclerViewAdapter$ContentDetailHolder_ViewBinding(
      NewsDetailRecyclerViewAdapter.ContentDetailHolder target, View source) {
    this.target = target;

    // Throws when the id is missing from the layout or the view is not a CoverWebView.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mContent'", CoverWebView.class);
  }

  @Override
  public void unbind() {
    NewsDetailRecyclerViewAdapter.ContentDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
