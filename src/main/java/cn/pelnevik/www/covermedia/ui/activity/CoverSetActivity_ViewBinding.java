/*
 * Binds the subject screen's toolbar, vertical tab layout and empty message view to their fields
 * by ID, each checked against its type, and sets no click listeners. unbind nulls the three fields
 * and may run only once; calling it again throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.EmptyMessageView;

import com.hongyuan.news.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class CoverSetActivity_ViewBinding implements Unbinder {
  private CoverSetActivity target;

  /**
   * All three views are required, so a missing ID or a view of the wrong type makes
   * findRequiredViewAsType throw during binding.
   */
  public CoverSetActivity_ViewBinding(CoverSetActivity target, View source) {
    this.target = target;

    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'myToolbar'", CoverToolBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", VerticalTabLayout.class);
    target.mParentEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mParentEmptyView'", EmptyMessageView.class);
  }

  @Override
  public void unbind() {
    CoverSetActivity target = this.target;
    // A null target marks a finished unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.mTabLayout = null;
    target.mParentEmptyView = null;
  }
}
