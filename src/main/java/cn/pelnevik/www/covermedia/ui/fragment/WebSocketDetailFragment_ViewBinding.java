/*
 * ButterKnife binding that fills a WebSocketDetailFragment's subscribe view and bottom comment bar
 * from the inflated layout, and clears both on unbind. findRequiredViewAsType fails if either id
 * is missing or has the wrong type. A second unbind throws, because the first one clears target.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;

import com.hongyuan.news.R;

public class WebSocketDetailFragment_ViewBinding implements Unbinder {
  private WebSocketDetailFragment target;

  public WebSocketDetailFragment_ViewBinding(WebSocketDetailFragment target, View source) {
    this.target = target;

    target.mSubscribeView = Utils.findRequiredViewAsType(source, R.id.subscribe_view, "field 'mSubscribeView'", LiveSubscribeView.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", CommentBottomBar.class);
  }

  @Override
  public void unbind() {
    WebSocketDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubscribeView = null;
    target.mBottomBar = null;
  }
}
