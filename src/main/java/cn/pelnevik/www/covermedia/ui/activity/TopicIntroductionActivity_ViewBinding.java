/*
 * Fills TopicIntroductionActivity's web view, toolbar and full-screen container from the inflated
 * layout; unbind nulls those three fields again.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.hongyuan.news.R;

public class TopicIntroductionActivity_ViewBinding implements Unbinder {
  private TopicIntroductionActivity target;

  /**
   * Each id must exist under source with a compatible type, or the lookup throws with the quoted
   * field name in its message.
   */
  public TopicIntroductionActivity_ViewBinding(TopicIntroductionActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.ad_detail, "field 'webView'", CoverWebView.class);
    target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarLayout'", CoverToolBarLayout.class);
    target.mFullscreenLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFullscreenLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TopicIntroductionActivity target = this.target;
    // Only the first unbind clears the fields; any later call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolBarLayout = null;
    target.mFullscreenLayout = null;
  }
}
